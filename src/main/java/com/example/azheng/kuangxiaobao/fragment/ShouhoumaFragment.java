/*
 * Shows the user's share code image and saves it as a PNG. initView asks the presenter for the
 * code, and onSuccess stores the reply in normalBean and loads its URL into both image views.
 * Saving works only once normalBean has a non-empty URL. It then hides the button, draws bitmap_rl
 * into a bitmap, writes it to external storage and shows the button again. The host from
 * setActivity supplies the progress dialog, the display width and the toasts, so it must be set
 * before any of these run.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.Loginctivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.ShouhouActivity;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.base.BaseMvpFragment;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.NormalBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShouhoumaFragment extends BaseMvpFragment<MainPresenter> implements MainContract.Views {
    ShouhouActivity activity;
    NormalBean normalBean;
    @BindView(R.id.ecode_iv)
    ImageView ecode_iv;
    @BindView(R.id.ecode_iv2)
    ImageView ecode_iv2;
    @BindView(R.id.save_tv)
    View save_tv;
    @BindView(R.id.bitmap_rl)
    LinearLayout bitmap_rl;

    public void setActivity(ShouhouActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fuwuma;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // This is the only request the fragment makes, and onSuccess treats every reply as its
        // answer.
        mPresenter.GetUserShareCode();
    }

    @OnClick(R.id.save_tv)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_tv:
                //保存
                if (normalBean == null || !MyStringUtil.isNotEmpty(normalBean.getShareUrl())) {
                    // With no URL there is nothing to save, so the code is requested again
                    // instead.
                    UIHelper.toastMessage(getActivity(), "未获取到服务码");
                    mPresenter.GetUserShareCode();
                } else {
                    // From Build.VERSION_CODES.M on, storage access needs a runtime grant. Below
                    // that it is granted at install, so the save runs at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AndPermission.with(getActivity())
                                .runtime()
                                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                                .onGranted(permissions -> {
                                    // The button is hidden before drawing so it stays out of the
                                    // saved image; saveBitmap shows it again in its finally block.
                                    UIHelper.invisibleViews(save_tv);
                                    saveBitmap(bitmap_rl);

                                })
                                .onDenied(permissions -> {
                                    // On denial nothing is saved and the button stays visible.
                                    Log.e("未获得权限", permissions.toString());
                                })
                                .start();
                    } else {
                        UIHelper.invisibleViews(save_tv);
                        saveBitmap(bitmap_rl);
                    }


                }

                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String apiName) {

    }

    @Override
    public void onSuccessList(BaseArrayBean baseArrayBean, String apiName) {

    }

    @Override
    public void showLoading() {
        // The check keeps a second call from showing the dialog again while it is already up.
        if (!activity.getProgressDialog(activity).isShowing()) {
            activity.getProgressDialog(activity).show();
        }
    }

    @Override
    public void hideLoading() {
        activity.getProgressDialog(activity).dismiss();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void goLogin() {
        // The host screen's once-only hand-over: one toast and one login screen when several
        // replies find the session gone.
        ((BaseActivity) getActivity()).gogoLogin();
    }

    @Override
    public void onSuccess(BaseTestObjectBean result, String modelName) {
        // The content is cast to NormalBean whatever modelName is. A null content keeps the old
        // images but clears normalBean, so the next save asks for the code again.
        normalBean = (NormalBean) result.getContent();
        if (normalBean != null) {
            Glide.with(this).load(normalBean.getShareUrl()).into(ecode_iv);
            Glide.with(this).load(normalBean.getShareUrl()).into(ecode_iv2);
        }
    }

    public void saveBitmap(View view) {
        if (!activity.getProgressDialog(activity).isShowing()) {
            activity.getProgressDialog(activity).show();
        }
        String fileName = "kxbshouohou" + System.currentTimeMillis() + ".png";

        // The cast requires bitmap_rl's parent to be a RelativeLayout; otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        // Render at screen width with a 2:3 aspect ratio
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // For example, a 1080 px wide display gives a height of 1620 px, so the ARGB_8888 bitmap
        // below takes 1080 × 1620 × 4 bytes, about 7 MB.
        layoutParams.height = (int) (layoutParams.width * 1.5f);

        Bitmap screenshotBitmap = Bitmap.createBitmap(layoutParams.width, layoutParams.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshotBitmap);
        // Filling the canvas first gives the image a solid red background wherever the view draws
        // nothing.
        canvas.drawColor(0xffff3636);
        view.draw(canvas);


        File ALBUM_PATH = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhiboimg");
        // mkdirs returns false when the folder already exists. That result is not checked, and a
        // missing folder surfaces as an IOException from the stream below.
        ALBUM_PATH.mkdirs();
        File file = new File(ALBUM_PATH, fileName);
        // The name carries the current millisecond count, so a clash only comes from two saves in
        // the same millisecond; the older file is then replaced.
        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            screenshotBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

            UIHelper.toastMessage(activity, "保存成功，二维码已保存在" + file.getAbsolutePath());

            // Asks the media scanner to index the new file so gallery apps can list it.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        } catch (IOException e) {
            e.printStackTrace();
            UIHelper.toastMessage(activity, "保存失败");
        } finally {
            UIHelper.showViews(save_tv);
            activity.getProgressDialog(activity).dismiss();
        }

    }
}
