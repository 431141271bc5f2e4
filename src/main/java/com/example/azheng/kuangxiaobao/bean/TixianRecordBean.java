/*
 * Holds one record with a time, a withdraw type and type flag, an amount, a remark, a check reason
 * and several check-status Strings. Fields are declared between the accessors rather than at the
 * top, but each still has its own getter and setter that store or return it unchanged.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class TixianRecordBean implements Serializable {
    String AddTime;
    String WithdrawType;
    String Remark;
    /**
     * IsCheckFlag, isCheckStr and isCheck are three independent String fields; setting one does
     * not update the others, so code that changes a status must set each field it later reads.
     */
    String IsCheckFlag;

    public String getIsCheckFlag() {
        return IsCheckFlag;
    }

    public void setIsCheckFlag(String isCheckFlag) {
        IsCheckFlag = isCheckFlag;
    }

    public String getWithdrawTypeFlag() {
        return WithdrawTypeFlag;
    }

    public void setWithdrawTypeFlag(String withdrawTypeFlag) {
        WithdrawTypeFlag = withdrawTypeFlag;
    }

    /**
     * WithdrawTypeFlag is separate from WithdrawType and is never derived from it.
     */
    String WithdrawTypeFlag;
    String WithdrawMoney;

    public String getWithdrawMoney() {
        return WithdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        WithdrawMoney = withdrawMoney;
    }

    String isCheckStr;

    public String getIsCheckStr() {
        return isCheckStr;
    }

    public void setIsCheckStr(String isCheckStr) {
        this.isCheckStr = isCheckStr;
    }

    String isCheck;

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    String CheckReason;

    public String getCheckReason() {
        return CheckReason;
    }

    public void setCheckReason(String checkReason) {
        CheckReason = checkReason;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getWithdrawType() {
        return WithdrawType;
    }

    public void setWithdrawType(String withdrawType) {
        WithdrawType = withdrawType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
