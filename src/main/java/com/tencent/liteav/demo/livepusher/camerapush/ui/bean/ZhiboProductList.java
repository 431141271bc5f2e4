package com.tencent.liteav.demo.livepusher.camerapush.ui.bean;

import java.util.List;

/**
 * A page of products from the old API.
 */
public class ZhiboProductList {
    private List<ZhiboProduct> items;

    public List<ZhiboProduct> getItems() {
        return items;
    }
}
