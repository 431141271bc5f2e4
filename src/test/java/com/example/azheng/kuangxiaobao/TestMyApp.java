package com.example.azheng.kuangxiaobao;

import com.example.azheng.kuangxiaobao.net.MyApp;

/**
 * MyApp as Robolectric makes it for the start and the tests (robolectric.properties): the host's
 * server setting, a new stand-in server, is in place before MyApp.onCreate reads it (webUrl).
 */
public class TestMyApp extends MyApp {
    @Override
    public void onCreate() {
        AppDriver.newApp();
        super.onCreate();
    }
}
