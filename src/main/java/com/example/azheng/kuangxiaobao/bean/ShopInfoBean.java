/*
 * Holds the profile of one store as a flat mutable record: identity and contact details, business
 * hours, identity-document fields, location, timestamps, a status and an untyped extension value.
 * Every accessor copies a single field in or out with no parsing, so times and coordinates stay as
 * the Strings they were set with. The class does not implement Serializable, so Java serialization
 * of an enclosing object throws NotSerializableException when it reaches an instance of this
 * class.
 */
package com.example.azheng.kuangxiaobao.bean;

public class ShopInfoBean {

    /**
     * Id and UserId are primitive ints that default to 0, so an unset id cannot be told apart from
     * a real 0.
     */
    int Id;
    String StoreName;
    String DetailAddress;
    /**
     * Opening and closing times are separate Strings with no format check, so nothing ensures the
     * begin time comes before the end time.
     */
    String BusinessBeginTime;
    String BusinessEndTime;
    String Phone;
    String WechatNo;
    String WechatQRCode;
    String IdentityCardName;
    String IdentityCardNo;
    String IdentityCardPhotoA;
    String IdentityCardPhotoB;
    String Remark;
    String AreaCode;
    String CreateTime;
    String UpdateTime;
    String ExpiryDate;
    String IdentityCardHold;
    String Cover;
    /**
     * Coordinates are Strings; Double.parseDouble turns them into numbers for distance maths, and
     * it throws NumberFormatException on non-numeric text and NullPointerException on null.
     */
    String Longitude;
    String Latitude;
    /**
     * Extends is typed Object, so callers must check its runtime type before casting; the setter
     * accepts any value, including null.
     */
    Object Extends;
    int UserId;
    /**
     * Status is a boxed Integer and may be null; unboxing a null from getStatus into an int throws
     * NullPointerException.
     */
    Integer Status;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getDetailAddress() {
        return DetailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        DetailAddress = detailAddress;
    }

    public String getBusinessBeginTime() {
        return BusinessBeginTime;
    }

    public void setBusinessBeginTime(String businessBeginTime) {
        BusinessBeginTime = businessBeginTime;
    }

    public String getBusinessEndTime() {
        return BusinessEndTime;
    }

    public void setBusinessEndTime(String businessEndTime) {
        BusinessEndTime = businessEndTime;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getWechatNo() {
        return WechatNo;
    }

    public void setWechatNo(String wechatNo) {
        WechatNo = wechatNo;
    }

    public String getWechatQRCode() {
        return WechatQRCode;
    }

    public void setWechatQRCode(String wechatQRCode) {
        WechatQRCode = wechatQRCode;
    }

    public String getIdentityCardName() {
        return IdentityCardName;
    }

    public void setIdentityCardName(String identityCardName) {
        IdentityCardName = identityCardName;
    }

    public String getIdentityCardNo() {
        return IdentityCardNo;
    }

    public void setIdentityCardNo(String identityCardNo) {
        IdentityCardNo = identityCardNo;
    }

    public String getIdentityCardPhotoA() {
        return IdentityCardPhotoA;
    }

    public void setIdentityCardPhotoA(String identityCardPhotoA) {
        IdentityCardPhotoA = identityCardPhotoA;
    }

    public String getIdentityCardPhotoB() {
        return IdentityCardPhotoB;
    }

    public void setIdentityCardPhotoB(String identityCardPhotoB) {
        IdentityCardPhotoB = identityCardPhotoB;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getIdentityCardHold() {
        return IdentityCardHold;
    }

    public void setIdentityCardHold(String identityCardHold) {
        IdentityCardHold = identityCardHold;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public Object getExtends() {
        return Extends;
    }

    /**
     * A parameter cannot be named extends, a reserved word, so this one is named extended and the
     * field is assigned through this.Extends.
     */
    public void setExtends(Object extended) {
        this.Extends = extended;
    }
}
