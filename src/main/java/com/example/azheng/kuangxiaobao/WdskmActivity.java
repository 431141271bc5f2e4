/*
 * Shows a payment QR code fetched through the presenter and lets the user save that image to the
 * device. initView attaches a MainPresenter, requests "GetMoneyQrcode" with the app-wide parameter
 * map, and prepares a DownloadAudio helper pointed at a zhiboimg folder. The reply fills
 * shoukuanmaBean, and Glide draws its URL into img_iv. The save button first obtains storage
 * permissions on Android 6.0 and later. save() then hands the same URL to the helper, whose
 * DownloadSuccess or DownloadFailure callback closes the loading dialog and reports the result, so
 * saving only works after the reply has arrived.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.ShoukuanmaBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.DownloadAudio;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;

public class WdskmActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views, DownloadAudio.DownloadAudioListener {

    @BindView(R.id.img_iv)
    ImageView img_iv;


    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // The answer returns through onSuccess(BaseObjectBean, String) under the name
        // "GetMoneyQrcode"; until then shoukuanmaBean stays null and save() refuses to download.
        mPresenter.GetMoneyQrcode(MyApp.getInstance().getMap());
        // Files land in the zhiboimg directory under the external storage root. The helper starts
        // with an empty list, and each save passes its own URL and fixed file name.
        downloadAudio = new DownloadAudio(this,Environment.getExternalStorageDirectory().getAbsolutePath()+"/zhiboimg",new ArrayList<String>());
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onFail(String mess) {
        UIHelper.toastMessage(this, mess);
    }


    /**
     * Written by each "GetMoneyQrcode" reply, a null result included, and read by save(); it is
     * the only link between the request and the download.
     */
    ShoukuanmaBean shoukuanmaBean;
    @Override
    public void onSuccess(BaseObjectBean data, String RequestName) {
        // Replies with any other request name are ignored.
        if (RequestName.equals("GetMoneyQrcode")) {
            shoukuanmaBean = (ShoukuanmaBean) data.getData();
            if (shoukuanmaBean != null) {
                Glide.with(this).load(shoukuanmaBean.getQrCodeUrl()).into(img_iv);
            }
        }
    }

    @Override
    public void onSuccess(BaseTestObjectBean data, String RequestName) {

    }

    @Override
    public void onSuccessList(BaseArrayBean data, String RequestName) {

    }

    @Override
    public void showLoading() {
        // The guard keeps show() from running again on the dialog from getProgressDialog when it
        // is already visible.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @OnClick({R.id.back, R.id.save_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.save_tv) {
            // Runtime permissions exist only from API 23 (M). Below that, the permissions granted
            // at install are relied on and save() runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AndPermission.with(this).runtime().permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").onGranted(per -> {
                    save();
                }).onDenied(per -> {
                    // A denial only writes the refused permissions to the log; the user sees no
                    // message and nothing is saved.
                    Log.e("未获得权限", per.toString());
                }).start();
            } else {
                save();
            }
        }
    }

    void save(){
        // With no reply yet, or an empty URL, the user gets a toast and no download starts, so the
        // loading dialog is never opened in that case.
        if (shoukuanmaBean == null||!MyStringUtil.isNotEmpty(shoukuanmaBean.getQrCodeUrl())) {
            UIHelper.toastMessage(this,"保存失败，未获取到收款码");
            return;
        }
        // The dialog opened here is closed by whichever of DownloadSuccess or DownloadFailure the
        // helper calls.
        showLoading();
        downloadAudio.OkHttpDownloadAudio(shoukuanmaBean.getQrCodeUrl(),"矿小宝收款码.png");
    }

    @Override
    public void DownloadSuccess(String path,int index) {
        hideLoading();
        // Posting through img_iv runs the toast and the media-scan broadcast on the main thread.
        // The path in the toast is the one the helper reported.
        img_iv.post(new Runnable() {

            @Override
            public void run() {
                UIHelper.toastMessage(getThis(),"保存成功，收款码已保存在"+path);
                // 通知相册更新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(path))));
            }
        });
    }

    @Override
    public void DownloadFailure(String msg,int index) {
        hideLoading();
        // Like DownloadSuccess, the toast goes to the main thread: the download reports off it.
        img_iv.post(() -> UIHelper.toastMessage(getThis(),"保存失败，未获取到收款码"));
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wdskm;
    }

    private DownloadAudio downloadAudio;

}
