/*
 * Holds one income entry as three Strings: an amount, a time and a remark. The amount is text, so
 * totals need parsing first, and every field is null until set.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class ShouruBean implements Serializable {
    String curMoney;
    String AddTime;
    String Remark;

    public String getCurMoney() {
        return curMoney;
    }

    public void setCurMoney(String curMoney) {
        this.curMoney = curMoney;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
