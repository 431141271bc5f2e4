/*
 * Describes one stock row: storage_id, product name and image, spec, price as text and stock_count
 * as an int, each with a plain getter and setter. Only stock_count is numeric, so it defaults to 0
 * when absent while the strings default to null.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * A stock row.
 */
public class KuCunProductBean implements Serializable {
    private String storage_id;
    private String product_name;
    private String product_image;
    private String spec;
    /**
     * price is a String, so it can be shown as is, but it must be parsed before summing or
     * comparing.
     */
    private String price;
    private int stock_count;

    public String getStorage_id() {
        return storage_id;
    }

    public void setStorage_id(String storage_id) {
        this.storage_id = storage_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStock_count() {
        return stock_count;
    }

    public void setStock_count(int stock_count) {
        this.stock_count = stock_count;
    }
}
