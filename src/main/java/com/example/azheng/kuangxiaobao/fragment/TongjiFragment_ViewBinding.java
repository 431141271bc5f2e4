/*
 * Binds the views of a TongjiFragment layout to the fragment's fields and sends clicks on ten
 * views to the fragment's single onClick(View). unbind() undoes all of it. The constructor looks
 * up each view by id in the source tree. It keeps each clickable view in its own field so that
 * unbind() can later remove the listener. The constructor must run first, and unbind() may run
 * only once: after that call target is null, and a second call throws.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TongjiFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null also serves as the already-unbound flag that
   * unbind() checks.
   */
  private TongjiFragment target;

  /**
   * Kept only so that unbind() can clear the listener set on this view. Each View field below
   * follows the same pattern.
   */
  private View view7f0903c2;

  private View view7f0900b1;

  private View view7f0904c2;

  private View view7f0900c0;

  private View view7f0903ab;

  private View view7f0904b3;

  private View view7f0904b6;

  private View view7f0904b9;

  private View view7f0904bc;

  private View view7f0904bf;

  /**
   * target and source must be non-null. The required lookups fail when a view is missing instead
   * of returning null. A layout that lacks any of these ids therefore fails at bind time, not on
   * first use.
   */
  @UiThread
  public TongjiFragment_ViewBinding(final TongjiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted text only names
    // the field in the failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.all_tv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
    target.all_line = Utils.findRequiredViewAsType(source, R.id.all_line, "field 'all_line'", TextView.class);
    target.type1_line = Utils.findRequiredViewAsType(source, R.id.type1_line, "field 'type1_line'", TextView.class);
    target.type1_tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1_tv'", TextView.class);
    target.type2_line = Utils.findRequiredViewAsType(source, R.id.type2_line, "field 'type2_line'", TextView.class);
    target.type2_tv = Utils.findRequiredViewAsType(source, R.id.type2_tv, "field 'type2_tv'", TextView.class);
    target.type3_line = Utils.findRequiredViewAsType(source, R.id.type3_line, "field 'type3_line'", TextView.class);
    target.type3_tv = Utils.findRequiredViewAsType(source, R.id.type3_tv, "field 'type3_tv'", TextView.class);
    target.type4_line = Utils.findRequiredViewAsType(source, R.id.type4_line, "field 'type4_line'", TextView.class);
    target.type4_tv = Utils.findRequiredViewAsType(source, R.id.type4_tv, "field 'type4_tv'", TextView.class);
    target.type5_line = Utils.findRequiredViewAsType(source, R.id.type5_line, "field 'type5_line'", TextView.class);
    target.type5_tv = Utils.findRequiredViewAsType(source, R.id.type5_tv, "field 'type5_tv'", TextView.class);
    // search_tv is both a field and a click target. It is found once, cast for the field, and also
    // kept in a listener field for unbinding.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'search_tv' and method 'onClick'");
    target.search_tv = Utils.castView(view, R.id.search_tv, "field 'search_tv'", TextView.class);
    view7f0903c2 = view;
    // Every listener here forwards the clicked View unchanged, and the fragment switches on its
    // id. The debouncing base class drops clicks that fire in quick succession, so a rapid burst
    // of taps reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.bg_view = Utils.findRequiredView(source, R.id.bg_view, "field 'bg_view'");
    // all_ll and the views after it are click-only. The fragment has no field for them, so only
    // the listener fields hold them.
    view = Utils.findRequiredView(source, R.id.all_ll, "method 'onClick'");
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_manager_ll, "method 'onClick'");
    view7f0904c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type1_ll, "method 'onClick'");
    view7f0904b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2_ll, "method 'onClick'");
    view7f0904b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type3_ll, "method 'onClick'");
    view7f0904b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type4_ll, "method 'onClick'");
    view7f0904bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type5_ll, "method 'onClick'");
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method null this.target first and still clear the fragment's fields
    // through it.
    TongjiFragment target = this.target;
    // A second call fails loudly instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be collected while the fragment object
    // lives on.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.all_tv = null;
    target.all_line = null;
    target.type1_line = null;
    target.type1_tv = null;
    target.type2_line = null;
    target.type2_tv = null;
    target.type3_line = null;
    target.type3_tv = null;
    target.type4_line = null;
    target.type4_tv = null;
    target.type5_line = null;
    target.type5_tv = null;
    target.search_tv = null;
    target.search_et = null;
    target.bg_view = null;

    // Removing each listener breaks the path from the view, through the anonymous listener, back
    // to target.
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0904c2.setOnClickListener(null);
    view7f0904c2 = null;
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
    view7f0904bc.setOnClickListener(null);
    view7f0904bc = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
  }
}
