/*
 * Holds a host id, a quota string and four int counters, each exposed through a direct getter and
 * setter. As with the other beans, setters accept any value, negatives included, without checks.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * 云店优惠券数量
 */
public class CouponVendorBean implements Serializable{
    int CloudCouponHostId;
    String PreferentialQuota;
    /**
     * sentSum and sendSum are separate fields with near-identical names, as are printSentSum and
     * printSendSum, and each getter pairs only with the field of its exact name.
     */
    int sentSum;
    int sendSum;
    int printSentSum;
    int printSendSum;

    public int getPrintSentSum() {
        return printSentSum;
    }

    public void setPrintSentSum(int printSentSum) {
        this.printSentSum = printSentSum;
    }

    public int getPrintSendSum() {
        return printSendSum;
    }

    public void setPrintSendSum(int printSendSum) {
        this.printSendSum = printSendSum;
    }

    public int getCloudCouponHostId() {
        return CloudCouponHostId;
    }

    public void setCloudCouponHostId(int cloudCouponHostId) {
        CloudCouponHostId = cloudCouponHostId;
    }

    public String getPreferentialQuota() {
        return PreferentialQuota;
    }

    public void setPreferentialQuota(String preferentialQuota) {
        PreferentialQuota = preferentialQuota;
    }

    public int getSentSum() {
        return sentSum;
    }

    public void setSentSum(int sentSum) {
        this.sentSum = sentSum;
    }

    public int getSendSum() {
        return sendSum;
    }

    public void setSendSum(int sendSum) {
        this.sendSum = sendSum;
    }
}
