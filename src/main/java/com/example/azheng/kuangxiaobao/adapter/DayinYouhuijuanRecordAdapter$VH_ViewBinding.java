/*
 * Attaches the views of a print-order row to DayinYouhuijuanRecordAdapter.VH and clears them on
 * unbind. Six views are looked up by id and cast to the type of their field. The download link is
 * fetched as a plain View. unbind nulls every field, and a second call throws.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class DayinYouhuijuanRecordAdapter$VH_ViewBinding implements Unbinder {
  private DayinYouhuijuanRecordAdapter.VH target;

  public DayinYouhuijuanRecordAdapter$VH_ViewBinding(DayinYouhuijuanRecordAdapter.VH target,
      View source) {
    this.target = target;

    target.AddTime_tv = Utils.findRequiredViewAsType(source, R.id.AddTime_tv, "field 'AddTime_tv'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.RealAmount_tv = Utils.findRequiredViewAsType(source, R.id.RealAmount_tv, "field 'RealAmount_tv'", TextView.class);
    target.Quantity_tv = Utils.findRequiredViewAsType(source, R.id.Quantity_tv, "field 'Quantity_tv'", TextView.class);
    target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'order_no_tv'", TextView.class);
    // The untyped required lookup is used because the field is declared as View, so any widget at
    // this id passes, as long as the id exists in the layout.
    target.DownloadLink_tv = Utils.findRequiredView(source, R.id.DownloadLink_tv, "field 'DownloadLink_tv'");
  }

  @Override
  public void unbind() {
    DayinYouhuijuanRecordAdapter.VH target = this.target;
    // target is already null after the first unbind, so repeating the call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AddTime_tv = null;
    target.listview = null;
    target.total_tv = null;
    target.RealAmount_tv = null;
    target.Quantity_tv = null;
    target.order_no_tv = null;
    target.DownloadLink_tv = null;
  }
}
