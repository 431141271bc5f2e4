package com.example.azheng.kuangxiaobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.R;

/**
 * Finds the tag name, sort and image views of TagAdapter.VH by id; unbind nulls them.
 */
public class TagAdapter$VH_ViewBinding implements Unbinder {
  private TagAdapter.VH target;

  @UiThread
  public TagAdapter$VH_ViewBinding(TagAdapter.VH target, View source) {
    this.target = target;

    target.tag_name_tv = Utils.findRequiredViewAsType(source, R.id.tag_name_tv, "field 'tag_name_tv'", TextView.class);
    target.sort_tv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'sort_tv'", TextView.class);
    target.tag_iv = Utils.findRequiredViewAsType(source, R.id.tag_iv, "field 'tag_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagAdapter.VH target = this.target;
    // Target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag_name_tv = null;
    target.sort_tv = null;
    target.tag_iv = null;
  }
}
