/*
 * Holds the full detail of one order: payment and order identifiers, recipient contact and
 * address, buyer message, the amount fields, express data, status and the goods lines. Every
 * scalar is a String, so figures keep whatever text form they were stored with and callers must
 * parse them. Each accessor simply reads or writes its own field, so the class keeps no invariant
 * between fields.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

public class OrdersEntityDetailBean implements Serializable{

    String PaymentId;
    String ID;
    String OrderNo;
    String RealAmount;
    String UserId;
    String Mobile;
    String ReceivingName;
    String Address;
    String Message;
    /**
     * OrderAmount, CouponDeduction, ExpressFee and RealAmount are stored independently; the bean
     * computes none of them from the others, so calling the setter for one leaves the rest
     * unchanged.
     */
    String OrderAmount;
    String AddTime;
    String CouponDeduction;
    String ExpressFee;
    String orderStatus;
    /**
     * Null until setExpressNo stores a value; like the other fields it is not checked for format.
     */
    String ExpressNo;
    /**
     * Same goods list element type as the summary order bean; the getter hands back this exact
     * list, so edits made through it change the bean.
     */
    List<CbhOrderGoodsBean> CbhOrderGoodsList;

    public String getPaymentId() {
        return PaymentId;
    }

    public void setPaymentId(String paymentId) {
        PaymentId = paymentId;
    }

    /**
     * Distinct from PaymentId and OrderNo; the bean keeps all three without relating them.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getRealAmount() {
        return RealAmount;
    }

    public void setRealAmount(String RealAmount) {
        this.RealAmount = RealAmount;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getReceivingName() {
        return ReceivingName;
    }

    public void setReceivingName(String ReceivingName) {
        this.ReceivingName = ReceivingName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String OrderAmount) {
        this.OrderAmount = OrderAmount;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getCouponDeduction() {
        return CouponDeduction;
    }

    public void setCouponDeduction(String CouponDeduction) {
        this.CouponDeduction = CouponDeduction;
    }

    public String getExpressFee() {
        return ExpressFee;
    }

    public void setExpressFee(String ExpressFee) {
        this.ExpressFee = ExpressFee;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public void setExpressNo(String expressNo) {
        ExpressNo = expressNo;
    }
    

    public List<CbhOrderGoodsBean> getCbhOrderGoodsList() {
        return CbhOrderGoodsList;
    }

    public void setCbhOrderGoodsList(List<CbhOrderGoodsBean> CbhOrderGoodsList) {
        this.CbhOrderGoodsList = CbhOrderGoodsList;
    }


}
