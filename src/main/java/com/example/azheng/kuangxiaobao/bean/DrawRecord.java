/*
 * Holds one draw entry of five strings: a name, a nick name, a price, an avatar and an add time,
 * with each field declared just above its getter and setter.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class DrawRecord implements Serializable {

    String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }


    String NickName;
    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }


    /**
     * Price is a String, so formatting or summing prices needs the caller to parse it first.
     */
    String Price;

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }


    String Avatar;

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }


    String AddTime;

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }
}
