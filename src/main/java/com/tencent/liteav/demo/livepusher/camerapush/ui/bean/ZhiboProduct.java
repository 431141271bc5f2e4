package com.tencent.liteav.demo.livepusher.camerapush.ui.bean;

/**
 * A product that can be picked for a live broadcast; check marks it as picked.
 */
public class ZhiboProduct {
    private int id;
    private String title;
    private String img;
    private String price;
    private int stock;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
