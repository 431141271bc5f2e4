/*
 * Groups four summary values, total, month_in, month_out and insufficient, each held as a String
 * with no numeric check, so callers parse them for arithmetic and must handle null for any value
 * never set.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class KuCunTotalBean implements Serializable{

    String total;
    String month_in;
    String month_out;
    String insufficient;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMonth_in() {
        return month_in;
    }

    public void setMonth_in(String month_in) {
        this.month_in = month_in;
    }

    public String getMonth_out() {
        return month_out;
    }

    public void setMonth_out(String month_out) {
        this.month_out = month_out;
    }

    public String getInsufficient() {
        return insufficient;
    }

    public void setInsufficient(String insufficient) {
        this.insufficient = insufficient;
    }
}
