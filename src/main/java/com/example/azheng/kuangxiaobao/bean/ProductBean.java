/*
 * Describes one product with id, title, image URL and sell price as Strings and stock and status
 * as ints, inside a Serializable value.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class ProductBean implements Serializable{

    String Id;
    String Title;
    String ImgUrl;
    String SellPrice;
    /**
     * Both ints default to 0, so an unset stock or status reads the same as a zero one; no status
     * values are defined here.
     */
    int Stock;
    int Status;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(String SellPrice) {
        this.SellPrice = SellPrice;
    }

    public int getStock() {
        return Stock;
    }

    public void setStock(int Stock) {
        this.Stock = Stock;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
