/*
 * Wraps a list of RankingBean entries; items is null until setItems runs, and the getter returns
 * the stored list itself.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.util.ArrayList;

public class RankingList {
    ArrayList<RankingBean> items;

    public ArrayList<RankingBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<RankingBean> items) {
        this.items = items;
    }
}
