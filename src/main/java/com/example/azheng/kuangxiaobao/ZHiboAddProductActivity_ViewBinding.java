/*
 * Attaches ButterKnife click listeners for ZHiboAddProductActivity. The back and refresh views are
 * found by ID, and each gets a debounced listener that calls the activity's onClick. unbind later
 * removes both listeners, and may run once.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZHiboAddProductActivity_ViewBinding implements Unbinder {
  private ZHiboAddProductActivity target;

  private View backView;

  private View refeshTvView;

  public ZHiboAddProductActivity_ViewBinding(ZHiboAddProductActivity target) {
    // Looks the views up under the window's decor view, so the whole activity window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ZHiboAddProductActivity_ViewBinding(final ZHiboAddProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refesh_tv, "method 'onClick'");
    refeshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZHiboAddProductActivity target = this.target;
    // Throws on a second call, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    refeshTvView.setOnClickListener(null);
    refeshTvView = null;
  }
}
