/*
 * Wires YouHuiJuanActivity to its layout. The constructor finds erweima_iv, value_tv, refesh_tv
 * and num_tv in the root view, and sends clicks on refesh_tv and back to target.onClick through
 * debouncing listeners. unbind clears the four fields and both listeners, and it can succeed only
 * once per binding.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YouHuiJuanActivity_ViewBinding implements Unbinder {
  private YouHuiJuanActivity target;

  private View view2131297166;

  private View view2131296448;

  public YouHuiJuanActivity_ViewBinding(YouHuiJuanActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YouHuiJuanActivity_ViewBinding(final YouHuiJuanActivity target, View source) {
    this.target = target;

    View view;
    target.erweima_iv = Utils.findRequiredViewAsType(source, R.id.erweima_iv, "field 'erweima_iv'", ImageView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
    // refesh_tv is both a field and a click source. It is looked up once, cast to TextView for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.refesh_tv, "field 'refesh_tv' and method 'onClick'");
    target.refesh_tv = Utils.castView(view, R.id.refesh_tv, "field 'refesh_tv'", TextView.class);
    view2131297166 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps do not queue several refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YouHuiJuanActivity target = this.target;
    // target is nulled just below, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.erweima_iv = null;
    target.value_tv = null;
    target.refesh_tv = null;
    target.num_tv = null;

    // Both stored views exist only so their listeners can be removed here. After this, the views
    // no longer reach the activity through them.
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
  }
}
