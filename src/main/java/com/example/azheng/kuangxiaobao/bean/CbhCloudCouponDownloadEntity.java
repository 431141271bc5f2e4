/*
 * Holds one record of seven string values, each read and written through a plain getter and setter
 * pair with no checks or conversion. The record is Serializable, and every field starts as null
 * until its setter is called.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class CbhCloudCouponDownloadEntity implements Serializable {
    String ID;
    String OrderId;
    String ShareUrl;
    String UserId;
    String AddTime;
    String CloudTaskParameter;
    /**
     * Status is kept as free text rather than a number, so any comparison against a status value
     * has to be a string comparison, and null means it was never set.
     */
    String CloudTaskStatus;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String ShareUrl) {
        this.ShareUrl = ShareUrl;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getCloudTaskParameter() {
        return CloudTaskParameter;
    }

    public void setCloudTaskParameter(String CloudTaskParameter) {
        this.CloudTaskParameter = CloudTaskParameter;
    }

    public String getCloudTaskStatus() {
        return CloudTaskStatus;
    }

    public void setCloudTaskStatus(String CloudTaskStatus) {
        this.CloudTaskStatus = CloudTaskStatus;
    }
}
