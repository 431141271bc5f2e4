/*
 * Serializable pair of province and city, each as a code and a name, with plain getters and
 * setters that store and return values unchanged.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class BankAreaBean implements Serializable {
    String ProvinceCode;
    String ProvinceName;
    /**
     * CityCode and ProvinceCode are set separately; nothing checks that the city belongs to the
     * stored province.
     */
    String CityCode;
    String CityName;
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
}
