/*
 * Serializable record of a store application covering identity, account, licensing, location,
 * status and timing fields, all Strings, each with one getter and one setter. There is no
 * constructor, so a new instance holds null everywhere until set. Setters store values as given
 * with no parsing or checks, and getters return them unchanged. equals, hashCode and toString come
 * from Object, so two instances holding the same values are not equal.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class ApplyStoreDetail  implements Serializable {
    /**
     * Identifiers are kept as text, so leading zeros survive: "007" stays "007", while
     * Integer.parseInt would turn it into 7.
     */
    String ID;
    /**
     * IdCardBack and IdCardFront are two independent Strings; an instance can hold one without the
     * other.
     */
    String IdCardBack;
    String IdCardFront;
    /**
     * IdenStatus, IntoState, Status, TaskStatus and AuthStatus are free text: compare them with
     * equals on the exact spelling, not ==, and expect null when a value was never set.
     */
    String IdenStatus;
    String IdentityCard;
    String IdentityName;
    String IdentityNo;
    String IdentityTyp;
    String IndependentModel;
    /**
     * InfoQrcode and MoneyQrcode are plain text; nothing in this class reads or builds their
     * content.
     */
    String InfoQrcode;
    String IntoRemark;
    String IntoState;
    /**
     * IsBusiness and IsStartSxf are Strings, not booleans, so the caller decides which text counts
     * as true; putting the literal first in an equals call also copes with null.
     */
    String IsBusiness;
    String IsStartSxf;
    /**
     * LastTime, UpdateTime and AddTime hold whatever text was set; no date parsing or ordering
     * happens here, so comparing two times means parsing them first.
     */
    String LastTime;
    /**
     * Latitude and Longitude are Strings: Double.parseDouble("31.2") gives 31.2, but it throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    String Latitude;
    String LbnkNo;
    String LicenseMatch;
    String Logo;
    String Longitude;
    /**
     * MccCd and MecTypeFlag are opaque Strings here; the class enforces no length or format.
     */
    String MccCd;
    String MecTypeFlag;
    String MoneyQrcode;
    String Name;
    String OpeningAccountLicensePic;
    /**
     * OpeningHours and ClosingHours are separate Strings with no check that one comes before the
     * other.
     */
    String OpeningHours;
    String OperationalType;
    String ParentMno;
    String RegistCode;
    /**
     * RejectCode and RejectInfo are set and read separately; nothing keeps them consistent with
     * each other or with any status field.
     */
    String RejectCode;
    String RejectInfo;
    String ShopIntroduction;
    /**
     * ShopName, Name and CprRegNmCn are independent fields; setting one leaves the others as they
     * were.
     */
    String ShopName;
    String Status;
    String StmManIdNo;
    String StoreNo;
    String SubMchId;
    String TaskStatus;
    /**
     * Held as text, Telephone keeps a leading zero or plus sign that a numeric type would drop.
     */
    String Telephone;
    String UpdateTime;
    String UserId;
    /**
     * WxApplyNo, SubMchId, StoreNo and ApplicationId are separate String identifiers; none is
     * derived from another here.
     */
    String WxApplyNo;
    /**
     * ActNm, ActNo and ActTyp form a group of three Strings that the bean sets and returns
     * independently; no check ties them together.
     */
    String ActNm;
    String ActNo;
    String ActTyp;
    String Address;
    String AddTime;
    String ApplicationId;
    String AreaCode;
    String AuthStatus;
    /**
     * Balance is a String; new BigDecimal(getBalance()) keeps decimal digits exact where double
     * could round, and throws NumberFormatException on text that is not a number.
     */
    String Balance;
    String BankCardPositivePic;
    String BusinessCategory;
    String BusinessLicense;
    /**
     * BuyCount and CashRegisterNumber are text too; Integer.parseInt("12") returns 12 and throws
     * NumberFormatException for null or non-digit input.
     */
    String BuyCount;
    String CashRegisterNumber;
    String ClosingHours;
    String CprRegNmCn;
    String DoorHead;
    String EquipmentNumber;
    String Explain;
    String HandheldAccording;
    /**
     * Declaration order has no effect on Java serialization, which matches fields by name, but
     * renaming a field means data serialized under the old name no longer fills it.
     */
    String HaveLicenseNo;


    /**
     * Getters hand back the stored reference itself; since String is immutable, callers cannot
     * alter the bean through it.
     */
    public String getID() {
        return ID;
    }

    /**
     * Setters accept null and empty text alike, and a later getter returns exactly what was
     * passed.
     */
    public void setID(String value) {
        this.ID = value;
    }

    public String getIdCardBack() {
        return IdCardBack;
    }

    public void setIdCardBack(String value) {
        this.IdCardBack = value;
    }

    public String getIdCardFront() {
        return IdCardFront;
    }

    public void setIdCardFront(String value) {
        this.IdCardFront = value;
    }

    public String getIdenStatus() {
        return IdenStatus;
    }

    public void setIdenStatus(String value) {
        this.IdenStatus = value;
    }

    public String getIdentityCard() {
        return IdentityCard;
    }

    public void setIdentityCard(String value) {
        this.IdentityCard = value;
    }

    public String getIdentityName() {
        return IdentityName;
    }

    public void setIdentityName(String value) {
        this.IdentityName = value;
    }

    public String getIdentityNo() {
        return IdentityNo;
    }

    public void setIdentityNo(String value) {
        this.IdentityNo = value;
    }

    public String getIdentityTyp() {
        return IdentityTyp;
    }

    public void setIdentityTyp(String value) {
        this.IdentityTyp = value;
    }

    public String getIndependentModel() {
        return IndependentModel;
    }

    public void setIndependentModel(String value) {
        this.IndependentModel = value;
    }

    public String getInfoQrcode() {
        return InfoQrcode;
    }

    public void setInfoQrcode(String value) {
        this.InfoQrcode = value;
    }

    public String getIntoRemark() {
        return IntoRemark;
    }

    public void setIntoRemark(String value) {
        this.IntoRemark = value;
    }

    public String getIntoState() {
        return IntoState;
    }

    public void setIntoState(String value) {
        this.IntoState = value;
    }

    public String getIsBusiness() {
        return IsBusiness;
    }

    public void setIsBusiness(String value) {
        this.IsBusiness = value;
    }

    public String getIsStartSxf() {
        return IsStartSxf;
    }

    public void setIsStartSxf(String value) {
        this.IsStartSxf = value;
    }

    public String getLastTime() {
        return LastTime;
    }

    public void setLastTime(String value) {
        this.LastTime = value;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String value) {
        this.Latitude = value;
    }

    public String getLbnkNo() {
        return LbnkNo;
    }

    public void setLbnkNo(String value) {
        this.LbnkNo = value;
    }

    public String getLicenseMatch() {
        return LicenseMatch;
    }

    public void setLicenseMatch(String value) {
        this.LicenseMatch = value;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String value) {
        this.Logo = value;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String value) {
        this.Longitude = value;
    }

    public String getMccCd() {
        return MccCd;
    }

    public void setMccCd(String value) {
        this.MccCd = value;
    }

    public String getMecTypeFlag() {
        return MecTypeFlag;
    }

    public void setMecTypeFlag(String value) {
        this.MecTypeFlag = value;
    }

    public String getMoneyQrcode() {
        return MoneyQrcode;
    }

    public void setMoneyQrcode(String value) {
        this.MoneyQrcode = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public String getOpeningAccountLicensePic() {
        return OpeningAccountLicensePic;
    }

    public void setOpeningAccountLicensePic(String value) {
        this.OpeningAccountLicensePic = value;
    }

    public String getOpeningHours() {
        return OpeningHours;
    }

    public void setOpeningHours(String value) {
        this.OpeningHours = value;
    }

    public String getOperationalType() {
        return OperationalType;
    }

    public void setOperationalType(String value) {
        this.OperationalType = value;
    }

    public String getParentMno() {
        return ParentMno;
    }

    public void setParentMno(String value) {
        this.ParentMno = value;
    }

    public String getRegistCode() {
        return RegistCode;
    }

    public void setRegistCode(String value) {
        this.RegistCode = value;
    }

    public String getRejectCode() {
        return RejectCode;
    }

    public void setRejectCode(String value) {
        this.RejectCode = value;
    }

    public String getRejectInfo() {
        return RejectInfo;
    }

    public void setRejectInfo(String value) {
        this.RejectInfo = value;
    }

    public String getShopIntroduction() {
        return ShopIntroduction;
    }

    public void setShopIntroduction(String value) {
        this.ShopIntroduction = value;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String value) {
        this.ShopName = value;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String value) {
        this.Status = value;
    }

    public String getStmManIdNo() {
        return StmManIdNo;
    }

    public void setStmManIdNo(String value) {
        this.StmManIdNo = value;
    }

    public String getStoreNo() {
        return StoreNo;
    }

    public void setStoreNo(String value) {
        this.StoreNo = value;
    }

    public String getSubMchId() {
        return SubMchId;
    }

    public void setSubMchId(String value) {
        this.SubMchId = value;
    }

    public String getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(String value) {
        this.TaskStatus = value;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String value) {
        this.Telephone = value;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String value) {
        this.UpdateTime = value;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String value) {
        this.UserId = value;
    }

    public String getWxApplyNo() {
        return WxApplyNo;
    }

    public void setWxApplyNo(String value) {
        this.WxApplyNo = value;
    }

    public String getActNm() {
        return ActNm;
    }

    public void setActNm(String value) {
        this.ActNm = value;
    }

    public String getActNo() {
        return ActNo;
    }

    public void setActNo(String value) {
        this.ActNo = value;
    }

    public String getActTyp() {
        return ActTyp;
    }

    public void setActTyp(String value) {
        this.ActTyp = value;
    }

    /**
     * Address is a single String; no split into parts happens here.
     */
    public String getAddress() {
        return Address;
    }

    public void setAddress(String value) {
        this.Address = value;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String value) {
        this.AddTime = value;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String value) {
        this.ApplicationId = value;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String value) {
        this.AreaCode = value;
    }

    public String getAuthStatus() {
        return AuthStatus;
    }

    public void setAuthStatus(String value) {
        this.AuthStatus = value;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String value) {
        this.Balance = value;
    }

    public String getBankCardPositivePic() {
        return BankCardPositivePic;
    }

    public void setBankCardPositivePic(String value) {
        this.BankCardPositivePic = value;
    }

    public String getBusinessCategory() {
        return BusinessCategory;
    }

    public void setBusinessCategory(String value) {
        this.BusinessCategory = value;
    }

    public String getBusinessLicense() {
        return BusinessLicense;
    }

    public void setBusinessLicense(String value) {
        this.BusinessLicense = value;
    }

    public String getBuyCount() {
        return BuyCount;
    }

    public void setBuyCount(String value) {
        this.BuyCount = value;
    }

    public String getCashRegisterNumber() {
        return CashRegisterNumber;
    }

    public void setCashRegisterNumber(String value) {
        this.CashRegisterNumber = value;
    }

    public String getClosingHours() {
        return ClosingHours;
    }

    public void setClosingHours(String value) {
        this.ClosingHours = value;
    }

    public String getCprRegNmCn() {
        return CprRegNmCn;
    }

    public void setCprRegNmCn(String value) {
        this.CprRegNmCn = value;
    }

    public String getDoorHead() {
        return DoorHead;
    }

    public void setDoorHead(String value) {
        this.DoorHead = value;
    }

    public String getEquipmentNumber() {
        return EquipmentNumber;
    }

    public void setEquipmentNumber(String value) {
        this.EquipmentNumber = value;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String value) {
        this.Explain = value;
    }

    public String getHandheldAccording() {
        return HandheldAccording;
    }

    public void setHandheldAccording(String value) {
        this.HandheldAccording = value;
    }

    public String getHaveLicenseNo() {
        return HaveLicenseNo;
    }

    /**
     * Like every setter here, this overwrites the previous value without notice, so anything
     * holding the old value keeps it.
     */
    public void setHaveLicenseNo(String value) {
        this.HaveLicenseNo = value;
    }
}
