/*
 * Shows the details of one order. On start it reads the order id from the launching intent and
 * asks MainPresenter for OrderDetails. It fills the text fields and the goods list when the
 * presenter answers through onSuccess with the OrderDetails tag. The presenter is created and
 * attached in initView before the request, and it calls back into the MainContract.Views methods.
 * Only the BaseTestObjectBean onSuccess variant, the loading dialog methods and goLogin act on
 * those calls; the other callbacks are empty.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.OrderOnlineDetailGoodsAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.OrdersEntityDetailBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.view.MyListView;

import java.util.HashMap;
import java.util.Map;

public class OrderOnlineDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    @BindView(R.id.ReceivingName_tv)
    TextView ReceivingName_tv;
    @BindView(R.id.Mobile_tv)
    TextView Mobile_tv;
    @BindView(R.id.Address_tv)
    TextView Address_tv;
    @BindView(R.id.OrderAmount_tv)
    TextView OrderAmount_tv;
    @BindView(R.id.ExpressFee_tv)
    TextView ExpressFee_tv;
    @BindView(R.id.CouponDeduction_tv)
    TextView CouponDeduction_tv;
    @BindView(R.id.RealAmount_tv)
    TextView RealAmount_tv;
    @BindView(R.id.PaymentId_tv)
    TextView PaymentId_tv;
    @BindView(R.id.OrderNo_tv)
    TextView OrderNo_tv;
    @BindView(R.id.AddTime_tv)
    TextView AddTime_tv;
    @BindView(R.id.Message_tv)
    TextView Message_tv;
    @BindView(R.id.listview)
    MyListView listview;
    /**
     * Order id taken from the intent extra "Id" in initView and sent as the Id request parameter;
     * it is null when the extra is absent.
     */
    String Id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_online_detail;
    }
    @Override
    public void initView() {
        // Views are bound before the request is sent, so they exist when the response arrives and
        // onSuccess writes to them.
        ButterKnife.bind(this);

        // The presenter is created and attached before getData, because getData calls mPresenter
        // directly.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        Id = getIntent().getStringExtra("Id");
        getData();
    }
    void getData(){
        Map<String,Object> map=new HashMap<>();
        map.put("Id",Id);
        mPresenter.OrderDetails(map);

    }
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    public void showLoading() {
        // Checks isShowing first so that overlapping requests do not show the dialog a second
        // time.
        if (!getProgressDialog(this).isShowing()){
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean t, String Tag) {

    }

    @Override
    public void onSuccess(BaseTestObjectBean t, String Tag) {
        // Only the OrderDetails response is handled; any other tag is ignored.
        if (Tag.equals("OrderDetails")){
            // The cast assumes the content for this tag is an OrdersEntityDetailBean; the result
            // is kept in the field declared below this method.
            ordersEntityDetailBean = (OrdersEntityDetailBean) t.getContent();

            // Null content leaves every view as it was.
            if (ordersEntityDetailBean!=null){
                ReceivingName_tv.setText(MyStringUtil.isEmptyToStr(ordersEntityDetailBean.getReceivingName()));
                Mobile_tv.setText(MyStringUtil.isEmptyToStr(ordersEntityDetailBean.getMobile()));
                // Each value goes through MyStringUtil.isEmptyToStr before display. Amounts get a
                // ¥ prefix, and the address, order number and time get a Chinese label.
                Address_tv.setText("收货地址: "+MyStringUtil.isEmptyToStr(ordersEntityDetailBean.getAddress()));
                OrderAmount_tv.setText("¥"+MyStringUtil.isEmptyToStr(ordersEntityDetailBean.getOrderAmount()));
                ExpressFee_tv.setText("¥"+MyStringUtil.isEmptyToStr(ordersEntityDetailBean.getExpressFee()));
                CouponDeduction_tv.setText("¥"+MyStringUtil.isEmptyToStr(ordersEntityDetailBean.getCouponDeduction()));
                RealAmount_tv.setText("¥"+MyStringUtil.isEmptyToStr(ordersEntityDetailBean.getRealAmount()));

                // Maps payment codes 1 to 5 to a channel name; any other value leaves PaymentId_tv
                // with its previous text.
                switch (MyStringUtil.isEmptyToStr(ordersEntityDetailBean.getPaymentId())){
                    case "1":
                        PaymentId_tv.setText("小程序微信");
                        break;
                    case "2":
                        PaymentId_tv.setText("App微信");
                        break;
                    case "3":
                        PaymentId_tv.setText("公众号微信");
                        break;
                    case "4":
                        PaymentId_tv.setText("支付宝");
                        break;
                    case "5":
                        PaymentId_tv.setText("银行卡");
                        break;
                }
                OrderNo_tv.setText("订单编号: "+MyStringUtil.isEmptyToStr(ordersEntityDetailBean.getOrderNo()));
                // Every letter T in the time is replaced with a space, so a date-time joined by T
                // shows its date and time separated by a space.
                AddTime_tv.setText("创建时间: "+MyStringUtil.isEmptyToStr(ordersEntityDetailBean.getAddTime()).replaceAll("T"," "));
                Message_tv.setText(MyStringUtil.isEmptyToStr(ordersEntityDetailBean.getMessage()));
                // A new adapter is built over the bean's goods list on each response and replaces
                // the previous one.
                OrderOnlineDetailGoodsAdapter orderOnlineDetailGoodsAdapter = new OrderOnlineDetailGoodsAdapter(getThis(),ordersEntityDetailBean.getCbhOrderGoodsList());
                listview.setAdapter(orderOnlineDetailGoodsAdapter);
            }
        }
    }

    /**
     * Most recent order detail; each OrderDetails response overwrites it, with null included.
     */
    OrdersEntityDetailBean ordersEntityDetailBean;

    @Override
    public void onSuccessList(BaseArrayBean t, String Tag) {

    }

    /**
     * Errors and failures show nothing on this screen, so the fields keep their layout defaults.
     */
    @Override
    public void onError(String msg) {

    }

    /**
     * A login-required reply is handed to gogoLogin.
     */
    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {

    }
}
