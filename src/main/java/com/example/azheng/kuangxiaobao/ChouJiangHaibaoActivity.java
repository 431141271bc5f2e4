/*
 * Shows one of three images fetched through the presenter's CrtPoster call, chosen by tp (0, 1 or
 * 2), and saves the chosen one to external storage. Tab clicks go through change, which highlights
 * the tab and either shows a cached URL or calls getData. getData sends at most one request at a
 * time and tags it in requestTp, so onSuccess files the reply under the type that was asked for
 * and calls change again if the user switched tabs meanwhile. Saving asks for storage permission
 * on Android M and above, then hands the URL to DownloadAudio, whose callbacks report the result.
 */
package com.example.azheng.kuangxiaobao;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.DownloadAudio;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChouJiangHaibaoActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views, DownloadAudio.DownloadAudioListener {
    @BindView(R.id.haibao_tv)
    TextView haibao_tv;
    @BindView(R.id.yilabao_tv)
    TextView yilabao_tv;
    @BindView(R.id.erweima_tv)
    TextView erweima_tv;
    @BindView(R.id.img_iv)
    ImageView img_iv;

    /**
     * Comma-split reply data for types 0 and 1: element 0 is displayed, and element 1 is what save
     * downloads.
     */
    String[] haibao;
    String[] yilabao;
    /**
     * Reply data for type 2, used unsplit both for display and for saving.
     */
    String erweima;

    /**
     * Label set by save and reused in the download callbacks' messages, so it reflects the type
     * chosen when save last ran.
     */
    String tips;

    //0加载海报，1加载易拉宝，2加载二维码
    int tp = 0;

    // Type of the request still awaiting a reply, or -1 when none is pending.
    int requestTp = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chou_jiang_haibao;
    }

    @Override
    public void onSuccess(BaseObjectBean resultBean, String act) {
        // The reply is filed under the type it was requested for.
        if(act.equals("CrtPoster")){
            // requestTp is cleared before change can run below, so a follow-up getData for another
            // tab is not blocked.
            int rtp = requestTp;
            requestTp = -1;
            switch (rtp){
                case 0:
                    haibao = resultBean.getData().toString().split(",");
                    break;
                case 1:
                    yilabao = resultBean.getData().toString().split(",");
                    break;
                case 2:
                    erweima = resultBean.getData().toString();
                    break;
            }
            // Example: type 0 is requested and the user taps tab 2 while waiting; rtp is 0 and tp
            // is 2, so the reply is stored in haibao and change(2) fetches type 2 instead of
            // showing the stale image.
            if(rtp == tp){
                // Loads element 0 of the split reply, matching what change shows from the cache
                // for types 0 and 1; a type 2 value without commas loads whole.
                Glide.with(this).load(resultBean.getData().toString().split(",")[0]).into(img_iv);
            }else{
                change(tp);
            }
        }
    }

    @Override
    public void showLoading() {
        if(!getProgressDialog(this).isShowing()){
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }


    private DownloadAudio downloadAudio;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        getData();
        // Downloads are written under a zhiboimg folder in external storage; this object is
        // created after getData has already sent the first request.
        downloadAudio = new DownloadAudio(this, Environment.getExternalStorageDirectory().getAbsolutePath()+"/zhiboimg", new ArrayList<>());
    }

    void getData(){
        // The image is cleared even when a request is pending, so the view stays blank until that
        // reply or a later tab switch fills it.
        img_iv.setImageBitmap(null);
        // Only one request runs at a time; while one is pending this returns, and the reply path's
        // change(tp) catches up on the current tab.
        if(requestTp != -1){
            return;
        }
        requestTp = tp;
        Map<String, Object> params = new HashMap<>();
        params.put("tp", tp);
        mPresenter.CrtPoster(params);
    }

    @Override
    public void onFail(String err) {
        // Clearing requestTp on failure lets the next tab switch retry the fetch.
        requestTp = -1;
        UIHelper.toastMessage(this,err);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @OnClick({R.id.back, R.id.save_tv, R.id.haibao_tv, R.id.yilabao_tv, R.id.erweima_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.haibao_tv:
                change(0);
                break;
            case R.id.yilabao_tv:
                change(1);
                break;
            case R.id.erweima_tv:
                change(2);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.save_tv:
                // Below Android M no runtime request is made; on denial only a log line is written
                // and nothing is saved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AndPermission.with(this).runtime().permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    save();
                                }
                            })
                            .onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    Log.e("未获得权限", permissions.toString());
                                }
                            }).start();
                }else{
                    save();
                }

                break;
        }
    }

    void save(){
        String url = "";
        switch (tp){
            case 0:
                // The data needs at least two comma-separated parts; with one part or no reply yet
                // the URL stays empty and the failure toast is shown.
                url = haibao != null && haibao.length > 1 ? haibao[1] : "";
                tips = "海报";
                break;
            case 1:
                url = yilabao != null && yilabao.length > 1 ? yilabao[1] : "";
                tips = "易拉宝";
                break;
            case 2:
                url = erweima;
                tips = "二维码";
                break;
        }
        if(MyStringUtil.isNotEmpty(url)){
            // The loading dialog stays up until DownloadSuccess or DownloadFailure hides it.
            showLoading();
            // The file name joins a fixed prefix with the tips label, so each type gets its own
            // file name.
            downloadAudio.OkHttpDownloadAudio(url,"矿小宝"+tips+".png");
        }else{
            UIHelper.toastMessage(this, "保存失败，未获取到"+tips);
        }
    }

    void change(int t){
        // tp is set before any fetch, so the new type is the one getData requests, once no
        // other request is pending.
        tp = t;
        switch (t){
            case 0:
                // Each case highlights the chosen tab and resets the other two; a cached URL is
                // shown at once, otherwise getData fetches it.
                haibao_tv.setBackgroundColor(getResources().getColor(R.color.color_yellow_dark));
                yilabao_tv.setBackground(ContextCompat.getDrawable(this,R.drawable.left_white_color));
                erweima_tv.setBackground(ContextCompat.getDrawable(this,R.drawable.right_white_color));
                if(haibao!=null&&haibao.length>0){
                    Glide.with(this).load(haibao[0]).into(img_iv);
                }else{
                    getData();
                }
                break;
            case 1:
                yilabao_tv.setBackground(ContextCompat.getDrawable(this,R.drawable.left_dark_yellow_color));
                haibao_tv.setBackground(ContextCompat.getDrawable(this,R.drawable.haibao_bg));
                erweima_tv.setBackground(ContextCompat.getDrawable(this,R.drawable.right_white_color));
                if(yilabao!=null&&yilabao.length>0){
                    Glide.with(this).load(yilabao[0]).into(img_iv);
                }else{
                    getData();
                }
                break;
            case 2:
                erweima_tv.setBackground(ContextCompat.getDrawable(this,R.drawable.right_dark_yellow_color));
                yilabao_tv.setBackground(ContextCompat.getDrawable(this,R.drawable.left_white_color));
                haibao_tv.setBackground(ContextCompat.getDrawable(this,R.drawable.haibao_bg));
                if(MyStringUtil.isNotEmpty(erweima)){
                    Glide.with(this).load(erweima).into(img_iv);
                }else{
                    getData();
                }
                break;
        }
    }

    @Override
    public void DownloadSuccess(final String filePath, int position) {
        hideLoading();
        // Both download callbacks move their UI work onto the main thread; the scan broadcast asks
        // the media scanner to index the saved file.
        erweima_tv.post(new Runnable() {
            @Override
            public void run() {
                UIHelper.toastMessage(getThis(), "保存成功，"+tips+"已保存在"+filePath);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath)));
                sendBroadcast(intent);
            }
        });
    }

    @Override
    public void DownloadFailure(String errMsg, int position) {
        hideLoading();
        runOnUiThread(() -> UIHelper.toastMessage(this, "保存失败，未获取到"+tips));
    }

    @Override
    public void onError(String err) {
        // Same reset as onFail, but without a message.
        requestTp = -1;
    }

    @Override
    public void onSuccess(BaseTestObjectBean resultBean, String act) {

    }

    @Override
    public void onSuccessList(BaseArrayBean resultBean, String act) {

    }
}
