/*
 * Connects a BuyYouhuijuanRecordAdapter.VH holder to one order row. The constructor looks up four
 * TextViews and a MyListView by resource id and stores them, typed, in the holder. unbind nulls
 * the same five fields and throws if it runs a second time. ButterKnife.bind in the VH constructor
 * creates it.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.view.MyListView;

public class BuyYouhuijuanRecordAdapter$VH_ViewBinding implements Unbinder {
  private BuyYouhuijuanRecordAdapter.VH target;

  public BuyYouhuijuanRecordAdapter$VH_ViewBinding(BuyYouhuijuanRecordAdapter.VH target,
      View source) {
    this.target = target;

    target.OrderNo_tv = Utils.findRequiredViewAsType(source, R.id.OrderNo_tv, "field 'OrderNo_tv'", TextView.class);
    target.AddTime_tv = Utils.findRequiredViewAsType(source, R.id.AddTime_tv, "field 'AddTime_tv'", TextView.class);
    target.RealAmount_tv = Utils.findRequiredViewAsType(source, R.id.RealAmount_tv, "field 'RealAmount_tv'", TextView.class);
    target.Quantity_tv = Utils.findRequiredViewAsType(source, R.id.Quantity_tv, "field 'Quantity_tv'", TextView.class);
    // findRequiredViewAsType throws if the id is absent or the view is not a MyListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  public void unbind() {
    BuyYouhuijuanRecordAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrderNo_tv = null;
    target.AddTime_tv = null;
    target.RealAmount_tv = null;
    target.Quantity_tv = null;
    target.listview = null;
  }
}
