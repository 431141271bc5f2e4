/*
 * Serializable area record with an int ID and String code, name, full name, parent code, enabled
 * flag and add time, each behind a plain getter and setter.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class AreaBean2 implements Serializable {
    /**
     * ID is an int, so an unset instance reports 0 while every other field reports null.
     */
    int ID;
    String AddTime;
    String AreaCode;
    String AreaName;
    /**
     * IsEnabled is a String, not a boolean; callers compare its text.
     */
    String IsEnabled;
    String ParentCode;
    String FullName;

    public int getID() {
        return ID;
    }

    public void setID(int value) {
        this.ID = value;
    }

    public String getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(String value) {
        this.IsEnabled = value;
    }

    public String getParentCode() {
        return ParentCode;
    }

    public void setParentCode(String value) {
        this.ParentCode = value;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String value) {
        this.AddTime = value;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String value) {
        this.AreaCode = value;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String value) {
        this.AreaName = value;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String value) {
        this.FullName = value;
    }
}
