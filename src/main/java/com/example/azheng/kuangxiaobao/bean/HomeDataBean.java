/*
 * Holds a set of team and personal figures as paired fields, where each name ending in 2 carries
 * the yesterday value of its counterpart, as the field comments state. All twelve values are
 * strings with direct getters and setters, and the class does not implement Serializable.
 */
package com.example.azheng.kuangxiaobao.bean;

/**
 * 本人首页合作伙伴---团队数据
 */
public class HomeDataBean {

    /**
     * Every figure is stored as text, so comparing today with yesterday, for example incomeSum 120
     * against incomeSum2 100 for a rise of 20, needs both strings parsed first.
     */
    String agencySum; //团队代理商总人数

    String agencySum2;  //昨日 团队合作伙伴总数

    String incomeSum; //今日 团队总收入

    String incomeSum2; //昨日 团队总收入

    String sumRealAmount; //今日 本人 总收入

    String sumRealAmount2; //昨日 本人 总收入

    /**
     * A field left unset reads as null, so parsing getMembersSum() on a fresh object throws rather
     * than returning 0.
     */
    String membersSum; //团队数

    String membersSum2; //昨日 团队数

    String spreadIncome; //今日 本人推广收入

    String spreadIncome2; //昨日 本人推广收入

    String ordersSum; //今日 团队成员总下单数

    String ordersSum2; //昨日 团队成员总下单数

    public String getAgencySum() {
        return agencySum;
    }

    public void setAgencySum(String agencySum) {
        this.agencySum = agencySum;
    }

    public String getAgencySum2() {
        return agencySum2;
    }

    public void setAgencySum2(String agencySum2) {
        this.agencySum2 = agencySum2;
    }

    public String getIncomeSum() {
        return incomeSum;
    }

    public void setIncomeSum(String incomeSum) {
        this.incomeSum = incomeSum;
    }

    public String getIncomeSum2() {
        return incomeSum2;
    }

    public void setIncomeSum2(String incomeSum2) {
        this.incomeSum2 = incomeSum2;
    }

    public String getSumRealAmount() {
        return sumRealAmount;
    }

    public void setSumRealAmount(String sumRealAmount) {
        this.sumRealAmount = sumRealAmount;
    }

    public String getSumRealAmount2() {
        return sumRealAmount2;
    }

    public void setSumRealAmount2(String sumRealAmount2) {
        this.sumRealAmount2 = sumRealAmount2;
    }

    public String getMembersSum() {
        return membersSum;
    }

    public void setMembersSum(String membersSum) {
        this.membersSum = membersSum;
    }

    public String getMembersSum2() {
        return membersSum2;
    }

    public void setMembersSum2(String membersSum2) {
        this.membersSum2 = membersSum2;
    }

    public String getSpreadIncome() {
        return spreadIncome;
    }

    public void setSpreadIncome(String spreadIncome) {
        this.spreadIncome = spreadIncome;
    }

    public String getSpreadIncome2() {
        return spreadIncome2;
    }

    public void setSpreadIncome2(String spreadIncome2) {
        this.spreadIncome2 = spreadIncome2;
    }

    public String getOrdersSum() {
        return ordersSum;
    }

    /**
     * Setters overwrite the stored string with no check that it is numeric.
     */
    public void setOrdersSum(String ordersSum) {
        this.ordersSum = ordersSum;
    }

    public String getOrdersSum2() {
        return ordersSum2;
    }

    public void setOrdersSum2(String ordersSum2) {
        this.ordersSum2 = ordersSum2;
    }
}
