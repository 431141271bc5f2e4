/*
 * Describes one source platform entry: a name, an alias, an introduction, a procurement portal
 * string, a carousel string and an add time, keyed by an int ID. It is a Serializable holder whose
 * accessors read and write the fields directly.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class CbhUserSourcePlatformEntity implements Serializable {

    /**
     * ID is an int that reads 0 until set, while every string field reads null until set.
     */
    int ID;
    String Introduction;
    String PlatformName;
    String ProcurementPortal;
    String AddTime;
    String Alias;
    /**
     * Carousel is one String, not a list, so whatever it holds is returned as a single value.
     */
    String Carousel;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String PlatformName) {
        this.PlatformName = PlatformName;
    }

    public String getProcurementPortal() {
        return ProcurementPortal;
    }

    public void setProcurementPortal(String ProcurementPortal) {
        this.ProcurementPortal = ProcurementPortal;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getAlias() {
        return Alias;
    }

    public void setAlias(String Alias) {
        this.Alias = Alias;
    }

    public String getCarousel() {
        return Carousel;
    }

    public void setCarousel(String Carousel) {
        this.Carousel = Carousel;
    }
}
