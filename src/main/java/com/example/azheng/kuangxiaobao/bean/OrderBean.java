/*
 * Holds one order as parsed from a reply: order number, buyer nickname, three money amounts as
 * doubles, payment and creation times as strings, pay type and the list of product lines. payType
 * and products have only getters, so they are filled by parsing rather than by calls here.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A merchant order in the statistics.
 */
public class OrderBean implements Serializable {
    private String orderNo;
    private String nickName;
    /**
     * The amounts are doubles, so adding several can leave rounding residue (0.1 + 0.2 gives
     * 0.30000000000000004); format them before display. Nothing here ties paymentAmount,
     * paymentAmountReal and merchantDiscount together, so any relation between them comes from the
     * data.
     */
    private double paymentAmount;
    private double paymentAmountReal;
    private double merchantDiscount;
    /**
     * Times stay as text, so sorting or comparing them needs parsing first.
     */
    private String paymentTime;
    private String createTime;
    private String payType;
    private List<OrderProductBean> products;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public double getPaymentAmountReal() {
        return paymentAmountReal;
    }

    public void setPaymentAmountReal(double paymentAmountReal) {
        this.paymentAmountReal = paymentAmountReal;
    }

    public double getMerchantDiscount() {
        return merchantDiscount;
    }

    public void setMerchantDiscount(double merchantDiscount) {
        this.merchantDiscount = merchantDiscount;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayType() {
        return payType;
    }

    public List<OrderProductBean> getProducts() {
        return products;
    }
}
