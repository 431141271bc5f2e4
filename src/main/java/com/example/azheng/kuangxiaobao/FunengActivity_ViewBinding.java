/*
 * Connects FunengActivity's views to its fields and its click handler. The constructor finds
 * tips_tv, save_tv and the three inputs by id. It wires save_tv, back, jiaocheng_tv and the three
 * clear buttons to the activity's single onClick. The six clickable views are held in fields only
 * so unbind can remove their listeners. After unbind the activity's view fields are null, and a
 * second call throws.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FunengActivity_ViewBinding implements Unbinder {
  private FunengActivity target;

  private View saveTvView;

  private View backView;

  private View jiaochengView;

  private View dyClearView;

  private View tbClearView;

  private View ksClearView;

  public FunengActivity_ViewBinding(FunengActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  public FunengActivity_ViewBinding(final FunengActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tips_tv is absent or is not a TextView, naming the field in the message.
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    // save_tv is needed both as a field and as a click source, so it is looked up once as a View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvView = view;
    // DebouncingOnClickListener ignores a repeated click that comes before the previous one has
    // been handled. It then passes the view to onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dy_et = Utils.findRequiredViewAsType(source, R.id.dy_et, "field 'dy_et'", EditText.class);
    target.tb_et = Utils.findRequiredViewAsType(source, R.id.tb_et, "field 'tb_et'", EditText.class);
    target.ks_et = Utils.findRequiredViewAsType(source, R.id.ks_et, "field 'ks_et'", EditText.class);
    // back is only a click target, so nothing is stored on the activity; backView keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaocheng_tv, "method 'onClick'");
    jiaochengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy_clear_tv, "method 'onClick'");
    dyClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_clear_tv, "method 'onClick'");
    tbClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ks_clear_tv, "method 'onClick'");
    ksClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FunengActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips_tv = null;
    target.save_tv = null;
    target.dy_et = null;
    target.tb_et = null;
    target.ks_et = null;

    // Clearing each listener drops the anonymous listener's reference to the activity.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    jiaochengView.setOnClickListener(null);
    jiaochengView = null;
    dyClearView.setOnClickListener(null);
    dyClearView = null;
    tbClearView.setOnClickListener(null);
    tbClearView = null;
    ksClearView.setOnClickListener(null);
    ksClearView = null;
  }
}
