/*
 * Holder for three String values, ManageOne, ManageThree and MccCode, each with a plain getter and
 * setter and no validation.
 */
package com.example.azheng.kuangxiaobao.bean;

public class WxTypeBean {

    /**
     * Field names begin upper-case, and the accessors keep that spelling after get or set.
     */
    String ManageOne;
    String ManageThree;
    String MccCode;

    public String getMccCode() {
        return MccCode;
    }

    public void setMccCode(String MccCode) {
        this.MccCode = MccCode;
    }

    public String getManageThree() {
        return ManageThree;
    }

    public void setManageThree(String ManageThree) {
        this.ManageThree = ManageThree;
    }

    public String getManageOne() {
        return ManageOne;
    }

    public void setManageOne(String ManageOne) {
        this.ManageOne = ManageOne;
    }
}
