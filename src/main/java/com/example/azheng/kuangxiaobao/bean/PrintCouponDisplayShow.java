/*
 * Combines a recipient's name, phone, address and address id with a total amount, a quantity and a
 * list of coupon lines, as one Serializable value.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

public class PrintCouponDisplayShow implements Serializable{

    String UserName;
    String Phone;
    String Address;
    String AddressId;

    /**
     * The total amount and quantity are Strings while each PrintCouponDisplayInfoBean line holds
     * numbers; the bean does not sum the lines into these values.
     */
    String RealAmount;
    String Quantity;

    public String getRealAmount() {
        return RealAmount;
    }

    public void setRealAmount(String realAmount) {
        RealAmount = realAmount;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    /**
     * A list field named after the class plus 2, with accessors getPrintCouponDisplayShow2 and
     * setPrintCouponDisplayShow2; the getter returns the stored list itself.
     */
    List<PrintCouponDisplayInfoBean> PrintCouponDisplayShow2;

    public String getUserName() {
        return UserName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getAddressId() {
        return AddressId;
    }

    public void setAddressId(String AddressId) {
        this.AddressId = AddressId;
    }

    public List<PrintCouponDisplayInfoBean> getPrintCouponDisplayShow2() {
        return PrintCouponDisplayShow2;
    }

    public void setPrintCouponDisplayShow2(List<PrintCouponDisplayInfoBean> printCouponDisplayShow2) {
        PrintCouponDisplayShow2 = printCouponDisplayShow2;
    }

}
