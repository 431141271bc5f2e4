package com.tencent.liteav.demo.livepusher.camerapush.ui;

import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.LatlngZhibo;

/**
 * What the live screens share: the last location fix and the signed-in user of the old API.
 */
public class Constants {
    /** Kept up to date by MainActivity's location listener. */
    public static LatlngZhibo latlngZhibo = new LatlngZhibo(0, 0);
    /** Set before an entrance screen is opened; its appKey signs the app.ashx calls. */
    public static LoginBean loginBean;

    public static class LoginBean {
        private String appKey;

        public LoginBean(String appKey) {
            this.appKey = appKey;
        }

        public String getAppKey() {
            return appKey;
        }
    }
}
