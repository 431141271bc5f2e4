/*
 * Holds one printed coupon line with product and host ids, a preferential quota, counts and a sell
 * price, using int and double fields that read 0 until set. Field declarations sit between the
 * accessors, which does not change their meaning.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class PrintCouponDisplayInfoBean implements Serializable{

    int PrintProductId;
    int CloudCouponHostId;
    double PreferentialQuota;
    int sendSum;

    int Quantity;

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    double SellPrice;

    public double getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(double sellPrice) {
        SellPrice = sellPrice;
    }

    /**
     * num and Quantity are separate counts; setting one does not update the other, and sendSum is
     * a third independent count.
     */
    int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCloudCouponHostId() {
        return CloudCouponHostId;
    }

    public void setCloudCouponHostId(int CloudCouponHostId) {
        this.CloudCouponHostId = CloudCouponHostId;
    }

    public double getPreferentialQuota() {
        return PreferentialQuota;
    }

    public void setPreferentialQuota(double PreferentialQuota) {
        this.PreferentialQuota = PreferentialQuota;
    }

    public int getSendSum() {
        return sendSum;
    }

    public void setSendSum(int sendSum) {
        this.sendSum = sendSum;
    }

    public int getPrintProductId() {
        return PrintProductId;
    }

    public void setPrintProductId(int PrintProductId) {
        this.PrintProductId = PrintProductId;
    }

}
