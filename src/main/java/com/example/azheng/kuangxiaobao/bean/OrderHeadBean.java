/*
 * Holds four header values for an order summary, time, yingshou, shishou and orderNum, all as
 * Strings with plain accessors; the class is not Serializable and does no arithmetic or check
 * across the fields.
 */
package com.example.azheng.kuangxiaobao.bean;

public class OrderHeadBean {
    String time;
    String yingshou;
    String shishou;
    String orderNum;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getYingshou() {
        return yingshou;
    }

    public void setYingshou(String yingshou) {
        this.yingshou = yingshou;
    }

    public String getShishou() {
        return shishou;
    }

    public void setShishou(String shishou) {
        this.shishou = shishou;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
