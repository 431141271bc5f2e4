/*
 * Holds one banben string, read through its getter; nothing here sets it.
 */
package com.example.azheng.kuangxiaobao.bean;

public class LaoZhangSb {
    private String banben;

    public String getBanben() {
        return banben;
    }
}
