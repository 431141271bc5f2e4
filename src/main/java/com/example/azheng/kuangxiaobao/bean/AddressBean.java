/*
 * Carries one map-picked location as a Serializable value: latitude and longitude plus province,
 * city, town and street text, each set and read through plain accessors. No field is checked or
 * derived, so any value never set stays 0.0 or null.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * A place chosen on the map (ChoosePlaceActivity → ShopApplyActivity).
 */
public class AddressBean implements Serializable {
    /**
     * Fields are package-private, so classes in this package can read them without the getters;
     * both doubles default to 0.0 when never set.
     */
    double latitude;
    double longitude;
    String province;
    String city;
    String town;
    String address;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
