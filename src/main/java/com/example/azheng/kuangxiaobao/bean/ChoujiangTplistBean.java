/*
 * Holds one group with a code string, a name string and a list of ChoujiangJiangpingBean entries,
 * and the getter returns the stored list itself, not a copy.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 列表抽奖等级Bean
 */
public class ChoujiangTplistBean implements Serializable {
    String DictCode;
    String DictName;
    /**
     * plist stays null until setPlist is called.
     */
    List<ChoujiangJiangpingBean> plist;

    public String getDictCode() {
        return DictCode;
    }

    public void setDictCode(String dictCode) {
        DictCode = dictCode;
    }

    public String getDictName() {
        return DictName;
    }

    public void setDictName(String dictName) {
        DictName = dictName;
    }

    public List<ChoujiangJiangpingBean> getPlist() {
        return plist;
    }

    public void setPlist(List<ChoujiangJiangpingBean> plist) {
        this.plist = plist;
    }
}
