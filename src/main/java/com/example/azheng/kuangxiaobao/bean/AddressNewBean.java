/*
 * Serializable holder for one address record: recipient name, mobile, a street address and
 * province, city and county fields, keyed by ID and UserId. Each field has a plain getter and
 * setter with no validation, so anything set, null included, comes back unchanged.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class AddressNewBean implements Serializable {
    String ID;
    /**
     * An int rather than a String, so an instance never given a value reports 0 instead of null.
     */
    int IsDefault;
    String Mobile;
    String UserId;
    String AcceptName;
    String Address;
    /**
     * Province and city each come as a code and a name in separate fields; setting one does not
     * update the other.
     */
    String ProvinceCode;
    String ProvinceName;
    String CityCode;
    String CityName;
    /**
     * Area and CountyName are independent Strings; nothing here derives one from the other.
     */
    String Area;
    String CountyName;

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int value) {
        this.IsDefault = value;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String value) {
        this.Mobile = value;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String value) {
        this.UserId = value;
    }

    public String getAcceptName() {
        return AcceptName;
    }

    public void setAcceptName(String value) {
        this.AcceptName = value;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String value) {
        this.Address = value;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String value) {
        this.ProvinceCode = value;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String value) {
        this.ProvinceName = value;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String value) {
        this.CityCode = value;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String value) {
        this.CityName = value;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String value) {
        this.Area = value;
    }

    public String getCountyName() {
        return CountyName;
    }

    public void setCountyName(String value) {
        this.CountyName = value;
    }

}
