/*
 * Holds version data: an int version number, a URL, a description and an enabled flag, each with a
 * plain getter and setter.
 */
package com.example.azheng.kuangxiaobao.bean;

public class VersionBean {

    /**
     * VersionNum is an int that defaults to 0, so it can be compared numerically without parsing.
     */
    int VersionNum;
    String VersionUrl;
    String VersionDesc;
    /**
     * IsEnabled is a String, not a boolean, so callers must compare its text to decide.
     */
    String IsEnabled;
    public int getVersionNum() {
        return VersionNum;
    }

    public void setVersionNum(int versionNum) {
        VersionNum = versionNum;
    }

    public String getVersionUrl() {
        return VersionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        VersionUrl = versionUrl;
    }

    public String getVersionDesc() {
        return VersionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        VersionDesc = versionDesc;
    }

    public String getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        IsEnabled = isEnabled;
    }

}
