/*
 * Loads the coupon print options through MainPresenter into a shared list, reads each row's
 * getNum() as the chosen print count, and totals counts and amounts. From the selection it either
 * opens an order page or confirms a self-print request. onResume and pull-to-refresh both reset
 * the list and request data again. The presenter replies through onSuccess or onFail with an
 * action string, and that string picks the branch that handles the reply. The back key and back
 * button reopen the screen named by the "activityName" extra before finishing.
 */
package com.example.azheng.kuangxiaobao;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.BuyYouhuijuanAdapter2;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.PrintCouponDisplayInfoBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyLoader;
import com.example.azheng.kuangxiaobao.untils.SoundPoolUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券
 */
public class YouHuiJuanDayinActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.zhifu_tv)
    TextView zhifu_tv;//支付

    @BindView(R.id.numSum_tv)
    TextView numSum_tv;//数量
    @BindView(R.id.ll)
    View ll;//查看模板 和调料
    @BindView(R.id.ll_line)
    View ll_line;//查看模板 和调料 的 分割线
    @BindView(R.id.rl)
    View rl;//真的底部的
    /**
     * The adapter is given this same instance at construction; the list is only appended to or
     * cleared in place, never reassigned, so notifyDataSetChanged always refers to the rows the
     * adapter holds.
     */
    List<PrintCouponDisplayInfoBean> list = new ArrayList<>();
    public SoundPoolUtil soundInstance;//语音播放工具
    BuyYouhuijuanAdapter2 buyYouhuijuanAdapter;
    int pageIndex = 1;

    /**
     * Read from the launching intent; only the two list-screen names change back navigation, and
     * any other value, including null, just finishes.
     */
    String activityName;


    /**
     * Reopens the originating list screen when it is known, then finishes and returns without
     * calling super, so this branch alone handles the back key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Calling equals on the constant keeps a null activityName from throwing.
            if ("BuyYouHuiJuanListActivity".equals(activityName)) {
                UIHelper.startActivity(getThis(), BuyYouHuiJuanListActivity.class);
            }
            if ("YouHuiJuanListActivity".equals(activityName)) {
                UIHelper.startActivity(getThis(), YouHuiJuanListActivity.class);
            }

            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_youhuijuan_dayin;
    }

    /**
     * The action string picks the branch. "PrintCouponDisplayList" casts getContent to the bean
     * list, appends it and updates the empty-state view. "OneselfPrintCouponDisplay" opens the
     * print record screen on success or toasts the server message otherwise.
     */
    @Override
    public void onSuccess(BaseTestObjectBean bean, String action) {
        if (action.equals("PrintCouponDisplayList")) {
            List<PrintCouponDisplayInfoBean> data = (List<PrintCouponDisplayInfoBean>) bean.getContent();
            // A null or empty page leaves the list and adapter untouched, but the empty-state view
            // is still re-evaluated below.
            if (data != null && data.size() != 0) {//数据不为空时
                list.addAll(data);
                buyYouhuijuanAdapter.notifyDataSetChanged();
            }

            if (list.size() > 0) {
                UIHelper.hideViews(findViewById(R.id.no_data_v));
            } else {
                UIHelper.showViews(findViewById(R.id.no_data_v));
            }
        }

        if (action.equals("OneselfPrintCouponDisplay")) {
            if (bean.isSuccess()) {


                UIHelper.startActivity(getThis(),DayinYouHuiJuanRecordActivity.class);

            } else {
                UIHelper.toastMessage(getThis(), bean.getMessage());
            }

        }
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String action) {

    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String action) {

    }

    @Override
    public void onError(String message) {


    }

    /**
     * Only failures whose message contains the self-print action name are shown, with that name
     * removed; e.g. "OneselfPrintCouponDisplay: busy" toasts ": busy". Other failures show
     * nothing.
     */
    @Override
    public void onFail(String message) {
        if(message.contains("OneselfPrintCouponDisplay")){
            UIHelper.toastMessage(getThis(), message.replace("OneselfPrintCouponDisplay",""));
        }

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void showLoading() {
        // Shows the dialog only if it is not already showing, so overlapping requests don't stack
        // it.
        if (!getProgressDialog(YouHuiJuanDayinActivity.this).isShowing()) {
            getProgressDialog(YouHuiJuanDayinActivity.this).show();
        }
    }

    /**
     * Ends both the refresh and load-more animations, whichever one started the request, then sets
     * the empty-state view from the list size.
     */
    @Override
    public void hideLoading() {
        getProgressDialog(YouHuiJuanDayinActivity.this).dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (list.size() > 0) {
            UIHelper.hideViews(findViewById(R.id.no_data_v));
        } else {
            UIHelper.showViews(findViewById(R.id.no_data_v));
        }
    }

    @Override
    public void initView() {
        // Order matters: ButterKnife.bind must come before any bound field is used, the presenter
        // must be attached before onResume issues the first request, and the adapter must exist
        // before onResume or a refresh notifies it.
        activityName = getIntent().getStringExtra("activityName");
        soundInstance = SoundPoolUtil.getInstance(this);
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Hidden at start so the empty state does not flash before the first reply.
        UIHelper.hideViews(findViewById(R.id.no_data_v));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                list.clear();
                // The list was just cleared, so this always shows the empty view until a reply
                // fills it.
                if (list.size() > 0) {
                    UIHelper.hideViews(findViewById(R.id.no_data_v));
                } else {
                    UIHelper.showViews(findViewById(R.id.no_data_v));
                }

                buyYouhuijuanAdapter.notifyDataSetChanged();
                // jisuan runs on the empty list, so the totals read 0.0 and a count of 0 until new
                // data and selections arrive.
                jisuan();
                getData();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        buyYouhuijuanAdapter = new BuyYouhuijuanAdapter2(this, list);
        recyclerView.setAdapter(buyYouhuijuanAdapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so any counts chosen before leaving are discarded
        // and the data is fetched again.
        pageIndex = 1;
        list.clear();
        if (list.size() > 0) {
            UIHelper.hideViews(findViewById(R.id.no_data_v));
        } else {
            UIHelper.showViews(findViewById(R.id.no_data_v));
        }
        buyYouhuijuanAdapter.notifyDataSetChanged();
        jisuan();
        getData();
    }

    void getData() {
        // Request parameters come from MyApp's map for this endpoint name; the reply reaches
        // onSuccess under action "PrintCouponDisplayList".
        Map map = MyApp.getInstance().getMap("CloudCouponPrintCouponDisplayList");
        mPresenter.PrintCouponDisplayList(map);
    }


    @OnClick({R.id.back, R.id.buy_tv, R.id.buy_tv_new, R.id.img_1, R.id.img_2, R.id.jiesuan_tv, R.id.pay_tv, R.id.dayin_record_iv, R.id.fa_tv, R.id.order_tv})
    public void onClick(View view) {
        // Tells the target screen to come back here; only buy_tv, buy_tv_new and fa_tv pass this
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putString("activityName", "YouHuiJuanDayinActivity");
        switch (view.getId()) {

            case R.id.back:

                if ("BuyYouHuiJuanListActivity".equals(activityName)) {
                    UIHelper.startActivity(getThis(), BuyYouHuiJuanListActivity.class);
                }
                if ("YouHuiJuanListActivity".equals(activityName)) {
                    UIHelper.startActivity(getThis(), YouHuiJuanListActivity.class);
                }

                finish();
                break;
            case R.id.jiesuan_tv:
            case R.id.pay_tv:

                // 执行提交操作
                List<PrintCouponDisplayInfoBean> listdayin = new ArrayList<>();
                // Keeps only rows with a positive count; e.g. counts 0, 3, 0, 2 give two entries.
                for (int i = 0; i < list.size(); i++) {//选择大于0 的打印
                    if (list.get(i).getNum() > 0) {
                        listdayin.add(list.get(i));
                    }
                }
                if (listdayin.size() > 0) {
                    // pay_tv passes the selected beans as a serializable ArrayList to the order
                    // screen; break leaves the switch before the confirmation dialog is built.
                    if (view.getId() == R.id.pay_tv) {
                        // 印刷邮寄: 下单页预览、选地址、支付
                        bundle.putSerializable("list", (ArrayList) listdayin);
                        UIHelper.startActivity(getThis(), YouHuiJuanDayinOrderActivity.class, bundle);
                        break;
                    }

                    // For jiesuan_tv, each selected row becomes a map with PrintProductId,
                    // CloudCouponHostId and Quantity; this local list shadows the field.
                    List list = new ArrayList();
                    for (int i = 0; i < listdayin.size(); i++) {
                        Map map2 = new HashMap();
                        map2.put("PrintProductId", listdayin.get(i).getPrintProductId());
                        map2.put("CloudCouponHostId", listdayin.get(i).getCloudCouponHostId());
                        map2.put("Quantity", listdayin.get(i).getNum());
                        list.add(map2);
                    }
                    shouDialog(list);

                }else {
                    UIHelper.toastMessage(getThis(), "打印张数不能为0");
                }


                break;
            // buy_tv and fa_tv finish this screen, while buy_tv_new keeps it on the back stack.
            case R.id.buy_tv:
                UIHelper.startActivity(getThis(), BuyYouHuiJuanListActivity.class, bundle);
                finish();
                break;// 我要购买
            case R.id.buy_tv_new:
                UIHelper.startActivity(getThis(), BuyYouHuiJuanListActivity.class, bundle);
                break;// 我要购买
            case R.id.fa_tv:
                UIHelper.startActivity(getThis(), YouHuiJuanListActivity.class, bundle);
                finish();
                break;// 优惠券列表

            case R.id.img_1:
            case R.id.img_2:

                //图片

                List<String> imgList = new ArrayList<>();
                // Two entries, one for each of the two banner titles set in showImgDialog.
                imgList.add(null);
                imgList.add(null);
                showImgDialog(imgList);
                break;// 打印模板
            case R.id.order_tv:
                // Uses its own bundle with a "type" extra instead of activityName.
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "优惠券模板");
                UIHelper.startActivity(getThis(), BuyYouHuiJuanRecordActivity.class, bundle1);
                break;
            case R.id.dayin_record_iv:
                UIHelper.startActivity(getThis(), DayinYouHuiJuanRecordActivity.class);
                break;
        }
    }

    //显示计算
    public void jisuan() {
        // Sums getNum into numSum and getNum × getPreferentialQuota into payTotal; e.g. rows (2,
        // 50.0) and (3, 20.0) give 5 and 160.0, shown as "160.0" because a double is concatenated.
        double payTotal = 0;
        int numSum = 0;
        for (int i = 0; i < list.size(); i++) {
            numSum = numSum + list.get(i).getNum();
            payTotal = payTotal + list.get(i).getNum() * list.get(i).getPreferentialQuota();

        }
        // A positive count shows rl and hides ll and its divider; the reverse switch is not made
        // here, so a later zero count leaves rl visible.
        if (numSum > 0) {
            UIHelper.showViews(rl);
            UIHelper.hideViews(ll, ll_line);
        }
        zhifu_tv.setText(payTotal + "");
        numSum_tv.setText("打印张数: " + numSum);

    }

    /**
     * 显示打印模板
     */
    void showImgDialog(List<String> list) {
        View outerView = LayoutInflater.from(getThis()).inflate(R.layout.dialog_youhuijuan_moban, null);
        final AlertDialog dialog = new AlertDialog.Builder(getThis()).create();
        ImageView close_iv = outerView.findViewById(R.id.close_iv);


        // Images and titles are paired by index, so the first image is labelled front and the
        // second back.
        Banner banner = outerView.findViewById(R.id.banner);

        //设置banner样式
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(list);
        //设置banner标题集合
        List<String> title = new ArrayList<>();
        title.add("正面");
        title.add("反面");

        banner.setBannerTitles(title);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //关闭自动轮播
        banner.isAutoPlay(false);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6)
                .start();


        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // setContentView is called after show(), once AlertDialog has set up its window, so
        // outerView replaces the default content; alpha 0xbf gives a dim background about 75%
        // opaque.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(outerView);
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0xbf, 0, 0, 0)));

    }


    /**
     * Confirms a self-print request; input is the list of maps built in onClick. Confirm dismisses
     * the dialog and sends the request, and the reply comes back through onSuccess or onFail under
     * "OneselfPrintCouponDisplay".
     */
    public void shouDialog(List input) {

        View outerView = LayoutInflater.from(getThis()).inflate(R.layout.dialog_tips33, null);
        final AlertDialog dialog = new AlertDialog.Builder(getThis()).create();
        TextView tv_update_title = outerView.findViewById(R.id.tv_update_title);
        TextView btn_update_cancel = outerView.findViewById(R.id.btn_update_cancel);
        TextView btn_update_sure = outerView.findViewById(R.id.btn_update_sure);
        TextView tv_update_content = outerView.findViewById(R.id.tv_update_content);
        TextView tv_update_content2 = outerView.findViewById(R.id.tv_update_content2);

        tv_update_title.setText("提醒");
        btn_update_cancel.setText("取消");
        btn_update_sure.setText("确认生成");
        tv_update_content.setText("当前选择打印的面额，打印成功后【发鲨鱼卡】面额与数量将对应减少。");
        tv_update_content2.setText("例：您买了100面额10张，选择打印了5张，那么在线【发鲨鱼卡】只能发剩余没有打印的5张。");
        UIHelper.showViews(tv_update_content2);

        btn_update_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                mPresenter.OneselfPrintCouponDisplay(input);
            }
        });
        btn_update_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // With outside touches and the back key both disabled, only the two buttons can close the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);//点击返回键不消失
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(outerView);
        // A transparent window background leaves only outerView visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
}
