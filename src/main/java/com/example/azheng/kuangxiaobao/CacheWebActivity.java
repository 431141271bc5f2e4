/*
 * Hosts a web page in an X5WebView and exposes this activity to the page's scripts under the name
 * kxb. initView reads url and title from the intent, loads the page, registers the bridge and asks
 * the presenter for laozhang data; onSuccess shows that reply as a toast. Bridge calls arrive off
 * the UI thread, so the methods that touch views post their work with runOnUiThread. getUserInfo
 * and callPhone act only while the current page shares the origin of the url the screen opened
 * with. Back in the title bar or the hardware key walks web history before closing.
 */
package com.example.azheng.kuangxiaobao;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.LaoZhangSb;
import com.example.azheng.kuangxiaobao.bean.MessageEvent;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.DownloadAudio;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.X5WebView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CacheWebActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views, DownloadAudio.DownloadAudioListener {


    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.rl)
    View rl;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.title_rl)
    View title_rl;
    /**
     * Besides being loaded, url is the reference origin for the sameOrigin checks in getUserInfo
     * and callPhone.
     */
    String url;
    String title;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        title_tv.setText(title);
        webview.loadUrl(url);
        // Each public method marked @JavascriptInterface becomes callable from page scripts as
        // kxb.methodName(...).
        webview.addJavascriptInterface(this, "kxb");
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        mPresenter.laozhang(new HashMap<>());

    }


    @JavascriptInterface
    public void hello(String msg) {
        // Bridge calls come on the JavaBridge thread; views change on the UI thread.
        runOnUiThread(() -> UIHelper.showTipDialog(this, true, msg));
    }

    @JavascriptInterface
    public void setTitle(String title) {
        runOnUiThread(() -> title_tv.setText(title));
    }

    @JavascriptInterface
    public void getUserInfo() {
        Gson gson = new Gson();
        // Only the site this screen opened gets the user, token included; not one a link led to.
        runOnUiThread(() -> {
            if (UIHelper.sameOrigin(webview.getUrl(), url)) {
                // Answers the page by evaluating a javascript: URL that calls its getUserInfo
                // function with the Gson-serialized user object as the argument literal.
                webview.loadUrl("javascript:getUserInfo(" + gson.toJson(MyApp.getInstance().user) + ")");
            }
        });
    }

    @JavascriptInterface
    public void hideTitle() {
        runOnUiThread(() -> UIHelper.hideViews(title_rl));
    }

    @JavascriptInterface
    public void showTitle() {
        runOnUiThread(() -> UIHelper.showViews(title_rl));
    }

    @JavascriptInterface
    public void changeColor(String color) {
        runOnUiThread(() -> {
            try {
                // parseColor takes forms such as #RRGGBB or #AARRGGBB. A malformed string from the
                // page is caught here and leaves the background unchanged rather than crashing the
                // UI thread.
                rl.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        });
    }


    @JavascriptInterface
    public void finishWeb(String msg) {
        finish();
    }

    @JavascriptInterface
    public void callPhone(String phone) {
        runOnUiThread(() -> {
            if (UIHelper.sameOrigin(webview.getUrl(), url)) {
                UIHelper.callPhone(phone, this);
            }
        });
    }

    @JavascriptInterface
    public void goMy() {
        UIHelper.startActivity(this, MainActivity.class);
        // Posts a MessageEvent carrying "wode" on the default EventBus after MainActivity is
        // started, then closes this screen.
        EventBus.getDefault().post(new MessageEvent("wode"));
        finish();
    }


    @JavascriptInterface
    @Override
    public void showLoading() {
        runOnUiThread(() -> {
            // Calls show only when the dialog returned by getProgressDialog reports it is not
            // already showing.
            if (!getProgressDialog(this).isShowing()) {
                getProgressDialog(this).show();
            }
        });
    }

    @JavascriptInterface
    @Override
    public void hideLoading() {
        runOnUiThread(() -> getProgressDialog(this).dismiss());
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean value, String type) {
        ArrayList<LaoZhangSb> list = (ArrayList<LaoZhangSb>) value.getData();
        // A null or empty reply shows nothing; otherwise only the first element's getBanben value
        // is toasted, with + "" turning it into a string.
        if (list != null && !list.isEmpty()) {
            UIHelper.toastMessage(getThis(), list.get(0).getBanben() + "");
        }
    }

    @Override
    public void onSuccess(BaseTestObjectBean value, String type) {

    }

    @Override
    public void onSuccessList(BaseArrayBean value, String type) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Steps back through web history first; the activity closes only when there is no
                // page to return to.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while web history remains; otherwise the default handling closes
        // the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // Releases the web view's resources when the activity is destroyed.
            webview.destroy();
        }
    }

    public void writeToData(View v) {
        // Targets the app's private files directory and creates it first if it does not exist yet.
        File destDir = new File("/data/data/" + this.getPackageName() + "/files");
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        File targetFile = new File(destDir.getPath(), "test.txt");
        FileOutputStream fos = null;
        String message = "Hello Android!\n";
        try {
            fos = new FileOutputStream(targetFile);
            // Writes 66 copies of a 15-byte line, so the file ends up 990 bytes; opening the
            // stream truncates any earlier content.
            for (int i = 0; i < 66; i++) {
                fos.write(message.getBytes());
            }
            fos.flush();
            fos.close();
            Toast.makeText(this, "写入成功！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 删除文件及其子目录方法
     */
    public static void deleteDirFile(File dir) {
        // Depth-first: children are deleted before their parent, so the directory can be removed
        // once it is empty.
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                deleteDirFile(new File(file.getPath()));
            }
        }
        // A directory is deleted only if the recursive pass emptied it; any child that failed to
        // delete keeps its parent in place.
        if (dir.isDirectory()) {
            if (dir.listFiles().length == 0) {
                dir.delete();
            }

        } else {
            // Plain files go straight to delete.
            dir.delete();
        }
    }

    @Override
    public void DownloadFailure(String msg, int last) {

    }

    @Override
    public void DownloadSuccess(String path, int last) {

    }

    @Override
    public void goLogin() {
       gogoLogin();
    }
}
