/*
 * Holds a coupon address, a quota string and an int send count, each through a plain getter and
 * setter. It does not implement Serializable, unlike most beans here, so Java serialization of it
 * throws NotSerializableException.
 */
package com.example.azheng.kuangxiaobao.bean;

/**
 * 云店详情优惠券
 */
public class CloudCouponBean {
    String CouponUrl;
    String PreferentialQuota;
    int sendSum;

    public int getSendSum() {
        return sendSum;
    }

    public void setSendSum(int sendSum) {
        this.sendSum = sendSum;
    }

    public String getCouponUrl() {
        return CouponUrl;
    }

    public void setCouponUrl(String CouponUrl) {
        this.CouponUrl = CouponUrl;
    }

    public String getPreferentialQuota() {
        return PreferentialQuota;
    }

    public void setPreferentialQuota(String PreferentialQuota) {
        this.PreferentialQuota = PreferentialQuota;
    }

}
