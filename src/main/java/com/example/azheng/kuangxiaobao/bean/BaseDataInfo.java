/*
 * Serializable holder for four EnumInfo lists, StoreOperationalTypeList, StoreLicenseTypeList,
 * StoreMecTypeList and StoreIdentityTypeList, each with a plain getter and setter.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

public class BaseDataInfo implements Serializable {
    /**
     * Serializing an instance succeeds only if each List implementation and its EnumInfo elements
     * are serializable; otherwise NotSerializableException is thrown.
     */
    List<EnumInfo> StoreOperationalTypeList;
    List<EnumInfo> StoreLicenseTypeList;
    List<EnumInfo> StoreMecTypeList;
    List<EnumInfo>StoreIdentityTypeList    ;

    /**
     * Returns the list itself, so edits by the caller change this bean; an unset list is null, not
     * empty.
     */
    public List<EnumInfo> getStoreOperationalTypeList() {
        return StoreOperationalTypeList;
    }

    public void setStoreOperationalTypeList(List<EnumInfo> value) {
        this.StoreOperationalTypeList = value;
    }

    public List<EnumInfo> getStoreLicenseTypeList() {
        return StoreLicenseTypeList;
    }

    public void setStoreLicenseTypeList(List<EnumInfo> value) {
        this.StoreLicenseTypeList = value;
    }

    public List<EnumInfo> getStoreMecTypeList() {
        return StoreMecTypeList;
    }

    public void setStoreMecTypeList(List<EnumInfo> value) {
        this.StoreMecTypeList = value;
    }

    public List<EnumInfo> getStoreIdentityTypeList() {
        return StoreIdentityTypeList;
    }

    public void setStoreIdentityTypeList(List<EnumInfo> value) {
        this.StoreIdentityTypeList = value;
    }

}
