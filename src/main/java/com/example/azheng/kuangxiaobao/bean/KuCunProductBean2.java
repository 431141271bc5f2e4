/*
 * Holds one stock product record as plain fields with getter and setter pairs, and implements
 * Serializable so the whole record can go through Java object serialization. Every field but
 * stock_count is a String, so prices and times go in and come out as text with no parsing here.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class KuCunProductBean2 implements Serializable{

    String Id;
    String BarCode;
    String ProductName;
    String ProductImage;
    String SellPrice;
    String CreateTime;

    String SpecText;

    /**
     * The only numeric field; it reads 0 until setStock_count is called, so 0 cannot tell an empty
     * stock from an unset one.
     */
    int stock_count;


    public String getSpecText() {
        return SpecText;
    }

    public void setSpecText(String specText) {
        SpecText = specText;
    }

    public int getStock_count() {
        return stock_count;
    }

    public void setStock_count(int stock_count) {
        this.stock_count = stock_count;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductImage() {
        return ProductImage;
    }

    public void setProductImage(String productImage) {
        ProductImage = productImage;
    }

    public String getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(String sellPrice) {
        SellPrice = sellPrice;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
