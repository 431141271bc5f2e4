package com.example.azheng.kuangxiaobao.bean;

/**
 * A push's custom message: type "1" is read aloud.
 */
public class MessTypeBean {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
