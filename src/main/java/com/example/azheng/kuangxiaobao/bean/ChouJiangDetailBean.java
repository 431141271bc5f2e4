/*
 * Groups the details of one draw: four count strings, a PrizeInfo, a list of DrawRecord entries
 * and a list of Prize entries. Getters hand back the stored objects themselves, so changing a
 * returned list changes this bean's list.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChouJiangDetailBean implements Serializable {
    String daypeople;
    public String getDaypeople() {
        return daypeople;
    }

    public void setDaypeople(String daypeople) {
        this.daypeople = daypeople;
    }

    String people;

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    String daytimes;

    public String getDaytimes() {
        return daytimes;
    }

    public void setDaytimes(String daytimes) {
        this.daytimes = daytimes;
    }

    String times;

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    PrizeInfo info;
    /**
     * Both lists are null until their setter runs, so callers iterating them on a fresh object
     * need a null check.
     */
    ArrayList<DrawRecord> drawRecord;

    public ArrayList<DrawRecord> getDrawRecord() {
        return drawRecord;
    }

    public void setDrawRecord(ArrayList<DrawRecord> drawRecord) {
        this.drawRecord = drawRecord;
    }

    ArrayList<Prize> prize;

    /**
     * Returns the ArrayList field typed as List, while the setter still requires an ArrayList.
     */
    public List<Prize> getPrize() {
        return prize;
    }

    public void setPrize(ArrayList<Prize> prize) {
        this.prize = prize;
    }

    public PrizeInfo getInfo() {
        return info;
    }

    public void setInfo(PrizeInfo info) {
        this.info = info;
    }
}
