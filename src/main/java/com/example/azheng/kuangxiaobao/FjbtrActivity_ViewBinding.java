/*
 * Binds title_tv into FjbtrActivity and routes taps on title_tv and back, through debouncing
 * listeners, to FjbtrActivity.onClick. unbind detaches both listeners and clears the references.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FjbtrActivity_ViewBinding implements Unbinder {
  private FjbtrActivity target;

  private View view7f090464;

  private View view7f0900c0;

  public FjbtrActivity_ViewBinding(FjbtrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FjbtrActivity_ViewBinding(final FjbtrActivity target, View source) {
    this.target = target;

    View view;
    // title_tv is both a field and a click target, so one required lookup serves both and fails
    // with this description if the view is missing.
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'title_tv' and method 'onClick'");
    target.title_tv = Utils.castView(view, R.id.title_tv, "field 'title_tv'", TextView.class);
    view7f090464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FjbtrActivity target = this.target;
    // Calling unbind twice throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;

    // The listeners capture the activity, so detaching them stops the views from holding it after
    // unbind.
    view7f090464.setOnClickListener(null);
    view7f090464 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
