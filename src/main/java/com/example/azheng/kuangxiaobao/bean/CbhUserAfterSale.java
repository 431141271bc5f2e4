/*
 * Holds one after-sale submission: its cause and figure text, serial number, submit, add and
 * overdue times, two phone numbers and a numeric state. Each member is a direct accessor over one
 * field, and nothing ties the times together or checks a phone format.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class CbhUserAfterSale implements Serializable {
    String AddTime;
    String AfterPhone;
    String SubmitCause;
    String SubmitFigure;
    String ID;
    /**
     * OverdueTime is plain text, so any check of whether the deadline has passed needs the caller
     * to parse it.
     */
    String OverdueTime;
    String SerialNumber;
    /**
     * State is a primitive int, so an object whose state was never set reports 0, which cannot be
     * told apart from a state explicitly set to 0.
     */
    int State;
    String SubmitTime;
    String UserPhone;

    public String getSubmitCause() {
        return SubmitCause;
    }

    public void setSubmitCause(String submitCause) {
        this.SubmitCause = submitCause;
    }

    public String getSubmitFigure() {
        return SubmitFigure;
    }

    public void setSubmitFigure(String SubmitFigure) {
        this.SubmitFigure = SubmitFigure;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String SerialNumber) {
        this.SerialNumber = SerialNumber;
    }

    public String getOverdueTime() {
        return OverdueTime;
    }

    public void setOverdueTime(String OverdueTime) {
        this.OverdueTime = OverdueTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String SubmitTime) {
        this.SubmitTime = SubmitTime;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getAfterPhone() {
        return AfterPhone;
    }

    public void setAfterPhone(String AfterPhone) {
        this.AfterPhone = AfterPhone;
    }

}
