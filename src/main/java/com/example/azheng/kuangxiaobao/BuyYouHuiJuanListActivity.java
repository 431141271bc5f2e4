/*
 * Sells coupon denominations at their listed prices. initView binds the views, attaches a
 * MainPresenter and asks for the price list. Replies come back through
 * onSuccess(BaseTestObjectBean, type) and are told apart by the type string. list backs
 * BuyYouhuijuanAdapter, and jisuan turns it into the total and count labels. Pressing jiesuan_tv
 * sends an order for every row with a positive count, and the order reply starts payment with the
 * chosen payType. A "支付成功" EventBus message closes the screen.
 */
package com.example.azheng.kuangxiaobao;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.BuyYouhuijuanAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.FindCloudCouponHostBean;
import com.example.azheng.kuangxiaobao.bean.ImmediateOrderBean;
import com.example.azheng.kuangxiaobao.bean.MessageEvent;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.PayUtil;
import com.example.azheng.kuangxiaobao.untils.SoundPoolUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购买鲨鱼卡: 各面额的售价列表, 选数量, 下单后用支付宝或微信支付。
 */
public class BuyYouHuiJuanListActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.zhifu_tv)
    TextView zhifu_tv;//支付
    @BindView(R.id.numSum_tv)
    TextView numSum_tv;//数量
    @BindView(R.id.zfb_iv)
    ImageView zfb_iv;
    @BindView(R.id.wx_iv)
    ImageView wx_iv;
    /**
     * Backing list of the adapter, not a copy. A refresh empties it, and each
     * FindCloudCouponHostList reply appends to it.
     */
    List<FindCloudCouponHostBean> list = new ArrayList<>();
    public SoundPoolUtil soundInstance;//语音播放工具
    BuyYouhuijuanAdapter buyYouhuijuanAdapter;
    /**
     * Name of the screen that opened this one. goBack reopens that screen, and only for the two
     * names it checks.
     */
    String activityName;
    /**
     * 1 goes with the zfb_ll choice and 2 with wx_ll, so 1 is the default. PayUtil.payOrder reads
     * it only when the order reply arrives, so a change between submitting and the reply still
     * applies.
     */
    int payType = 1;
    /**
     * Created once in initView and handed to PayUtil.onPayReply with every reply.
     */
    IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_youhuijuan_list;
    }

    @Override
    public void initView() {
        activityName = getIntent().getStringExtra("activityName");
        soundInstance = SoundPoolUtil.getInstance(this);
        // Must run before refreshLayout and recyclerView are used below, because the bound fields
        // are null until then.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // The empty view stays hidden until the first reply decides between list and empty view.
        UIHelper.hideViews(findViewById(R.id.no_data_v));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the rows and recomputes before reloading, so the total and count show
                // zero while the new list loads.
                list.clear();
                buyYouhuijuanAdapter.notifyDataSetChanged();
                jisuan();
                getData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        buyYouhuijuanAdapter = new BuyYouhuijuanAdapter(this, list);
        recyclerView.setAdapter(buyYouhuijuanAdapter);
        // The first load goes straight to the presenter, without the pull-to-refresh animation.
        getData();
    }

    void getData() {
        mPresenter.FindCloudCouponHostList(MyApp.getInstance().getMap("CloudCouponFindCloudCouponHostList"));
    }

    //显示计算
    public void jisuan() {
        // Sums count and count × price over every row. For rows (2 at 9.9) and (1 at 30), numSum
        // is 3 and total is 49.8, which is formatted to two decimals. An empty list gives 0 for
        // both.
        double total = 0;
        int numSum = 0;
        for (int i = 0; i < list.size(); i++) {
            numSum = numSum + list.get(i).getNum();
            total = total + list.get(i).getNum() * list.get(i).getSellPrice();
        }
        zhifu_tv.setText(MyStringUtil.toDecimalNum(total, 2));
        numSum_tv.setText("购买张数: " + numSum);
    }

    @OnClick({R.id.back, R.id.record_tv, R.id.fa_tv, R.id.daying_tv, R.id.zfb_ll, R.id.wx_ll, R.id.jiesuan_tv, R.id.no_data_v})
    public void onClick(View view) {
        // This bundle tags the caller for the fa_tv and daying_tv targets. record_tv builds its
        // own bundle carrying "type" instead.
        Bundle bundle = new Bundle();
        bundle.putString("activityName", "BuyYouHuiJuanListActivity");
        switch (view.getId()) {
            case R.id.back:
                goBack();
                break;
            case R.id.record_tv:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "优惠券");
                UIHelper.startActivity(getThis(), BuyYouHuiJuanRecordActivity.class, bundle1);
                break;
            case R.id.fa_tv:
                UIHelper.startActivity(getThis(), YouHuiJuanListActivity.class, bundle);
                // Switching to a sibling screen finishes this one, so the two don't stack up.
                finish();
                break;
            case R.id.daying_tv:
                UIHelper.startActivity(getThis(), YouHuiJuanDayinActivity.class, bundle);
                finish();
                break;
            case R.id.zfb_ll:
                // Sets the pay type and swaps the two check icons, so only the chosen method shows
                // as checked.
                payType = 1;
                zfb_iv.setImageResource(R.mipmap.icon_login_check);
                wx_iv.setImageResource(R.mipmap.icon_login_check_nor);
                break;
            case R.id.wx_ll:
                payType = 2;
                wx_iv.setImageResource(R.mipmap.icon_login_check);
                zfb_iv.setImageResource(R.mipmap.icon_login_check_nor);
                break;
            case R.id.jiesuan_tv:
                // 只提交数量大于0的面额
                List<Map<String, Object>> input = new ArrayList<>();
                // Only rows with a count above zero become order lines. For counts 0, 3 and 1,
                // input holds two maps, one for each of the last two rows.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getNum() > 0) {
                        Map<String, Object> item = new HashMap<>();
                        item.put("CloudCouponHostId", list.get(i).getID());
                        item.put("ProductId", list.get(i).getProductId());
                        item.put("Quantity", list.get(i).getNum());
                        input.add(item);
                    }
                }
                // If nothing was chosen, the user sees a toast and no request is sent.
                if (input.size() > 0) {
                    mPresenter.CloudCouponOrder(input);
                } else {
                    UIHelper.toastMessage(getThis(), "购买张数不能为0");
                }
                break;
            case R.id.no_data_v:
                // autoRefresh runs the refresh listener set in initView, so tapping the empty view
                // clears and reloads the list.
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * The literal comes first in equals, so a null activityName simply matches neither name. In
     * every case the screen then finishes.
     */
    void goBack() {
        if ("YouHuiJuanListActivity".equals(activityName)) {
            UIHelper.startActivity(getThis(), YouHuiJuanListActivity.class);
        }
        if ("YouHuiJuanDayinActivity".equals(activityName)) {
            UIHelper.startActivity(getThis(), YouHuiJuanDayinActivity.class);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through goBack rather than the default handling. Every other key goes to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSuccess(BaseTestObjectBean bean, String type) {
        if (type.equals("FindCloudCouponHostList")) {
            // Unchecked cast: for this type, the content is taken to be the list of denominations.
            List<FindCloudCouponHostBean> data = (List<FindCloudCouponHostBean>) bean.getContent();
            if (data != null) {
                list.addAll(data);
                buyYouhuijuanAdapter.notifyDataSetChanged();
            }
            // Shows the empty view whenever the list is empty after this reply, including when
            // data was null.
            if (list.size() > 0) {
                UIHelper.hideViews(findViewById(R.id.no_data_v));
            } else {
                UIHelper.showViews(findViewById(R.id.no_data_v));
            }
        }
        if (type.equals("CloudCouponOrder")) {
            // The order reply starts payment with whichever payType is selected at this moment.
            PayUtil.payOrder(mPresenter, (ImmediateOrderBean) bean.getContent(), payType);
        }
        // Runs for every reply type, including the price-list reply, so PayUtil decides for itself
        // which replies to act on.
        PayUtil.onPayReply(this, api, bean, type);
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String type) {

    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String type) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void showLoading() {
        // Checks isShowing first, so a second request in flight does not call show again.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
        // Also stops the pull-to-refresh header once a request ends.
        refreshLayout.finishRefresh();
    }

    /**
     * Delivered on the main thread. Only the exact "支付成功" message closes the screen, and any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent != null && "支付成功".equals(messageEvent.getMessage())) {
            finish();
        }
    }
}
