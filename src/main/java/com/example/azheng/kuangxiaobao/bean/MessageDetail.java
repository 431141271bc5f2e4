/*
 * Holds one message row as three plain strings: msg_id identifies the message, and title and
 * preview are display text. No value is checked, so any of them may be null.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * A message in the message centre.
 */
public class MessageDetail implements Serializable {
    private String msg_id;
    private String title;
    private String preview;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
