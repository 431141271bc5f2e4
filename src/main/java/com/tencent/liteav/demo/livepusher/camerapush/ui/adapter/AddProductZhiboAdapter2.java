/*
 * Sends the base adapter's check-state hooks to CameraPushEntranceActivity2, so that activity
 * decides what a check change at a position does and what count a product id gets.
 */
package com.tencent.liteav.demo.livepusher.camerapush.ui.adapter;

import com.tencent.liteav.demo.livepusher.camerapush.ui.CameraPushEntranceActivity2;
import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.ZhiboProduct;

import java.util.List;

/**
 * The product rows of CameraPushEntranceActivity2's popup.
 */
public class AddProductZhiboAdapter2 extends AddProductZhiboAdapter {
    /**
     * This field has the concrete activity type so that checkChage and getCheckNum can be called
     * on it; the super constructor receives the same object.
     */
    private final CameraPushEntranceActivity2 activity;

    public AddProductZhiboAdapter2(CameraPushEntranceActivity2 activity, List<ZhiboProduct> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void checkChage(int position) {
        activity.checkChage(position);
    }

    @Override
    protected int getCheckNum(int id) {
        return activity.getCheckNum(id);
    }
}
