package com.example.azheng.kuangxiaobao.net;

import android.util.Log;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * The server setting: the system property "kxb.server" (e.g. http://127.0.0.1:8089) sends every
     * call, the absolute ones included, to that server; unset, the code's own hosts are used.
     */
    public static final String SERVER_PROPERTY = "kxb.server";
    private static volatile RetrofitClient instance;
    private final APIService api;

    private RetrofitClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d("OkHttp", message));
        logging.setLevel(Log.isLoggable("OkHttp", Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(toServer(chain.request())))
                .addInterceptor(logging)
                .build();
        api = new Retrofit.Builder()
                .baseUrl(APIService.url + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public APIService getApi() {
        return api;
    }

    /**
     * The address the app talks to: the setting, or APIService.url.
     */
    public static String serverUrl() {
        return System.getProperty(SERVER_PROPERTY, APIService.url);
    }

    /**
     * Points a request at the configured server, keeping its path and query.
     */
    public static Request toServer(Request request) {
        HttpUrl server = HttpUrl.parse(serverUrl());
        if (server == null || System.getProperty(SERVER_PROPERTY) == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return request.newBuilder().url(url).build();
    }
}
