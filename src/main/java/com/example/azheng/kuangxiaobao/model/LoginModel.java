/*
 * Signs and sends three login-related requests: phone login, sending an SMS code, and code login.
 * Each method builds a fresh signature map with the API key, the current millisecond timestamp and
 * an MD5 sign. It passes that map to the API next to the caller's map, so the caller never adds
 * these fields itself. The only shared state is the two constant credentials.
 */
package com.example.azheng.kuangxiaobao.model;

import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.LoginBean;
import com.example.azheng.kuangxiaobao.contract.LoginContract;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;
import com.tencent.smtt.utils.Md5Utils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginModel implements LoginContract.Model {

    /**
     * The key is sent in clear in every signature map and is also hashed into each sign.
     */
    private static final String Apikey = "YOUR_API_KEY";
    // 参与签名的接口密钥
    private static final String ApiSecret = "YOUR_API_SECRET";

    //登录
    @Override
    public Observable<BaseTestObjectBean<LoginBean>> login(Map<String, Object>map){
        Map<String,Object> Signmap = new HashMap<>();
        //获取当前时间
        Signmap.put("apiKey", Apikey);
        // The time is read once and reused for both the map and the signed text, so the sent
        // timeStamp always matches the signed one.
        long time = System.currentTimeMillis();
        Signmap.put("timeStamp", time);
        // With time 1000 the hashed text is "1000" + key + secret + "UserPhoneLogin&apiKey=" + key
        // + "&timeStamp=1000". Because the expression starts with a long followed by a String, +
        // concatenates the digits instead of adding.
        String Sign = Md5Utils.getMD5(time + Apikey + ApiSecret +"UserPhoneLogin&apiKey="+Apikey+"&timeStamp="+time);
        Signmap.put("sign", Sign);
        return RetrofitClient.getInstance().getApi().UserLogin(map, Signmap);
    }

    //发送验证码
    @Override
    public Observable<BaseTestObjectBean> SMSSendCode(Map<String, Object> map) {
        Map<String,Object> Signmap = new HashMap<>();
        //获取当前时间
        Signmap.put("apiKey", Apikey);
        long time = System.currentTimeMillis();
        Signmap.put("timeStamp", time);
        // Only the method label differs from login, here UserSMSSendCode, so the same time gives a
        // different sign for each request.
        String Sign = Md5Utils.getMD5(time + Apikey + ApiSecret + "UserSMSSendCode&apiKey="+Apikey+"&timeStamp="+time);
        Signmap.put("sign", Sign);
        return RetrofitClient.getInstance().getApi().SMSSendCode(map, Signmap);
    }

    @Override
    public Observable<BaseTestObjectBean<LoginBean>> PhoneCodeLogin(Map<String, Object> map) {
        Map<String,Object> Signmap = new HashMap<>();
        //获取当前时间
        Signmap.put("apiKey", Apikey);
        long time = System.currentTimeMillis();
        Signmap.put("timeStamp", time);
        // The label is UserPhoneCodeLogin, and the map layout is the same as in the other two
        // methods.
        String Sign = Md5Utils.getMD5(time + Apikey + ApiSecret + "UserPhoneCodeLogin&apiKey="+Apikey+"&timeStamp="+time);
        Signmap.put("sign", Sign);
        return RetrofitClient.getInstance().getApi().PhoneCodeLogin(map, Signmap);
    }
}
