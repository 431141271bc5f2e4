/*
 * Serializable data holder for one playable video entry: a live-stream id, a recording id, a play
 * URL, a title, a stream name and three image URLs, each read and written through a plain getter
 * and setter with no checks.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through standard Java object serialization, for
 * example as an Intent extra, and each String field is serialized with it.
 */
public class VideoPlayBean implements Serializable {

    String zhiboId;
    String liveRecordingId;
    String playUrl;
    String title;
    String ZhiboName;
    String Cover;
    String promotionImg;
    String imgUrl;

    public String getZhiboId() {
        return zhiboId;
    }

    public void setZhiboId(String zhiboId) {
        this.zhiboId = zhiboId;
    }

    public String getLiveRecordingId() {
        return liveRecordingId;
    }

    public void setLiveRecordingId(String liveRecordingId) {
        this.liveRecordingId = liveRecordingId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZhiboName() {
        return ZhiboName;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no this
     * qualifier.
     */
    public void setZhiboName(String zhiboName) {
        ZhiboName = zhiboName;
    }

    public String getCover() {
        return Cover;
    }

    /**
     * Same case-only difference as setZhiboName: the field Cover is assigned from the parameter
     * cover.
     */
    public void setCover(String cover) {
        Cover = cover;
    }

    public String getPromotionImg() {
        return promotionImg;
    }

    public void setPromotionImg(String promotionImg) {
        this.promotionImg = promotionImg;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
