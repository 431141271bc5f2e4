/*
 * Describes one prize with name, image, id, price, type and WinPro, all as Strings with plain
 * accessors in a Serializable value.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class Prize implements Serializable{
    String Name;
    String Img;
    String Id;
    String Price;
    String PriType;
    /**
     * Kept as text like Price; the bean does no parsing, so any numeric use needs conversion by
     * the caller and handling of null.
     */
    String WinPro;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }
    public String getPriType() {
        return PriType;
    }

    public void setPriType(String priType) {
        PriType = priType;
    }

    public String getWinPro() {
        return WinPro;
    }

    public void setWinPro(String winPro) {
        WinPro = winPro;
    }
}
