/*
 * Wires WdskmActivity to its layout. The constructor finds img_iv, back and save_tv in the given
 * root view, and sends clicks on the last two to target.onClick through a debouncing listener.
 * unbind undoes this by clearing the field and both listeners, and it can succeed only once per
 * binding.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WdskmActivity_ViewBinding implements Unbinder {
  private WdskmActivity target;

  private View view2131296448;

  private View view2131297195;

  public WdskmActivity_ViewBinding(WdskmActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WdskmActivity_ViewBinding(final WdskmActivity target, View source) {
    this.target = target;

    View view;
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WdskmActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_iv = null;

    // Removing the listeners lets the views stop holding the activity through the anonymous
    // listener classes.
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
  }
}
