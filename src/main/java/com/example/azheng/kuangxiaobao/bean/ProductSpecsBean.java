/*
 * Describes one specification variant of a product as a mutable record: codes, ids, names and a
 * path as Strings, weight and inventory as ints, prices and packing cost as doubles, plus a
 * nullable unit id and a boolean flag. Each accessor reads or writes exactly one field with no
 * checks, so no invariants hold between fields; for example, inventory can be set negative, or the
 * sell price below the purchase price, without any error.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class ProductSpecsBean implements Serializable {

    int id;
    String productCode;
    /**
     * Weight is an int, so a fractional weight cannot be held here.
     */
    int Weight;
    double PackingCost;
    int inventory;
    /**
     * Prices are binary doubles, so sums such as 0.1 + 0.2 give 0.30000000000000004; round or
     * convert before display or an equality test.
     */
    double marketPrice;
    double realPurchasePrice;
    double sellPrice;
    String specsIds;
    String specsNames;
    String specsPath;
    double stockPrice;
    /**
     * unitsId is the only boxed numeric field in this class, so it can be null, and auto-unboxing
     * a null from getUnitsId into an int throws NullPointerException.
     */
    Integer unitsId;
    String unitsName;
    /**
     * Defaults to false until setUninventory is called.
     */
    boolean uninventory;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getWeight() {
        return Weight;
    }

    public void setWeight(int Weight) {
        this.Weight = Weight;
    }

    public double getPackingCost() {
        return PackingCost;
    }

    public void setPackingCost(double PackingCost) {
        this.PackingCost = PackingCost;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getRealPurchasePrice() {
        return realPurchasePrice;
    }

    public void setRealPurchasePrice(double realPurchasePrice) {
        this.realPurchasePrice = realPurchasePrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSpecsIds() {
        return specsIds;
    }

    public void setSpecsIds(String specsIds) {
        this.specsIds = specsIds;
    }

    public String getSpecsNames() {
        return specsNames;
    }

    public void setSpecsNames(String specsNames) {
        this.specsNames = specsNames;
    }

    public String getSpecsPath() {
        return specsPath;
    }

    public void setSpecsPath(String specsPath) {
        this.specsPath = specsPath;
    }

    public double getStockPrice() {
        return stockPrice;
    }

    public void setStockPrice(double stockPrice) {
        this.stockPrice = stockPrice;
    }

    public Integer getUnitsId() {
        return unitsId;
    }

    public void setUnitsId(Integer unitsId) {
        this.unitsId = unitsId;
    }

    public String getUnitsName() {
        return unitsName;
    }

    public void setUnitsName(String unitsName) {
        this.unitsName = unitsName;
    }

    public boolean isUninventory() {
        return uninventory;
    }

    public void setUninventory(boolean uninventory) {
        this.uninventory = uninventory;
    }
}
