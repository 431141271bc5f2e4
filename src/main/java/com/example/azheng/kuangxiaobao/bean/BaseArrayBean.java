/*
 * Wraps a paged server reply: a status code and message beside a Page whose items list holds rows
 * of type T.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the old paged calls: the rows are in data.items.
 */
public class BaseArrayBean<T> implements Serializable {
    private int code;
    private String msg;
    private Page<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Page<T> getData() {
        return data;
    }

    /**
     * Page has no setter, so items is filled only by reflection-based parsing; otherwise it stays
     * null.
     */
    public static class Page<T> implements Serializable {
        private List<T> items;

        public List<T> getItems() {
            return items;
        }
    }
}
