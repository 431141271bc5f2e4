/*
 * Pairs a page of MessageDetail rows with a single url shared by all of them, so the url is stored
 * once per page rather than on each row.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of messages; url + msg_id opens one.
 */
public class MessageList implements Serializable {
    private List<MessageDetail> items;
    private String url;

    public List<MessageDetail> getItems() {
        return items;
    }

    public void setItems(List<MessageDetail> items) {
        this.items = items;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
