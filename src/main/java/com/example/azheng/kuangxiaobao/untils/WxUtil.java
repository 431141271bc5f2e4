/*
 * Opens a page of the released WeChat mini program at the given path through the WeChat open SDK,
 * after checking that WeChat is installed.
 */
package com.example.azheng.kuangxiaobao.untils;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxUtil {
    /**
     * Opens a page of the shop's WeChat mini program.
     */
    public static void goXCX(Activity activity, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        // If WeChat is not installed, the user gets a toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            UIHelper.toastMessage(activity, "您还没有安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
        // RELEASE targets the published mini program, not a development or preview build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
