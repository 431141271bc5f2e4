package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * Reply of the old (app.ashx) and REST calls: code 0 or statusCode 200 is success.
 */
public class BaseObjectBean<T> implements Serializable {
    private int code;
    private String msg;
    private T data;
    private Integer statusCode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Integer getStatusCode() {
        return statusCode;
    }
}
