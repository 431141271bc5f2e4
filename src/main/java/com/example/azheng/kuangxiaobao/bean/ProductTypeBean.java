/*
 * Holds name, value and num as text plus nameList. value and num have only getters, so they come
 * from parsing, not from calls here; nameList stays null until set.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 规格模板：规格名、价格、库存和它的子级名称。
 */
public class ProductTypeBean implements Serializable {
    String name;
    String value;
    String num;
    List<String> nameList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getNum() {
        return num;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }
}
