/*
 * Wraps a single typeName string in a Serializable value so it can be put into an Intent or
 * Bundle.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * A store type.
 */
public class ShopTypeBean implements Serializable {
    private String typeName;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
