/*
 * Describes one file entry with id, name, file URL, add and update times and a description, all
 * kept as Strings in a Serializable value.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class MacFileBean implements Serializable {

    String ID;
    String Name;
    String FileUrl;
    String AddTime;
    String UpdateTime;
    String Describe;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    /**
     * These setters name their parameter the same as the field, so the this qualifier is what
     * makes the assignment reach the field rather than the parameter.
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

}
