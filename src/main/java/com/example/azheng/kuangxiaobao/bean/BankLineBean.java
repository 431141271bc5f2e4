/*
 * Serializable record of a bank code and name plus BankLineNo and BankLineName, all Strings with
 * plain getters and setters.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class BankLineBean implements Serializable {

    String BankCode;
    String BankName;
    /**
     * BankLineNo is text, so leading zeros are kept; it is independent of BankCode, and no check
     * links the two.
     */
    String BankLineNo;
    String BankLineName;

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String value) {
        this.BankCode = value;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String value) {
        this.BankName = value;
    }

    public String getBankLineNo() {
        return BankLineNo;
    }

    public void setBankLineNo(String value) {
        this.BankLineNo = value;
    }

    public String getBankLineName() {
        return BankLineName;
    }

    public void setBankLineName(String value) {
        this.BankLineName = value;
    }

}
