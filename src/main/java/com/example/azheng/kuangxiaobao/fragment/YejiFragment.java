/*
 * Shows a web page in a tab with a title bar and a back button, and lets the page's JavaScript
 * call back into the fragment under the name "kxb". initView builds the page URL from the app's
 * base web URL and the user's token, loads it and registers the bridge. The bridge methods run on
 * the JavaBridge thread, so each posts its work to the webview's UI thread. getUserInfo returns
 * the user object to the page only while the webview is still on the same origin as that URL.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.MainActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.base.BaseFragment;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.X5WebView;
import com.google.gson.Gson;

public class YejiFragment extends BaseFragment {

    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title_tv)
    TextView title_tv;
    /**
     * This first value has no token; initView replaces it, and getUserInfo compares against the
     * replaced value, so initView must run before any bridge call.
     */
    String url = MyApp.getInstance().webUrl + "?appkey=";
    String title = "我的业绩";
    MainActivity activity;
    public void setActivity(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    protected void initView(View view) {

        title_tv.setText(title);
        // With base URL W and token T this yields W?appkey=T#/dltongji, so the token travels in
        // the query and the hash picks the page's route.
        url = MyApp.getInstance().webUrl + "?appkey=" + MyApp.getInstance().user.getToken() + "#/dltongji";
        webview.loadUrl(url);
        webview.addJavascriptInterface(this, "kxb");//向网页注册本地接口，JS 中以 kxb 调用
    }

    @JavascriptInterface
    public void hello(String str) {
        // Bridge calls come on the JavaBridge thread; views change on the UI thread.
        webview.post(() -> Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show());
    }
    @JavascriptInterface
    public void setTitle(String msg) {
        webview.post(() -> title_tv.setText(msg));


    }
    @JavascriptInterface
    public void getUserInfo() {
        // Only the site this tab opened gets the user, token included; not one a link led to.
        webview.post(() -> {
            if (UIHelper.sameOrigin(webview.getUrl(), url)) {
                // The user object is serialized with Gson and placed inline as the argument of the
                // page's getUserInfo function; a JSON object is also a valid JavaScript literal.
                webview.loadUrl("javascript:getUserInfo(" + new Gson().toJson(MyApp.getInstance().user) + ")");
            }
        });
    }
    @OnClick(R.id.back)
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                // Back steps through the webview's own history, not the fragment stack.
                webview.goBack();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the view may never have been bound if the fragment was destroyed early.
        if(webview!=null)webview.destroy();
    }

    @Override
    public int getLayoutId() {
        // The layout must hold the webview, back and title_tv ids, or binding fails.
        return R.layout.activity_web;
    }
}
