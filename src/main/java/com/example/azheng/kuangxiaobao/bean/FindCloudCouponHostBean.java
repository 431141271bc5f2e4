/*
 * Holds one coupon host entry with an int id, sort id, product id and count, plus a quota and a
 * sell price kept as doubles. Accessors store and return the values without checks.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class FindCloudCouponHostBean implements Serializable {
    int ID;
    /**
     * As doubles, sums of these amounts pick up binary rounding, for example 0.1 + 0.2 evaluates
     * to 0.30000000000000004, so displayed totals need formatting.
     */
    double PreferentialQuota;
    double SellPrice;
    int SortId;
    int ProductId;
    int num;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public double getPreferentialQuota() {
        return PreferentialQuota;
    }

    public void setPreferentialQuota(double PreferentialQuota) {
        this.PreferentialQuota = PreferentialQuota;
    }

    public double getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(double SellPrice) {
        this.SellPrice = SellPrice;
    }

    public int getSortId() {
        return SortId;
    }

    public void setSortId(int SortId) {
        this.SortId = SortId;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int ProductId) {
        this.ProductId = ProductId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
