package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * A reply holding one URL: an uploaded file's url or a share image's ShareUrl.
 */
public class NormalBean implements Serializable {
    private String url;
    private String ShareUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String ShareUrl) {
        this.ShareUrl = ShareUrl;
    }
}
