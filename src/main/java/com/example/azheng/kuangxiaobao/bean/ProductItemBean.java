/*
 * Holds three separate lists of ProductItem; each getter returns the stored list itself, or null
 * before its setter runs, and the setters all take a parameter named itemss.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

public class ProductItemBean implements Serializable{
    List<ProductItem> items1;
    List<ProductItem> items2;
    List<ProductItem> items3;

    public List<ProductItem> getItems1() {
        return items1;
    }

    public void setItems1(List<ProductItem> itemss) {
        this.items1 = itemss;
    }

    public List<ProductItem> getItems2() {
        return items2;
    }

    public void setItems2(List<ProductItem> itemss) {
        this.items2 = itemss;
    }

    public List<ProductItem> getItems3() {
        return items3;
    }

    public void setItems3(List<ProductItem> itemss) {
        this.items3 = itemss;
    }
}
