/*
 * Connects a ShouhoumaFragment to its layout. The constructor looks up two image views, a linear
 * layout and a save view inside the source view and stores them in the fragment's fields. Clicks
 * on the save view go through a debouncing listener to the fragment's onClick. unbind undoes this
 * once and throws IllegalStateException if it is called again.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

public class ShouhoumaFragment_ViewBinding implements Unbinder {
  private ShouhoumaFragment target;

  /**
   * The save view is kept here so that unbind can remove the click listener from the same view it
   * was added to.
   */
  private View view7f0903ab;

  public ShouhoumaFragment_ViewBinding(final ShouhoumaFragment target, View source) {
    this.target = target;

    View view;
    target.ecode_iv = Utils.findRequiredViewAsType(source, R.id.ecode_iv, "field 'ecode_iv'", ImageView.class);
    target.ecode_iv2 = Utils.findRequiredViewAsType(source, R.id.ecode_iv2, "field 'ecode_iv2'", ImageView.class);
    target.bitmap_rl = Utils.findRequiredViewAsType(source, R.id.bitmap_rl, "field 'bitmap_rl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = view;
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouhoumaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a second unbind call hits the exception
    // above.
    this.target = null;

    target.ecode_iv = null;
    target.ecode_iv2 = null;
    target.bitmap_rl = null;
    target.save_tv = null;

    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
  }
}
