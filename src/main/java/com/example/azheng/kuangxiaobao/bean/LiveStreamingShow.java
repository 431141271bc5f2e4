/*
 * Holds a store's numeric ID, logo string and store name as a Serializable value; ID reads 0 and
 * the two strings read null until set.
 */
package com.example.azheng.kuangxiaobao.bean;

import java.io.Serializable;

public class LiveStreamingShow implements Serializable{

    int ID;
    String Logo;
    String StoreName;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }
}
