/*
 * Downloads files over OkHttp into one folder, sending each request through the same server
 * override as the API client. Each OkHttpDownloadAudio call appends its url to the shared list and
 * uses the new position as the code it reports back, so a caller can match each result to its
 * request. On success the file is written, its url is mapped to the absolute path in the app
 * preferences, and then DownloadSuccess fires. A network error, a non-2xx status or a write error
 * fires DownloadFailure instead.
 */
package com.example.azheng.kuangxiaobao.untils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;

/**
 * Downloads a file into a folder in the background and records url -> local path in the app
 * preferences; the listener hears of it off the main thread. The folder is made when the
 * downloader is made, so the screens that save into it (zhiboimg) find it there.
 */
public class DownloadAudio {
    public interface DownloadAudioListener {
        void DownloadSuccess(String path, int code);

        void DownloadFailure(String msg, int code);
    }

    private final DownloadAudioListener listener;
    private final String dir;
    private final List<String> urls;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(RetrofitClient.toServer(chain.request()))).build();

    public DownloadAudio(DownloadAudioListener listener, String dir, List<String> urls) {
        this.listener = listener;
        this.dir = dir;
        this.urls = urls;
        new File(dir).mkdirs();
    }

    public boolean isDownloadAudio(String path) {
        return new File(path).exists();
    }

    public void OkHttpDownloadAudio(String url, final String fileName) {
        urls.add(url);
        // Example: with two urls already in the list, this url becomes the third entry and reports
        // code 2, whether it succeeds or fails.
        final int index = urls.size() - 1;
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.DownloadFailure(e.getMessage(), index);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dir, fileName);
                // try-with-resources closes the body stream on every path, including a non-2xx
                // reply, which is thrown just below and reported as a failure with its status,
                // e.g. "HTTP 404".
                try (InputStream in = response.body().byteStream()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The folder is made again in case it was removed after construction or
                    // fileName contains a subfolder.
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                        }
                    }
                    // The mapping is saved before the listener runs, so a listener that reads the
                    // preferences already finds url mapped to the path.
                    MyApp.getInstance().getPreferences().edit().putString(url, file.getAbsolutePath()).apply();
                    listener.DownloadSuccess(file.getAbsolutePath(), index);
                } catch (IOException e) {
                    listener.DownloadFailure(e.getMessage(), index);
                }
            }
        });
    }
}
