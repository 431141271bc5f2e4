/*
 * Names one selectable product with an int id and a check flag; the flag's accessors are isCheck
 * and setCheck, and it starts false.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class ProductItem implements Serializable{
    String ProductName;
    int id;
    boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
