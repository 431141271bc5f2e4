/*
 * Groups one day's orders with totals named yingshou, shishou and zhekou and three string fields.
 * The totals are separate fields, not computed from orders, so replacing the list leaves them
 * stale until they are set again.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Orders of one day with their totals; the reply of OrderMerchant holds the orders.
 */
public class OrderFBean implements Serializable {
    private List<OrderBean> orders;
    /**
     * The doubles default to 0.0, so a day whose totals were never set shows zero instead of
     * failing.
     */
    private double yingshou;
    private double shishou;
    private double zhekou;
    private String payAddress;
    /**
     * orderNum is text, so counting needs parsing or orders.size(); orders itself is null until
     * set.
     */
    private String orderNum;
    private String time;

    public List<OrderBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderBean> orders) {
        this.orders = orders;
    }

    public double getYingshou() {
        return yingshou;
    }

    public void setYingshou(double yingshou) {
        this.yingshou = yingshou;
    }

    public double getShishou() {
        return shishou;
    }

    public void setShishou(double shishou) {
        this.shishou = shishou;
    }

    public double getZhekou() {
        return zhekou;
    }

    public void setZhekou(double zhekou) {
        this.zhekou = zhekou;
    }

    public String getPayAddress() {
        return payAddress;
    }

    public void setPayAddress(String payAddress) {
        this.payAddress = payAddress;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
