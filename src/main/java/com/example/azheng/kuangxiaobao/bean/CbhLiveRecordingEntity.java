/*
 * Carries the details of one live broadcast record as a Serializable value object: title, image
 * and share addresses, play and push addresses, counters and several time strings. Every member is
 * a direct getter or setter over one field with no validation, so a setter accepts null or any
 * text and the getter returns exactly what was stored. Times are held as strings, so ordering or
 * comparing them depends on whatever text format was stored.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class CbhLiveRecordingEntity implements Serializable {

    String ShareImg;
    /**
     * ID is a primitive int, so an unset record reads as 0 rather than null, unlike the Integer
     * counters and user id below.
     */
    int ID;
    String Img;
    /**
     * The Integer counters start as null, and unboxing one into an int on a fresh object, for
     * example int n = getLikeNumber(), throws NullPointerException.
     */
    Integer LikeNumber;
    String LiveAdvanceState;
    String LiveAdvanceTime;
    Integer LiveStreamingId;
    String OpenTime;
    String PlayUrl;
    String PushUrl;
    String ShareCover;
    String Status;
    String Title;
    String TranscribeState;
    Integer UserId;
    Integer ViewsNumber;
    String AddTime;
    String EndTime;
    /**
     * txTime is the one lowercase field name here, and its accessors follow as getTxTime and
     * setTxTime.
     */
    String txTime;


    public String getShareImg() {
        return ShareImg;
    }

    public void setShareImg(String shareImg) {
        ShareImg = shareImg;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public Integer getLikeNumber() {
        return LikeNumber;
    }

    public void setLikeNumber(Integer likeNumber) {
        LikeNumber = likeNumber;
    }

    public String getLiveAdvanceState() {
        return LiveAdvanceState;
    }

    public void setLiveAdvanceState(String liveAdvanceState) {
        LiveAdvanceState = liveAdvanceState;
    }

    public String getLiveAdvanceTime() {
        return LiveAdvanceTime;
    }

    public void setLiveAdvanceTime(String liveAdvanceTime) {
        LiveAdvanceTime = liveAdvanceTime;
    }

    public Integer getLiveStreamingId() {
        return LiveStreamingId;
    }

    public void setLiveStreamingId(Integer liveStreamingId) {
        LiveStreamingId = liveStreamingId;
    }

    public String getOpenTime() {
        return OpenTime;
    }

    public void setOpenTime(String openTime) {
        OpenTime = openTime;
    }

    public String getPlayUrl() {
        return PlayUrl;
    }

    public void setPlayUrl(String playUrl) {
        PlayUrl = playUrl;
    }

    public String getPushUrl() {
        return PushUrl;
    }

    public void setPushUrl(String pushUrl) {
        PushUrl = pushUrl;
    }

    public String getShareCover() {
        return ShareCover;
    }

    public void setShareCover(String shareCover) {
        ShareCover = shareCover;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTranscribeState() {
        return TranscribeState;
    }

    public void setTranscribeState(String transcribeState) {
        TranscribeState = transcribeState;
    }
    public String getTxTime() {
        return txTime;
    }

    public void setTxTime(String txTime) {
        this.txTime = txTime;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    /**
     * ViewsNumber behaves like LikeNumber: a null return means the value was never set, not that
     * it is zero.
     */
    public Integer getViewsNumber() {
        return ViewsNumber;
    }

    public void setViewsNumber(Integer viewsNumber) {
        ViewsNumber = viewsNumber;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }
}
