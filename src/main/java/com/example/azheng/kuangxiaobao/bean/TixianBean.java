/*
 * Holds an amount, a real name and an account as Strings, an int ID and an IsSetPwd value, each
 * behind a plain getter and setter with no checks.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class TixianBean implements Serializable {
    String Amount;
    String RealName;
    String Account;
    int ID;
    /**
     * IsSetPwd is a String here while UserDetail keeps its IsSetPwd as an int, so values copied
     * between the two need conversion.
     */
    String IsSetPwd;

    public String getIsSetPwd() {
        return IsSetPwd;
    }

    public void setIsSetPwd(String isSetPwd) {
        IsSetPwd = isSetPwd;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }
}
