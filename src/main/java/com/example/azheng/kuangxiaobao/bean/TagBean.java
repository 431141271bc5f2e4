/*
 * Holds one tag as three strings: id, name and sort. sort is text, so any comparison of it goes by
 * characters, and "1" and "01" count as different.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * A product tag; tags come grouped by sort.
 */
public class TagBean implements Serializable {
    private String id;
    private String name;
    private String sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
