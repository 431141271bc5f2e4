/*
 * Holds one entry of three strings: a user name, an add time and a quota, with accessors that
 * store and return them unchanged.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * 云店优惠券赠送情况
 */
public class CloudCouponVendorBean implements Serializable {
    String UserName;
    String AddTime;
    /**
     * The quota is text here, whereas FindCloudCouponHostBean keeps it as a double.
     */
    String PreferentialQuota;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getPreferentialQuota() {
        return PreferentialQuota;
    }

    public void setPreferentialQuota(String preferentialQuota) {
        PreferentialQuota = preferentialQuota;
    }
}
