package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of a pick list: the value sent to the server (id) and the text shown (name).
 */
public class ListItemBean implements Serializable {
    private String id;
    private String name;

    public ListItemBean(String name) {
        this(name, name);
    }

    public ListItemBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static List<ListItemBean> paseinfo(List<EnumInfo> list) {
        List<ListItemBean> items = new ArrayList<>();
        if (list != null) {
            for (EnumInfo info : list) {
                items.add(new ListItemBean(info.getValue(), info.getName()));
            }
        }
        return items;
    }
}
