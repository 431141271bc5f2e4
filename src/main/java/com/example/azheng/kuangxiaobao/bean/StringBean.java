/*
 * Wraps one option name in a Serializable object, so whole lists of options can be stored and
 * passed.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * One option of a product attribute.
 */
public class StringBean implements Serializable {
    private String name;

    public StringBean(String name) {
        this.name = name;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
