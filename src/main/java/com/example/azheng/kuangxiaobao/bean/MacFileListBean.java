/*
 * Wraps a list of MacFileBean entries; the getter hands back the stored list itself, so changes
 * made to it show in the bean.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

public class MacFileListBean implements Serializable{

    List<MacFileBean> macFileInfos;

    public List<MacFileBean> getMacFileInfos() {
        return macFileInfos;
    }

    public void setMacFileInfos(List<MacFileBean> macFileInfos) {
        this.macFileInfos = macFileInfos;
    }


}
