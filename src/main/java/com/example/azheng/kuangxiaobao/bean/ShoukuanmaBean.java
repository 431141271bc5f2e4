/*
 * Groups the text and links used for sharing a shop: a title, a description, a link URL, a QR-code
 * image URL and a shop name, all Strings. Each getter returns exactly what its setter stored, null
 * until set, with no URL validation.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class ShoukuanmaBean implements Serializable {
    String ShareTitle;
    String ShareDesc;
    String ShareLinkUrl;
    /**
     * Only the URL string is stored; no image data is held here.
     */
    String QrCodeUrl;
    String ShopName;

    public String getShareTitle() {
        return ShareTitle;
    }

    public void setShareTitle(String shareTitle) {
        ShareTitle = shareTitle;
    }

    public String getShareDesc() {
        return ShareDesc;
    }

    public void setShareDesc(String shareDesc) {
        ShareDesc = shareDesc;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    public String getQrCodeUrl() {
        return QrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        QrCodeUrl = qrCodeUrl;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }
}
