/*
 * Records one share address tied to a user and to a related id, with an int type and an add time.
 * Getters return the stored values unchanged and setters store their argument without checks.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class CbhUserShareCodeEntity implements Serializable {

    String ID;
    String RelevanceId;
    String ShareUrl;
    /**
     * Type defaults to 0 on a new object, so 0 is also what an unset type reads as.
     */
    int Type;
    String UserId;
    String AddTime;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRelevanceId() {
        return RelevanceId;
    }

    public void setRelevanceId(String RelevanceId) {
        this.RelevanceId = RelevanceId;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String ShareUrl) {
        this.ShareUrl = ShareUrl;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }
}
