/*
 * Holds one prize as strings (Id, Name, Img, Price, WinPro) plus a local check flag. Only check is
 * a boolean, so the other values reach the UI as text, and any arithmetic on Price or WinPro must
 * parse them first.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * A prize that can be put in a lottery; check marks the one picked in its group.
 */
public class ChoujiangJiangpingBean implements Serializable {
    /**
     * Field names stay capitalised as they stand; a name-based parser matches them to keys with
     * the same spelling, so renaming one changes what is read.
     */
    private String Id;
    private String Name;
    private String Img;
    private String Price;
    private String WinPro;
    /**
     * Starts false on every new instance; nothing here clears the flag on other prizes, so callers
     * must keep one checked prize per group.
     */
    private boolean check;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getWinPro() {
        return WinPro;
    }

    public void setWinPro(String WinPro) {
        this.WinPro = WinPro;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
