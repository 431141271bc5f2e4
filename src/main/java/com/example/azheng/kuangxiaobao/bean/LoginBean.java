/*
 * Keeps a user's profile and account identifiers as one Serializable value with a getter and
 * setter per field. Numeric fields are boxed Integers, so any of them can be null, and unboxing a
 * null one into an int throws a NullPointerException. The single boolean flag is the only
 * primitive and defaults to false. Nothing here validates or links fields; each setter just stores
 * what it gets.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class LoginBean implements Serializable{

    /**
     * Boxed like Status, SourcePlatformId and RecommendId: null until set, unlike the int ids in
     * other beans.
     */
    Integer ID;
    Integer Status;
    String Sex;
    Integer SourcePlatformId;
    String AppOpenId;
    /**
     * Stored and returned exactly as given; the bean does no checking of it.
     */
    String Token;
    String NickName;
    String Phone;
    Integer RecommendId;
    String AddTime;
    String UserName;
    String WxOpenId;
    String WxUnionId;
    /**
     * Primitive boolean whose accessors are isWxSubscribe and setWxSubscribe, dropping the Is
     * prefix, so the field and property names differ.
     */
    boolean IsWxSubscribe;
    String RegIp;

    /**
     * Declared apart from the other strings but handled the same way: null until setAvatar stores
     * a value.
     */
    String Avatar;

    String XcxOpenId;
    String XcxQRCode;
    String ZfbUserId;

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    /**
     * Returns the IsWxSubscribe field, which is false when never set.
     */
    public boolean isWxSubscribe() {
        return IsWxSubscribe;
    }

    public void setWxSubscribe(boolean wxSubscribe) {
        IsWxSubscribe = wxSubscribe;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getWxOpenId() {
        return WxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        WxOpenId = wxOpenId;
    }

    public String getWxUnionId() {
        return WxUnionId;
    }

    public void setWxUnionId(String wxUnionId) {
        WxUnionId = wxUnionId;
    }

    public String getXcxOpenId() {
        return XcxOpenId;
    }

    public void setXcxOpenId(String xcxOpenId) {
        XcxOpenId = xcxOpenId;
    }

    public String getXcxQRCode() {
        return XcxQRCode;
    }

    public void setXcxQRCode(String xcxQRCode) {
        XcxQRCode = xcxQRCode;
    }
    
    public String getZfbUserId() {
        return ZfbUserId;
    }

    public void setZfbUserId(String zfbUserId) {
        ZfbUserId = zfbUserId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public Integer getRecommendId() {
        return RecommendId;
    }

    public void setRecommendId(Integer recommendId) {
        RecommendId = recommendId;
    }

    public String getRegIp() {
        return RegIp;
    }

    public void setRegIp(String regIp) {
        RegIp = regIp;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public Integer getSourcePlatformId() {
        return SourcePlatformId;
    }

    public void setSourcePlatformId(Integer sourcePlatformId) {
        SourcePlatformId = sourcePlatformId;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getAppOpenId() {
        return AppOpenId;
    }

    public void setAppOpenId(String appOpenId) {
        AppOpenId = appOpenId;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }


}
