/*
 * Holds one name and value pair, both strings, read and written directly through its getters and
 * setters.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class EnumInfo implements Serializable {
    String Name;
    String Value;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
