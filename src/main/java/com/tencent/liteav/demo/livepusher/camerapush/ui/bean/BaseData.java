package com.tencent.liteav.demo.livepusher.camerapush.ui.bean;

/**
 * A reply of the old API: code 0 is success, msg the message, data the payload.
 */
public class BaseData<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
