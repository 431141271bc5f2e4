/*
 * Holds one product row as plain mutable state: each field is package-private with a getter and
 * setter that store or return it unchanged, with no validation or conversion. Counts, prices,
 * stock, profit and flags are all kept as Strings, so any arithmetic or comparison must parse them
 * first and handle null.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class ProductListLive implements Serializable {
    /**
     * Every String field starts as null until its setter runs, so any getter here can return null.
     */
    String ID;
    String ImgUrl;
    String Title;
    String Stock;
    String BuyCount;
    String SellPrice;
    String IsLiveProduct;
    String LiveProductId;
    public String getProfit() {
        return Profit;
    }

    public void setProfit(String profit) {
        Profit = profit;
    }

    String Profit;
    String CategoryId;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * num and isCheck are primitives that default to 0 and false, so their getters never return
     * null.
     */
    int num;
    boolean isCheck;

    /**
     * The getter uses the is prefix and the setter drops it, so the pair is isCheck/setCheck
     * rather than getIsCheck/setIsCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getStock() {
        return Stock;
    }

    public void setStock(String stock) {
        Stock = stock;
    }

    public String getBuyCount() {
        return BuyCount;
    }

    public void setBuyCount(String buyCount) {
        BuyCount = buyCount;
    }

    public String getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(String sellPrice) {
        SellPrice = sellPrice;
    }

    public String getIsLiveProduct() {
        return IsLiveProduct;
    }

    public void setIsLiveProduct(String isLiveProduct) {
        IsLiveProduct = isLiveProduct;
    }

    public String getLiveProductId() {
        return LiveProductId;
    }

    public void setLiveProductId(String liveProductId) {
        LiveProductId = liveProductId;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }
}
