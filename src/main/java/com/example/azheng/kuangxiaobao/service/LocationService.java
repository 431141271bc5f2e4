/*
 * Keeps one Baidu LocationClient, which gets the repeating default option when it is built, plus a
 * lazily built single-fix option that a caller can fetch and pass to setLocationOption. Listeners
 * are added or removed around start() and stop(), and both check isStarted, so calling either one
 * twice does nothing more. Changing the option stops a running client, so start() has to be called
 * again afterwards.
 */
package com.example.azheng.kuangxiaobao.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Wraps one LocationClient: registered listeners get its fixes between start() and stop().
 */
public class LocationService {
    private final LocationClient client;
    private LocationClientOption defaultOption;
    private LocationClientOption option;

    public LocationService(Context context) {
        client = new LocationClient(context);
        client.setLocOption(getDefaultLocationClientOption());
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) return false;
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) client.unRegisterLocationListener(listener);
    }

    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) return false;
        // A running client is stopped first so that the new option takes effect on the next
        // start(), and the caller must restart it.
        if (client.isStarted()) client.stop();
        client.setLocOption(option);
        return true;
    }

    /** GPS on, BD09LL coordinates, a fix every 3 s. */
    public LocationClientOption getDefaultLocationClientOption() {
        // The option is built once and cached, so every call returns the same object, and any
        // change made to it is shared by all callers.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setOpenGps(true);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(3000);
        }
        return defaultOption;
    }

    /** A custom option: GPS on, BD09LL coordinates, one fix only. */
    public LocationClientOption getOption() {
        if (option == null) {
            option = new LocationClientOption();
            option.setOpenGps(true);
            option.setCoorType("bd09ll");
            option.setScanSpan(0);
        }
        return option;
    }

    public void start() {
        if (!client.isStarted()) client.start();
    }

    public void stop() {
        if (client.isStarted()) client.stop();
    }
}
