package com.example.azheng.kuangxiaobao.untils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.ImmediateOrderBean;
import com.example.azheng.kuangxiaobao.bean.PayResult;
import com.example.azheng.kuangxiaobao.bean.PayResultBean;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order the server has priced, for the screens that sell coupons.
 */
public class PayUtil {

    /**
     * Asks the server to sign a placed order for the chosen payment app.
     */
    public static void payOrder(MainPresenter presenter, ImmediateOrderBean immediateOrderBean, int payType) {
        if (immediateOrderBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("Id", immediateOrderBean.getOrderId());
            // The amount goes out as an integer in cents. Rounding matters: 19.9 * 100 is
            // 1989.999..., which round makes 1990, where a plain cast would give 1989.
            map.put("totalFee", (int) Math.round((immediateOrderBean.getRealAmount() * 100.0)));
            // payType 1 is Alipay; any other value goes to WeChat.
            if (payType == 1) {
                presenter.AlipayAppPaymentOrder(map);
            } else {
                presenter.AppPaymentOrder(map);
            }
        }
    }

    /**
     * Hands the server's signed reply (AppPaymentOrder or AlipayAppPaymentOrder) to its payment app;
     * other replies are left alone.
     */
    public static void onPayReply(Activity activity, IWXAPI api, BaseTestObjectBean bean, String type) {
        if (type.equals("AppPaymentOrder")) {
            PayResultBean payResultBean = (PayResultBean) bean.getContent();
            if (payResultBean != null) {
                wxPay(api, payResultBean);
            }
        }

        if (type.equals("AlipayAppPaymentOrder")) {
            // The content is the order string passed unchanged to the Alipay SDK; if it is empty,
            // the server's message is shown instead.
            String orderInfo = bean.getContent().toString();
            if (MyStringUtil.isNotEmpty(orderInfo)) {
                aliPay(activity, orderInfo);
            } else {
                UIHelper.toastMessage(activity, bean.getMessage());
            }
        }
    }

    /**
     * Copies the server-signed fields one to one into a WeChat PayReq and sends it through api.
     */
    public static void wxPay(IWXAPI api, PayResultBean payResultBean) {
        PayReq request = new PayReq();
        request.appId = payResultBean.getAppId();
        request.partnerId = payResultBean.getPartnerid();
        request.prepayId = payResultBean.getPrepayId();
        request.nonceStr = payResultBean.getNonceStr();
        request.timeStamp = payResultBean.getTimeStamp();
        request.packageValue = payResultBean.getPackage();
        request.sign = payResultBean.getPaySign();
        api.sendReq(request);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Back on the main
     * thread, resultStatus 9000 (paid) closes the screen with 支付成功; anything else shows 支付失败.
     */
    public static void aliPay(final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                Log.i("msp", result.toString());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PayResult payResult = new PayResult(result);
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            activity.finish();
                            UIHelper.toastMessage(activity, "支付成功");
                        } else {
                            new AlertDialog.Builder(activity)
                                    .setMessage("支付失败")
                                    .setPositiveButton("确认", null)
                                    .show();
                        }
                    }
                });
            }
        }).start();
    }
}
