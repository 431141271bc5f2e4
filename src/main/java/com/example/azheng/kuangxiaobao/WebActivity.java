/*
 * Hosts a web page named by the "url" and "title" intent extras and exposes this activity to the
 * page's script as "kxb". The page can set, hide or show the title bar, recolor the background,
 * toggle a loading dialog, close the screen, open MainActivity with a "wode" event, place a phone
 * call, or receive the user object as JSON. User data and phone calls go out only while the
 * current page shares an origin with the starting url. Back, from the button or the key, steps
 * back through web history before it closes the activity.
 */
package com.example.azheng.kuangxiaobao;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.bean.MessageEvent;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.X5WebView;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends BaseActivity {
    @OnClick({R.id.back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        }
    }

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.title_rl)
    View title_rl;
    @BindView(R.id.rl)
    View rl;

    @BindView(R.id.webview)
    X5WebView webview;
    String url;
    String title;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        title_tv.setText(title);
        webview.loadUrl(url);
        webview.addJavascriptInterface(this, "kxb");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back press with history left is consumed. Returning true stops the default
        // handling, which would finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webview is set by ButterKnife.bind in initView; the check skips destroy() when that
        // field holds null.
        if (webview != null) {
            webview.destroy();
        }
    }


    @JavascriptInterface
    public void hello(String message) {
        // Bridge calls come on the JavaBridge thread; views change on the UI thread.
        runOnUiThread(() -> UIHelper.showTipDialog(this, true, message));
    }

    @JavascriptInterface
    public void setTitle(String title) {
        runOnUiThread(() -> title_tv.setText(title));
    }

    @JavascriptInterface
    public void getUserInfo() {
        // Only the site this screen opened gets the user, token included; not one a link led to.
        runOnUiThread(() -> {
            if (UIHelper.sameOrigin(webview.getUrl(), url)) {
                // Gson turns the user object into JSON text that becomes the literal argument of
                // the page's global getUserInfo function, as in getUserInfo({...}).
                webview.loadUrl("javascript:getUserInfo(" + new Gson().toJson(MyApp.getInstance().user) + ")");
            }
        });
    }

    @JavascriptInterface
    public void hideTitle() {
        // Hiding goes through UIHelper.hideViews, while showTitle below sets VISIBLE directly.
        runOnUiThread(() -> UIHelper.hideViews(title_rl));
    }

    @JavascriptInterface
    public void showTitle() {
        runOnUiThread(() -> title_rl.setVisibility(View.VISIBLE));
    }

    @JavascriptInterface
    public void changeColor(String string) {
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot read. For example, "#FF0000" gives opaque
        // red.
        runOnUiThread(() -> rl.setBackgroundColor(Color.parseColor(string)));
    }

    @JavascriptInterface
    public void finishWeb(String string) {
        finish();
    }

    @JavascriptInterface
    public void callPhone(String phone) {
        runOnUiThread(() -> {
            // Uses the same origin test as getUserInfo, so a page reached by following links
            // cannot start a call.
            if (UIHelper.sameOrigin(webview.getUrl(), url)) {
                UIHelper.callPhone(phone, this);
            }
        });
    }

    @JavascriptInterface
    public void goMy() {
        UIHelper.startActivity(this, MainActivity.class);
        // The "wode" MessageEvent goes to the default EventBus after MainActivity is started; any
        // subscriber decides what to do with it.
        EventBus.getDefault().post(new MessageEvent("wode"));
        finish();
    }

    @JavascriptInterface
    public void showLoading() {
        runOnUiThread(() -> {
            // Same guard as WdskmActivity.showLoading, run on the UI thread because script calls
            // arrive on another thread.
            if (!getProgressDialog(this).isShowing()) {
                getProgressDialog(this).show();
            }
        });
    }

    @JavascriptInterface
    public void hideLoading() {
        runOnUiThread(() -> getProgressDialog(this).dismiss());
    }


}
