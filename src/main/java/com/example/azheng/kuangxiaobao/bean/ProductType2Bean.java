/*
 * Holds one category row as six strings: id, name, parentid, remark, sort and productCount.
 * Because sort is text, ordering by it compares characters rather than numbers, so "10" comes
 * before "9" unless it is parsed.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * A product category.
 */
public class ProductType2Bean implements Serializable {
    private String id;
    private String name;
    private String parentid;
    private String remark;
    private String sort;
    /**
     * productCount is a String, so it can be shown as sent but must be parsed before adding or
     * comparing.
     */
    private String productCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }
}
