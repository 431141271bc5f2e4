/*
 * Connects the layout's views to the activity's fields and click handler, in the form
 * ButterKnife.bind expects. The constructor looks up each required view by id and fails with the
 * quoted field or method name if one is absent. It assigns nine fields and gives five views
 * debouncing listeners that all forward to onClick, which tells them apart by id. unbind reverses
 * this once by nulling the fields and listeners, and a second call throws.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.azheng.kuangxiaobao.view.MyListView;

public class YouHuiJuanDayinOrderActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so null marks the binding as already released.
     */
    private YouHuiJuanDayinOrderActivity target;

    /**
     * Kept so unbind can remove the listeners. In order, these hold back, zfb_ll, wx_ll, ll and
     * pay_tv.
     */
    private View view1395;
    private View view1383;
    private View view1381;
    private View view1179;
    private View view1208;

    public YouHuiJuanDayinOrderActivity_ViewBinding(YouHuiJuanDayinOrderActivity target) {
        // Binds against the window's decor view, so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public YouHuiJuanDayinOrderActivity_ViewBinding(final YouHuiJuanDayinOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view and checks its class, so a layout change to
        // another widget type fails here at bind time.
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        target.zfb_iv = Utils.findRequiredViewAsType(source, R.id.zfb_iv, "field 'zfb_iv'", ImageView.class);
        target.wx_iv = Utils.findRequiredViewAsType(source, R.id.wx_iv, "field 'wx_iv'", ImageView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
        target.user_info_tv = Utils.findRequiredViewAsType(source, R.id.user_info_tv, "field 'user_info_tv'", TextView.class);
        target.Quantity_tv = Utils.findRequiredViewAsType(source, R.id.Quantity_tv, "field 'Quantity_tv'", TextView.class);
        target.Quantity_tv2 = Utils.findRequiredViewAsType(source, R.id.Quantity_tv2, "field 'Quantity_tv2'", TextView.class);
        target.RealAmount_tv = Utils.findRequiredViewAsType(source, R.id.RealAmount_tv, "field 'RealAmount_tv'", TextView.class);
        target.RealAmount_tv2 = Utils.findRequiredViewAsType(source, R.id.RealAmount_tv2, "field 'RealAmount_tv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view1395 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid
        // double tap on a row is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zfb_ll, "method 'onClick'");
        view1383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_ll, "method 'onClick'");
        view1381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll, "method 'onClick'");
        view1179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClick'");
        view1208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YouHuiJuanDayinOrderActivity target = this.target;
        // Binding twice-released state is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address_tv = null;
        target.zfb_iv = null;
        target.wx_iv = null;
        target.listview = null;
        target.user_info_tv = null;
        target.Quantity_tv = null;
        target.Quantity_tv2 = null;
        target.RealAmount_tv = null;
        target.RealAmount_tv2 = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the released activity.
        view1395.setOnClickListener(null);
        view1395 = null;
        view1383.setOnClickListener(null);
        view1383 = null;
        view1381.setOnClickListener(null);
        view1381 = null;
        view1179.setOnClickListener(null);
        view1179 = null;
        view1208.setOnClickListener(null);
        view1208 = null;
    }
}
