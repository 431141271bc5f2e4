/*
 * Holds one entry with a time, an address, a mobile number, a type, a user id and a user name, all
 * Strings. Each accessor reads or writes one field unchanged, so every value is null until its
 * setter runs.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class UserLeaveWordInfo implements Serializable {
    String AddTime;
    String Address;

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    String Mobile;
    String Type;
    /**
     * UserId is a String here, while ShopInfoBean keeps UserId as an int.
     */
    String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    String UserName;

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
