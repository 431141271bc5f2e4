/*
 * Serializable area record with the same fields and accessors as AreaBean2; the two classes share
 * no supertype besides Object and Serializable, so moving data between them means copying each
 * field.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class AreaNewBean implements Serializable {
    /**
     * Unset, ID reads 0 rather than null, unlike the String fields.
     */
    int ID;
    String AddTime;
    String AreaCode;
    String AreaName;
    String IsEnabled;
    /**
     * ParentCode and AreaCode are independent Strings; no lookup between them happens here.
     */
    String ParentCode;
    String FullName;

    public int getID() {
        return ID;
    }

    public void setID(int value) {
        this.ID = value;
    }

    public String getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(String value) {
        this.IsEnabled = value;
    }

    public String getParentCode() {
        return ParentCode;
    }

    public void setParentCode(String value) {
        this.ParentCode = value;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String value) {
        this.AddTime = value;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String value) {
        this.AreaCode = value;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String value) {
        this.AreaName = value;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String value) {
        this.FullName = value;
    }

}
