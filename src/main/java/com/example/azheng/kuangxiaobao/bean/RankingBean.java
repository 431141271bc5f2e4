/*
 * Carries one ranking entry: a position, a name, a cover, a fan count and two amounts stored as
 * Strings, plus an int recording flag and an int id, each exposed through a plain getter and
 * setter.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class RankingBean implements Serializable {
    String sort;
    String ZhiboName;
    String Cover;
    String fansSum;
    String sumAmount;
    String Money;
    int isLiveRecording;
    int Id;
    /**
     * The explicit no-argument constructor leaves every String null and both ints at 0.
     */
    public RankingBean(){

    }
    public String getZhiboName() {
        return ZhiboName;
    }

    public void setZhiboName(String zhiboName) {
        ZhiboName = zhiboName;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public String getFansSum() {
        return fansSum;
    }

    public void setFansSum(String fansSum) {
        this.fansSum = fansSum;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Returns the raw int rather than a boolean, so callers must compare it against a value; the
     * matching setter is setLiveRecording.
     */
    public int isLiveRecording() {
        return isLiveRecording;
    }

    public void setLiveRecording(int liveRecording) {
        isLiveRecording = liveRecording;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }
}
