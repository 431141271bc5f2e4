/*
 * Holds a latitude and longitude pair as plain mutable doubles; being Serializable, it can be put
 * into an Intent extra or a Bundle.
 */
package com.tencent.liteav.demo.livepusher.camerapush.ui.bean;

import java.io.Serializable;

/**
 * A location fix: latitude and longitude.
 */
public class LatlngZhibo implements Serializable {
    /**
     * No range check is made, so any double, NaN included, is stored as given.
     */
    private double latitude;
    private double longitude;

    public LatlngZhibo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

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
}
