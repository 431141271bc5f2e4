/*
 * Stores one record with id, rules, prize and registration text, a user id, add and update times,
 * a state and a QR code, all as Strings in a Serializable value.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class PrizeInfo implements Serializable{
    String Id;
    String Rules;//规则
    /**
     * A single String, not a list of Prize objects; this bean does not parse it, so turning it
     * into prizes is up to the caller.
     */
    String Prizes;//抽奖信息
    String Required;//注册信息
    String Userid;
    String AddTime;
    String UpdateTime;
    /**
     * State is free text here; this class defines and checks no values for it.
     */
    String State;
    String QrCode;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getRules() {
        return Rules;
    }

    public void setRules(String rules) {
        Rules = rules;
    }

    public String getPrizes() {
        return Prizes;
    }

    public void setPrizes(String prizes) {
        Prizes = prizes;
    }

    public String getRequired() {
        return Required;
    }

    public void setRequired(String required) {
        Required = required;
    }

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String userid) {
        Userid = userid;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getQrCode() {
        return QrCode;
    }

    public void setQrCode(String qrCode) {
        QrCode = qrCode;
    }
}
