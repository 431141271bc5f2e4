package com.tencent.liteav.demo.livepusher.camerapush.ui.net;

import com.example.azheng.kuangxiaobao.net.RetrofitClient;
import com.example.azheng.kuangxiaobao.net.UploadHelper;

import java.io.File;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Calls of the old API (app.ashx) for the live screens. Every request goes to the app's server
 * setting; the callbacks arrive on OkHttp's thread.
 */
public class HttpHelper {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;

    private HttpHelper(String url) {
        this.url = url;
    }

    public static HttpHelper init() {
        return new HttpHelper(RetrofitClient.serverUrl() + "/app.ashx");
    }

    public static HttpHelper init(String url) {
        return new HttpHelper(url);
    }

    /** Form POST of the parameters. */
    public void post(Map<String, Object> params, Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            body.add(e.getKey(), String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(url).post(body.build()).build(), callback);
    }

    /** GET with the parameters in the query. */
    public void get(Map<String, Object> params, Callback callback) {
        HttpUrl.Builder query = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            query.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(query.build()).get().build(), callback);
    }

    /** Uploads an image; the reply's data carries its url. */
    public void postFile(File file, Callback callback) {
        HttpUrl upload = HttpUrl.parse(url).newBuilder().addQueryParameter("token", "1").addQueryParameter("t", "AddImgNew").build();
        send(new Request.Builder().url(upload).post(UploadHelper.filesToMultipartBody("formFile",
                new String[]{file.getPath()}, MediaType.parse("image/jpeg"))).build(), callback);
    }

    private void send(Request request, Callback callback) {
        CLIENT.newCall(RetrofitClient.toServer(request)).enqueue(callback);
    }
}
