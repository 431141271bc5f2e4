package com.tencent.liteav.demo.livepusher.camerapush.ui;

import com.example.azheng.kuangxiaobao.net.MyApp;
import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.LatlngZhibo;

/**
 * What the live screens share: the last location fix and the signed-in user of the old API.
 */
public class Constants {
    /** Kept up to date by MainActivity's location listener. */
    public static LatlngZhibo latlngZhibo = new LatlngZhibo(0, 0);
    /** The signed-in user; its appKey signs the app.ashx calls. */
    public static LoginBean loginBean = new LoginBean();

    public static class LoginBean {
        /** The old API's user key, as the app sends it (MyApp.getMap()). */
        public String getAppKey() {
            return (String) MyApp.getInstance().getMap().get("appKey");
        }
    }
}
