package com.tencent.liteav.demo.livepusher.camerapush.ui.bean;

/**
 * An upload reply: the stored file's url.
 */
public class NormalBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
