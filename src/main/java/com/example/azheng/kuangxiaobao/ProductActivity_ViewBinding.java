/*
 * Connects ProductActivity's annotated view fields and click handler to its layout, and undoes
 * that link on unbind. The constructor finds each view by id and assigns it to the activity. It
 * gives six views (search, back, save and the three tab containers) a click listener that forwards
 * to the activity's single onClick, which tells them apart by id. Each clicked view is kept in its
 * own field so unbind can remove its listener; unbind clears the activity's fields and may run
 * only once.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  private View view7f0903c2;

  private View view7f0900c0;

  private View view7f0903ab;

  private View view7f0904b3;

  private View view7f0904b6;

  private View view7f0904b9;

  /**
   * Searches from the window's decor view, the root of the whole activity layout.
   */
  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain every bound view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.type1_line = Utils.findRequiredViewAsType(source, R.id.type1_line, "field 'type1_line'", TextView.class);
    target.type1_tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1_tv'", TextView.class);
    target.type2_line = Utils.findRequiredViewAsType(source, R.id.type2_line, "field 'type2_line'", TextView.class);
    target.type2_tv = Utils.findRequiredViewAsType(source, R.id.type2_tv, "field 'type2_tv'", TextView.class);
    target.type3_line = Utils.findRequiredViewAsType(source, R.id.type3_line, "field 'type3_line'", TextView.class);
    target.type3_tv = Utils.findRequiredViewAsType(source, R.id.type3_tv, "field 'type3_tv'", TextView.class);
    // search_tv is both a field and a click target: it is found once and cast to TextView for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'search_tv' and method 'onClick'");
    target.search_tv = Utils.castView(view, R.id.search_tv, "field 'search_tv'", TextView.class);
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    // bg_view is bound as a plain View, so only its presence is checked, not its type.
    target.bg_view = Utils.findRequiredView(source, R.id.bg_view, "field 'bg_view'");
    // back, save_tv and the three tab containers are only click targets; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab containers reach change with tab numbers 1, 2 and 3 through onClick.
    view = Utils.findRequiredView(source, R.id.type1_ll, "method 'onClick'");
    view7f0904b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2_ll, "method 'onClick'");
    view7f0904b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type3_ll, "method 'onClick'");
    view7f0904b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.type1_line = null;
    target.type1_tv = null;
    target.type2_line = null;
    target.type2_tv = null;
    target.type3_line = null;
    target.type3_tv = null;
    target.search_tv = null;
    target.search_et = null;
    target.bg_view = null;

    // Removing each listener drops that view's reference back to the activity.
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f0904b3.setOnClickListener(null);
    view7f0904b3 = null;
    view7f0904b6.setOnClickListener(null);
    view7f0904b6 = null;
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
  }
}
