/*
 * Describes one goods line of an order: identifiers of the goods, product and order, a title, an
 * image, spec text, a quantity and several prices. All twelve fields are strings with plain
 * getters and setters, so nothing here checks that a price or quantity is numeric.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class CbhOrderGoodsBean implements Serializable {
    String GoodsId;
    String GoodsNo;
    /**
     * Prices are stored as text, so a caller that needs arithmetic must parse them, and
     * Double.parseDouble throws NullPointerException on an unset price and NumberFormatException
     * on non-numeric text.
     */
    String GoodsPrice;
    String GoodsTitle;
    String ID;
    String ImgUrl;
    String OrderId;
    String ProductId;
    /**
     * Quantity is text too, so a line total such as 2 x 9.90 = 19.80 only exists after both
     * strings are parsed by the caller.
     */
    String Quantity;
    String RealPrice;
    String RealPurchasePrice;
    String SpecText;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Quantity;
    }

    public String getRealPrice() {
        return RealPrice;
    }

    public void setRealPrice(String RealPrice) {
        this.RealPrice = RealPrice;
    }

    public String getRealPurchasePrice() {
        return RealPurchasePrice;
    }

    public void setRealPurchasePrice(String RealPurchasePrice) {
        this.RealPurchasePrice = RealPurchasePrice;
    }

    public String getSpecText() {
        return SpecText;
    }

    public void setSpecText(String SpecText) {
        this.SpecText = SpecText;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String GoodsId) {
        this.GoodsId = GoodsId;
    }

    public String getGoodsNo() {
        return GoodsNo;
    }

    public void setGoodsNo(String GoodsNo) {
        this.GoodsNo = GoodsNo;
    }

    public String getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(String GoodsPrice) {
        this.GoodsPrice = GoodsPrice;
    }

    public String getGoodsTitle() {
        return GoodsTitle;
    }

    public void setGoodsTitle(String GoodsTitle) {
        this.GoodsTitle = GoodsTitle;
    }
}
