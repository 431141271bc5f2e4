package com.example.azheng.kuangxiaobao.untils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.example.azheng.kuangxiaobao.bean.PayResult;
import com.example.azheng.kuangxiaobao.bean.PayResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

/**
 * Pays an order the server has priced, for the screens that sell coupons.
 */
public class PayUtil {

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
