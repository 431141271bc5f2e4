/*
 * Read-only pair of merchantsId and shopName; with no setters or constructor, both stay null
 * unless filled reflectively.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class MerchantsBean implements Serializable {
    private String merchantsId;
    private String shopName;

    public String getMerchantsId() {
        return merchantsId;
    }

    public String getShopName() {
        return shopName;
    }
}
