/*
 * Carries a set of payment parameters, from app id and timestamp to signature and prepay id, as
 * Strings in a Serializable value; the bean signs or checks nothing itself.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class PayResultBean implements Serializable{

    String AppId;
    String TimeStamp;
    String NonceStr;
    String Package;
    String SignType;
    String PaySign;
    /**
     * These last two fields start lower-case unlike the rest, and their accessors follow suit as
     * getPartnerid and getPrepayId.
     */
    String partnerid;
    String prepayId;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public String getNonceStr() {
        return NonceStr;
    }

    public void setNonceStr(String nonceStr) {
        NonceStr = nonceStr;
    }

    public String getPackage() {
        return Package;
    }

    /**
     * The parameter is named aPackage because package is a reserved word in Java and cannot be
     * used as a parameter name.
     */
    public void setPackage(String aPackage) {
        Package = aPackage;
    }

    public String getSignType() {
        return SignType;
    }

    public void setSignType(String signType) {
        SignType = signType;
    }

    public String getPaySign() {
        return PaySign;
    }

    public void setPaySign(String paySign) {
        PaySign = paySign;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
}
