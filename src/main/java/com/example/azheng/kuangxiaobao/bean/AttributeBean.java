/*
 * Groups one attribute name with its options as StringBean entries; every field is Serializable
 * too, so the whole object can go into an Intent or Bundle.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product attribute with its options.
 */
public class AttributeBean implements Serializable {
    private String name;
    private ArrayList<StringBean> check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<StringBean> getCheck() {
        return check;
    }

    public void setCheck(ArrayList<StringBean> check) {
        this.check = check;
    }
}
