// Stand-in for the update library's UpdateAppUtils: an update dialog from the app's custom layout and an OkHttp apk download.
package update;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// update() shows a Dialog from UiConfig's custom layout on the resumed Activity (views tv_update_title, tv_update_content,
// btn_update_sure, btn_update_cancel looked up by name in the app package); "sure" downloads apkUrl into the app's external
// files dir on a background thread and reports onStart/onDownload/onFinish/onError on the main thread. The apk is not installed.
public class UpdateAppUtils {
    private static UpdateAppUtils instance;
    private static Context appContext;
    private static Activity resumed;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl, updateTitle, updateContent;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private UpdateDownloadListener listener;
    private boolean downloading;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        resumed = null;
        ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { resumed = activity; }
            @Override public void onActivityPaused(Activity activity) { if (resumed == activity) resumed = null; }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public static synchronized UpdateAppUtils getInstance() {
        if (instance == null) instance = new UpdateAppUtils();
        return instance;
    }

    public UpdateAppUtils apkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }
    public UpdateAppUtils updateTitle(String updateTitle) { this.updateTitle = updateTitle; return this; }
    public UpdateAppUtils updateContent(String updateContent) { this.updateContent = updateContent; return this; }
    public UpdateAppUtils uiConfig(UiConfig uiConfig) { this.uiConfig = uiConfig; return this; }
    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) { this.updateConfig = updateConfig; return this; }
    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) { this.listener = listener; return this; }

    public void update() {
        if (appContext == null) throw new IllegalStateException("UpdateAppUtils.init(Context) was not called");
        Activity activity = resumed;
        // With no Activity resumed, whether none has resumed yet or one has paused before the next
        // resumes, update() returns without showing anything; the library instead opens an update
        // Activity of its own, so its dialog does not depend on a resumed screen.
        if (activity == null) return;
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(uiConfig.getCustomLayoutId());
        final boolean force = updateConfig.isForce();
        dialog.setCancelable(!force);
        ((TextView) find(dialog, "tv_update_title")).setText(updateTitle);
        ((TextView) find(dialog, "tv_update_content")).setText(updateContent);
        final TextView sure = (TextView) find(dialog, "btn_update_sure");
        View cancel = find(dialog, "btn_update_cancel");
        cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { dialog.dismiss(); }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloading) return;
                if (!force && !updateConfig.isAlwaysShowDownLoadDialog()) dialog.dismiss();
                download(dialog, sure, force);
            }
        });
        dialog.show();
    }

    private static View find(Dialog dialog, String name) {
        Context c = dialog.getContext();
        return dialog.findViewById(c.getResources().getIdentifier(name, "id", c.getPackageName()));
    }

    private void download(final Dialog dialog, final TextView sure, final boolean force) {
        downloading = true;
        sure.setEnabled(false);
        if (listener != null) listener.onStart();
        final String url = apkUrl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File dir = appContext.getExternalFilesDir(null);
                    if (dir == null) dir = appContext.getFilesDir();
                    File apk = new File(dir, "update.apk");
                    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                        if (!response.isSuccessful()) throw new IOException("下载失败：HTTP " + response.code());
                        ResponseBody body = response.body();
                        long total = body.contentLength(), done = 0;
                        int reported = -1;
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) > 0; ) {
                                out.write(buf, 0, n);
                                done += n;
                                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                                if (percent != reported) {
                                    reported = percent;
                                    progress(sure, percent);
                                }
                            }
                        }
                    }
                    finish(dialog, sure, force, null);
                } catch (Exception e) {
                    finish(dialog, sure, force, e);
                }
            }
        }).start();
    }

    private void progress(final TextView sure, final int percent) {
        main.post(new Runnable() {
            @Override
            public void run() {
                sure.setText("下载中 " + percent + "%");
                if (listener != null) listener.onDownload(percent);
            }
        });
    }

    private void finish(final Dialog dialog, final TextView sure, final boolean force, final Exception error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                downloading = false;
                sure.setEnabled(true);
                if (error != null) {
                    sure.setText("重新下载");
                    if (listener != null) listener.onError(error);
                } else {
                    sure.setText("下载完成");
                    if (!force) dialog.dismiss();
                    if (listener != null) listener.onFinish();
                }
            }
        });
    }
}
