/*
 * Holds one card's display data: title, content and the two type codes are strings, while img,
 * shareImgBg, textColor and num are ints. Because they are ints, img and shareImgBg can hold
 * resource ids and textColor a packed colour; nothing here checks them, so a 0 is passed on as is.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

/**
 * 推广卡片: 图片、标题、内容、留言类型、分享码类型、分享图背景、文字颜色和角标数。
 */
public class TuiguangBean implements Serializable {
    /**
     * Fields are package-private, so this package can read them directly; every int defaults to 0
     * when never set.
     */
    int img;
    String content;
    String title;
    String leaveWordType;
    String userShareCodeType;
    int shareImgBg;
    int textColor;
    /**
     * num is an int, so a badge must wrap it in String.valueOf before setText; TextView.setText
     * with a bare int treats it as a string resource id.
     */
    int num;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeaveWordType() {
        return leaveWordType;
    }

    public void setLeaveWordType(String leaveWordType) {
        this.leaveWordType = leaveWordType;
    }

    public String getUserShareCodeType() {
        return userShareCodeType;
    }

    public void setUserShareCodeType(String userShareCodeType) {
        this.userShareCodeType = userShareCodeType;
    }

    public int getShareImgBg() {
        return shareImgBg;
    }

    public void setShareImgBg(int shareImgBg) {
        this.shareImgBg = shareImgBg;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
