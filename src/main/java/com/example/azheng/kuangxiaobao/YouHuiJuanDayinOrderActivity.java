/*
 * Shows a checkout screen for the print items passed in through the intent's "list" extra, and
 * turns them into an order. On start, and after each address pick, getData sends the chosen
 * AddressId and each item's product id, host id and quantity to the presenter's
 * PrintCouponDisplayShow call. Its reply fills in the address, contact line, totals and item list.
 * The pay button sends the same items, with the address id from that reply, through
 * PrintCouponDisplay, and that reply goes to PayUtil with the chosen payType.
 * printCouponDisplayShow is set only by the display reply, and order creation waits on it.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.YouhuijuandayinOrderAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.AddressNewBean;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.ImmediateOrderBean;
import com.example.azheng.kuangxiaobao.bean.MessageEvent;
import com.example.azheng.kuangxiaobao.bean.PrintCouponDisplayInfoBean;
import com.example.azheng.kuangxiaobao.bean.PrintCouponDisplayShow;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.PayUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.MyListView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YouHuiJuanDayinOrderActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {

    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.zfb_iv)
    ImageView zfb_iv;
    @BindView(R.id.wx_iv)
    ImageView wx_iv;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.user_info_tv)
    TextView user_info_tv;
    @BindView(R.id.Quantity_tv2)
    TextView Quantity_tv2;
    @BindView(R.id.Quantity_tv)
    TextView Quantity_tv;
    @BindView(R.id.RealAmount_tv)
    TextView RealAmount_tv;
    @BindView(R.id.RealAmount_tv2)
    TextView RealAmount_tv2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_youhuijuan_dayin_order;
    }

    /**
     * Latest display reply. It stays null until a reply arrives, and creatOrder refuses to run
     * while it is null.
     */
    PrintCouponDisplayShow printCouponDisplayShow;

    /**
     * Items from the caller, set once in initView and never edited here. Every request builds its
     * item list from them.
     */
    ArrayList<PrintCouponDisplayInfoBean> list = new ArrayList<>();
    /**
     * Backing list of the adapter, cleared and refilled in place but never reassigned, so the
     * adapter keeps the same reference.
     */
    ArrayList<PrintCouponDisplayInfoBean> dataList = new ArrayList<>();

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be attached before getData runs at the end of initView, because
        // getData calls it.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // If the extra is missing, list becomes null, nothing is shown locally, and requests go
        // out with an empty item list.
        list = (ArrayList) getIntent().getSerializableExtra("list");

        youhuijuandayinOrderAdapter = new YouhuijuandayinOrderAdapter(getThis(), dataList);
        listview.setAdapter(youhuijuandayinOrderAdapter);

        // The ImageSpan draws the icon in place of the first two characters, "常用", so the visible
        // text is the icon, a space and the prompt. onSuccess rebuilds this same span.
        SpannableString spannableString = new SpannableString("常用 请选择收货地址");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_changyong);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
        spannableString.setSpan(span, 0, "常用".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        address_tv.setText(spannableString);


        getData();

    }


    /**
     * AddressId is null until an address comes back through onActivityResult, so the first request
     * carries no address. Example: two items with Num 3 and 1 give a PrintCouponDisplayInput2 of
     * two maps, with Quantity 3 and 1.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("AddressId", AddressId);

        List<Map<String, Object>> list2 = new ArrayList<>();
        if (list != null) {
            // Shows the caller's items at once, before the reply replaces them with the server's
            // rows.
            dataList.clear();
            dataList.addAll(list);
            youhuijuandayinOrderAdapter.notifyDataSetChanged();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map2 = new HashMap<>();
                map2.put("PrintProductId", list.get(i).getPrintProductId());
                map2.put("CloudCouponHostId", list.get(i).getCloudCouponHostId());
                map2.put("Quantity", list.get(i).getNum());
                list2.add(map2);
            }
        }
        map.put("PrintCouponDisplayInput2", list2);


        mPresenter.PrintCouponDisplayShow(map);
    }

    YouhuijuandayinOrderAdapter youhuijuandayinOrderAdapter;

    IWXAPI api;

    @Override
    public void onSuccess(BaseObjectBean bean, String type) {
    }

    @Override
    public void onSuccess(BaseTestObjectBean bean, String type) {
        if (type.equals("PrintCouponDisplayShow")) {
            printCouponDisplayShow = (PrintCouponDisplayShow) bean.getContent();
            if (printCouponDisplayShow != null) {

                // A null address id or "0" means no address is set. The prompt is shown again and
                // user_info_tv is left as it was.
                if (printCouponDisplayShow.getAddressId() == null || printCouponDisplayShow.getAddressId().equals("0")) {
                    SpannableString spannableString = new SpannableString("常用 请选择收货地址");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_changyong);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
                    spannableString.setSpan(span, 0, "常用".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    address_tv.setText(spannableString);
                } else {
                    SpannableString spannableString = new SpannableString("常用 " + MyStringUtil.isEmptyToStr(printCouponDisplayShow.getAddress()));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_changyong);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
                    spannableString.setSpan(span, 0, "常用".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    address_tv.setText(spannableString);

                    user_info_tv.setText(printCouponDisplayShow.getUserName() + "   " + printCouponDisplayShow.getPhone());
                }

                Quantity_tv.setText("共" + printCouponDisplayShow.getQuantity() + "张鲨鱼卡");

                Quantity_tv2.setText(printCouponDisplayShow.getQuantity());
                RealAmount_tv.setText("¥" + printCouponDisplayShow.getRealAmount());
                RealAmount_tv2.setText(printCouponDisplayShow.getRealAmount());


                // Server rows replace the caller's items in the adapter only. list is untouched,
                // so later requests still send the original items.
                dataList.clear();
                dataList.addAll(printCouponDisplayShow.getPrintCouponDisplayShow2());
                youhuijuandayinOrderAdapter.notifyDataSetChanged();
            }
        }

        if (type.equals("PrintCouponDisplay")) {
            // The order reply is paid with the current payType: 1 by default or after zfb_ll, 2
            // after wx_ll.
            PayUtil.payOrder(mPresenter, (ImmediateOrderBean) bean.getContent(), payType);
        }
        // Runs for every reply type, PrintCouponDisplayShow included, not only after an order.
        PayUtil.onPayReply(this, api, bean, type);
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
        // Checking isShowing first keeps repeated loading calls from showing the dialog again.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {

        getProgressDialog(this).dismiss();
    }


    @OnClick({R.id.back, R.id.wx_ll, R.id.zfb_ll, R.id.ll, R.id.pay_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.zfb_ll:
                // Each payment row sets payType and swaps the two check icons, so only the chosen
                // row looks checked.
                payType = 1;
                zfb_iv.setImageResource(R.mipmap.icon_login_check);
                wx_iv.setImageResource(R.mipmap.icon_login_check_nor);
                break;
            case R.id.wx_ll:
                payType = 2;
                wx_iv.setImageResource(R.mipmap.icon_login_check);
                zfb_iv.setImageResource(R.mipmap.icon_login_check_nor);
                break;
            case R.id.ll:
                Bundle bundle = new Bundle();
                // isChoose asks the address list to return a pick. The pick comes back to
                // onActivityResult with result code 11.
                bundle.putBoolean("isChoose", true);
                UIHelper.startActivityForResult(getThis(), AddressListActivity.class, 0, bundle);
                break;
            case R.id.pay_tv:
                creatOrder();
                break;
        }
    }


    /**
     * AddressId is taken from the last display reply, not from the field, so the order uses the
     * address the server echoed back. The items are rebuilt the same way as in getData.
     */
    void creatOrder() {
        if (printCouponDisplayShow == null) {
            UIHelper.toastMessage(getThis(), "未获取到订单数据");
            return;
        }

        // Uses the same null or "0" meaning as onSuccess: no address is chosen, so no order is created.
        if (printCouponDisplayShow.getAddressId() == null || "0".equals(printCouponDisplayShow.getAddressId())) {
            UIHelper.toastMessage(getThis(), "请选择地址");
            return;
        }


        Map<String, Object> map = new HashMap<>();
        map.put("AddressId", printCouponDisplayShow.getAddressId());

        List<Map<String, Object>> list2 = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map2 = new HashMap<>();
                map2.put("PrintProductId", list.get(i).getPrintProductId());
                map2.put("CloudCouponHostId", list.get(i).getCloudCouponHostId());
                map2.put("Quantity", list.get(i).getNum());
                list2.add(map2);
            }

        }
        map.put("PrintCouponDisplayInput2", list2);


        mPresenter.PrintCouponDisplay(map);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Closes the screen when a message equal to "支付成功" is posted. Delivery is on the main thread,
     * so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent != null) {
            if ("支付成功".equals(messageEvent.getMessage())) {
                finish();
            }
        }
    }


    /**
     * Defaults to 1, the zfb_ll choice, so paying without touching a row uses that type.
     */
    int payType = 1;
    /**
     * Set only from an address pick, and null before one.
     */
    String AddressId;
    AddressNewBean addressNewBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the address list without data keeps the current address and request.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            //选中的地址
            case 11:

                // The picked AddressNewBean arrives under its simple class name. A non-null pick
                // updates AddressId and sends a fresh display request, so address and totals
                // refresh.
                addressNewBean = (AddressNewBean) data.getSerializableExtra(AddressNewBean.class.getSimpleName());
                if (addressNewBean != null) {
                    AddressId = addressNewBean.getID();
                    getData();
                }
                break;
        }
    }


    public static final String APPID = "YOUR_ALIPAY_APP_ID";
}
