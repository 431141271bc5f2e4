/*
 * Holds merchant statistics as four Strings: a payment amount, a real payment amount, a discount
 * and an order count. No relation between them is enforced, and nothing here computes one value
 * from the others.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class StatsMerchantBean implements Serializable{
    String paymentAmount;
    String paymentAmountReal;
    String discount;
    /**
     * orderCount is a String, so it needs Integer.parseInt before any counting or summing.
     */
    String orderCount;

   public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentAmountReal() {
        return paymentAmountReal;
    }

    public void setPaymentAmountReal(String paymentAmountReal) {
        this.paymentAmountReal = paymentAmountReal;
    }



    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }
}
