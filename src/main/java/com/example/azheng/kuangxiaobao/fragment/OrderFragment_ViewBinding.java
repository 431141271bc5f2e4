/*
 * Binds an OrderFragment to its layout. The constructor fills the fragment's recycler view,
 * refresh layout and search field from source by id, and routes clicks on the search button to the
 * fragment's onClick through a debouncing listener. unbind reverses this once and throws if it is
 * called again.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View searchTvView;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here with an exception naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.order_search_et = Utils.findRequiredViewAsType(source, R.id.order_search_et, "field 'order_search_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.order_search_et = null;

    // The listener captures the target, so it is detached before the view reference is dropped.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
