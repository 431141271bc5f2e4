/*
 * Plain serializable holder for one stock log row, filled through its setters and read through its
 * getters with no checks or conversions.
 */
package com.example.azheng.kuangxiaobao.adapter;

import java.io.Serializable;

/**
 * A stock log row: operaType true is out, false in.
 */
public class StockLogBean implements Serializable {
    private String id;
    /**
     * When never set this stays false, which the class comment reads as in.
     */
    private boolean operaType;
    private String product_name;
    private String spec;
    /**
     * change and create_time are kept as raw Strings; no number or date parsing happens here, so
     * readers must convert them themselves.
     */
    private String change;
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getOperaType() {
        return operaType;
    }

    public void setOperaType(boolean operaType) {
        this.operaType = operaType;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
