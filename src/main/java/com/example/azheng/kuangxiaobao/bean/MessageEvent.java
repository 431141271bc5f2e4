package com.example.azheng.kuangxiaobao.bean;

/**
 * An EventBus message between screens ("exit_app", "wode", "UpdatePassword"), with optional data.
 */
public class MessageEvent {
    private String message;
    private String data;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
