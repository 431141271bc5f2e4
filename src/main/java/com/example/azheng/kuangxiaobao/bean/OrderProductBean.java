package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * A product line of a merchant order; count is text because it goes straight into a TextView.
 */
public class OrderProductBean implements Serializable {
    private String productName;
    private double productPrice;
    private String count;

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getCount() {
        return count;
    }
}
