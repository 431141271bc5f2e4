package com.example.azheng.kuangxiaobao.net;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.mapapi.model.LatLng;
import com.example.azheng.kuangxiaobao.BuildConfig;
import com.example.azheng.kuangxiaobao.bean.AreaBean2;
import com.example.azheng.kuangxiaobao.bean.LoginBean;
import com.example.azheng.kuangxiaobao.bean.MerchantsBean;
import com.example.azheng.kuangxiaobao.bean.UserDetail;
import com.example.azheng.kuangxiaobao.bean.UserPersonalInfo;
import com.example.azheng.kuangxiaobao.untils.CountDownTimerUtils;
import com.tencent.smtt.utils.Md5Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import update.UpdateAppUtils;

/**
 * The application: holds the signed-in user and what the screens share, and signs requests.
 */
public class MyApp extends Application {
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String APP_SECRET = "YOUR_APP_SECRET";
    private static MyApp instance;

    /** null while nobody is signed in. */
    public LoginBean user;
    public UserDetail userDetail;
    public UserPersonalInfo userPersonalInfo;
    public MerchantsBean merchantsBean;
    public List<?> shopTypeBeans;
    /** Base of the H5 pages, used as webUrl + "?appkey=" + token + "#/route". */
    public String webUrl;
    /** When the last login or password SMS code was sent, for the resend countdown. */
    public long codeLoginTime;
    public long forgetPasswodeTime;
    public CountDownTimerUtils mCountDownTimerUtils;
    /** Province, city and district lists once loaded. */
    public List<AreaBean2> sheng;
    public List<AreaBean2> shi;
    public List<AreaBean2> qu;
    public LatLng latLng;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UpdateAppUtils.init(this);
        webUrl = RetrofitClient.serverUrl() + "/h5/index.html";
    }

    public void updateUser(LoginBean user) {
        this.user = user;
    }

    public void updateMerchantsBean(MerchantsBean merchantsBean) {
        this.merchantsBean = merchantsBean;
    }

    public void updateShopTypeBean(List<?> shopTypeBeans) {
        this.shopTypeBeans = shopTypeBeans;
    }

    public void exitUser() {
        user = null;
        userDetail = null;
        userPersonalInfo = null;
        merchantsBean = null;
    }

    /**
     * Query of an /api call: apiKey, timeStamp, token (when signed in) and sign, where method is
     * Controller + Action, e.g. "UserLoginOut".
     */
    public Map<String, Object> getMap(String method) {
        Map<String, Object> map = new HashMap<>();
        long timeStamp = System.currentTimeMillis();
        map.put("apiKey", API_KEY);
        map.put("timeStamp", timeStamp);
        String parameter = "apiKey=" + API_KEY + "&timeStamp=" + timeStamp;
        if (user != null) {
            map.put("token", user.getToken());
            parameter += "&token=" + user.getToken();
        }
        map.put("sign", Md5Utils.getMD5(timeStamp + API_KEY + APP_SECRET + method + "&" + parameter));
        return map;
    }

    /**
     * Parameters of an old (app.ashx) call: the user's key.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        if (user != null) {
            map.put("appKey", user.getToken());
        }
        return map;
    }

    /**
     * Body of the version check: this build's platform and version number.
     */
    public Map<String, Object> getVersionMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("Type", "Android");
        map.put("VersionNum", getVersionCode());
        return map;
    }

    public int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public SharedPreferences getPreferences() {
        return getSharedPreferences("kxb", Context.MODE_PRIVATE);
    }
}
