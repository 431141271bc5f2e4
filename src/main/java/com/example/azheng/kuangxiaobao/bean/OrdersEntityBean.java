/*
 * Represents one order with its identifiers, add time, paid amount, status, quantity, download
 * fields and the order's goods lines, with getters and setters only. Amounts and counts are
 * Strings, so any sum or comparison needs parsing by the caller, and a field never set stays null.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

public class OrdersEntityBean implements Serializable{

    String ID;
    String OrderNo;
    String AddTime;
    String RealAmount;
    String UserId;

    /**
     * Held as text; the bean gives no meaning to particular status values.
     */
    String orderStatus;
    String Quantity;

    /**
     * Both download fields are null unless set, and nothing ties the ID to the link.
     */
    String DownloadID;
    String DownloadLink;

    /**
     * Element type is CbhOrderGoodsBean; the getter returns the stored list itself, not a copy,
     * and null when it was never set.
     */
    List<CbhOrderGoodsBean> CbhOrderGoodsList;

    public String getDownloadID() {
        return DownloadID;
    }

    public void setDownloadID(String downloadID) {
        DownloadID = downloadID;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        DownloadLink = downloadLink;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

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

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public List<CbhOrderGoodsBean> getCbhOrderGoodsList() {
        return CbhOrderGoodsList;
    }

    public void setCbhOrderGoodsList(List<CbhOrderGoodsBean> CbhOrderGoodsList) {
        this.CbhOrderGoodsList = CbhOrderGoodsList;
    }

    
}
