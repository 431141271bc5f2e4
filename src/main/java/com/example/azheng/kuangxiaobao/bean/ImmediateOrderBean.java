/*
 * Carries an order's number, numeric id and paid amount as one Serializable value; each getter
 * returns the field its setter last stored, reading null, 0.0 and 0 before any set.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class ImmediateOrderBean implements Serializable{

    String OrderNo;
    double RealAmount;
    int OrderId;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public double getRealAmount() {
        return RealAmount;
    }

    public void setRealAmount(double realAmount) {
        RealAmount = realAmount;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }
}
