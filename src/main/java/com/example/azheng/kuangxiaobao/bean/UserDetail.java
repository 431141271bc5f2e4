/*
 * Holds a user's account details as one mutable record: identifiers, profile fields, store and
 * distribution settings, balances and several platform ids. Fields are declared among the
 * accessors in no fixed order, and each getter and setter touches exactly one field with no
 * validation or cross-field checks. Types vary by field: some flags are primitive booleans or ints
 * that default to false or 0, others are boxed Integers that default to null, and money values are
 * doubles.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class UserDetail implements Serializable {
    /**
     * ID is a String here, while TixianBean keeps its ID as an int, so comparing the two needs a
     * conversion.
     */
    String ID;
    String UserGroupId;
    String DistributionLevelN;

    public boolean isZhiboStore() {
        return IsZhiboStore;
    }

    public void setZhiboStore(boolean zhiboStore) {
        IsZhiboStore = zhiboStore;
    }

    /**
     * IsZhiboStore and IsWxSubscribe are primitive booleans, so an unset value reads as false;
     * their accessors drop the Is prefix, as in isZhiboStore and setZhiboStore.
     */
    boolean IsZhiboStore;
    public Integer getStoreStatus() {
        return StoreStatus;
    }

    public void setStoreStatus(Integer storeStatus) {
        StoreStatus = storeStatus;
    }
    /**
     * StoreStatus, IsOPenStore, DistributionLevel, RecommendId and SourcePlatformId are boxed
     * Integers that stay null until set; assigning a null one to an int throws
     * NullPointerException.
     */
    Integer StoreStatus;
    public int getIsSetPwd() {
        return IsSetPwd;
    }

    public void setIsSetPwd(int isSetPwd) {
        IsSetPwd = isSetPwd;
    }

    /**
     * IsSetPwd is a primitive int that defaults to 0, so an unset value cannot be told apart from
     * an explicit 0.
     */
    int IsSetPwd;

    public String getUserGroupId() {
        return UserGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        UserGroupId = userGroupId;
    }

    public String getDistributionLevelN() {
        return DistributionLevelN;
    }

    public void setDistributionLevelN(String distributionLevelN) {
        DistributionLevelN = distributionLevelN;
    }

    String StoreId;

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public Integer getIsOPenStore() {
        return IsOPenStore;
    }

    public void setIsOPenStore(Integer isOPenStore) {
        IsOPenStore = isOPenStore;
    }

    public Integer getDistributionLevel() {
        return DistributionLevel;
    }

    public void setDistributionLevel(Integer distributionLevel) {
        DistributionLevel = distributionLevel;
    }

    Integer IsOPenStore;
    Integer DistributionLevel;
    /**
     * Amount and DiscountAmount are doubles, so binary rounding applies: 0.1 + 0.2 yields
     * 0.30000000000000004, and display code should round.
     */
    double Amount;
    public boolean isWxSubscribe() {
        return IsWxSubscribe;
    }

    public void setWxSubscribe(boolean wxSubscribe) {
        IsWxSubscribe = wxSubscribe;
    }

    boolean IsWxSubscribe;
    String AddTime;
    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getPayPassword() {
        return PayPassword;
    }

    public void setPayPassword(String payPassword) {
        PayPassword = payPassword;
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

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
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

    String NickName;
    String PayPassword;
    String Phone;
    Integer RecommendId;
    String Sex;
    Integer SourcePlatformId;
    /**
     * Status is a String here, unlike the Integer Status in ShopInfoBean, so the two cannot be
     * compared directly.
     */
    String Status;
    String UserName;
    String WxOpenId;
    String WxUnionId;
    String XcxOpenId;
    String XcxQRCode;

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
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

    public double getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        DiscountAmount = discountAmount;
    }

    String AppOpenId;
    String Avatar;
    double DiscountAmount;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
