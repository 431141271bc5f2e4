/*
 * Binds a list of ZhiboProduct to rows showing title, price, stock and image. Ticking and the tick
 * order number come from CameraPushEntranceActivity through checkChage and getCheckNum. The list
 * is kept as passed, so changes the activity makes appear once the adapter is told its data
 * changed. Every path through getView sets every field of a recycled row.
 */
package com.tencent.liteav.demo.livepusher.camerapush.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.liteav.demo.liveplayer.ui.MyStringUtil;
import com.tencent.liteav.demo.liveplayer.ui.UIHelper;
import com.tencent.liteav.demo.livepusher.R;
import com.tencent.liteav.demo.livepusher.camerapush.ui.CameraPushEntranceActivity;
import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.ZhiboProduct;

import java.util.List;

/**
 * Product rows of the entrance screen's product popup: tapping a row ticks it, a ticked row shows
 * its place in the selection. Rows not loaded yet (null) stay blank.
 */
public class AddProductZhiboAdapter extends BaseAdapter {
    private final Context context;
    private final List<ZhiboProduct> list;
    /**
     * Set only by the public constructor. The protected one leaves it null, and checkChage and
     * getCheckNum both read it.
     */
    private CameraPushEntranceActivity activity;

    public AddProductZhiboAdapter(CameraPushEntranceActivity activity, List<ZhiboProduct> list) {
        this((Context) activity, list);
        this.activity = activity;
    }

    protected AddProductZhiboAdapter(Context context, List<ZhiboProduct> list) {
        this.context = context;
        this.list = list;
    }

    protected void checkChage(int position) {
        activity.checkChage(position);
    }

    protected int getCheckNum(int id) {
        return activity.getCheckNum(id);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, not product ids.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views are reused. Anything not reset below would keep another product's
        // content.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_product_zhibo_new, parent, false);
        }
        TextView title_tv = convertView.findViewById(R.id.title_tv);
        TextView SellPrice_tv = convertView.findViewById(R.id.SellPrice_tv);
        TextView stock_tv = convertView.findViewById(R.id.stock_tv);
        TextView check_item = convertView.findViewById(R.id.check_item2);
        ImageView check_iv = convertView.findViewById(R.id.check_iv);
        ImageView head_iv = convertView.findViewById(R.id.head_iv);
        ZhiboProduct item = list.get(position);
        // A blank row clears every field and its click listener, so a recycled row does not show
        // or act on another product.
        if (item == null) {
            title_tv.setText("");
            SellPrice_tv.setText("");
            stock_tv.setText("");
            UIHelper.hideViews(check_item);
            check_iv.setImageResource(R.mipmap.icon_zhibo_product_uncheck);
            head_iv.setImageResource(R.drawable.livepusher_role);
            convertView.setOnClickListener(null);
            return convertView;
        }
        title_tv.setText(MyStringUtil.isEmptyToStr(item.getTitle()));
        SellPrice_tv.setText("售价:" + MyStringUtil.isEmptyTo0(item.getPrice()) + "元");
        stock_tv.setText("库存:" + item.getStock());
        check_iv.setImageResource(item.isCheck() ? R.mipmap.icon_zhibo_product_check : R.mipmap.icon_zhibo_product_uncheck);
        if (item.isCheck()) {
            UIHelper.showViews(check_item);
            // The number is looked up by product id, not by row position.
            check_item.setText("" + getCheckNum(item.getId()));
        } else {
            UIHelper.hideViews(check_item);
        }
        // The placeholder image shows while the picture loads.
        Glide.with(context).load(item.getImg()).placeholder(R.drawable.livepusher_role).into(head_iv);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's position is passed to the activity, which does the ticking.
                checkChage(position);
            }
        });
        return convertView;
    }
}
