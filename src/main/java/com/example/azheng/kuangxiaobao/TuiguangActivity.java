/*
 * Shows a screen listing two fixed promotion offers and, on request, fetches a share code from the
 * server and displays it as a poster that can be saved or shared. initView builds the two items
 * and gives them to TuiguangAdapter. share sends a signed request through MainPresenter, and the
 * result comes back in onSuccess(BaseTestObjectBean) or onFail. onSuccess picks a poster
 * background from the returned type and calls showShareDialog. The dialog's buttons either draw
 * the poster view into a bitmap for UIHelper.shareImg, or request storage permission and write a
 * PNG through saveBitmap.
 */
package com.example.azheng.kuangxiaobao;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.adapter.TuiguangAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CbhUserShareCodeEntity;
import com.example.azheng.kuangxiaobao.bean.TuiguangBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.MulitPointTouchListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.smtt.utils.Md5Utils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuiguangActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    TuiguangAdapter tuiguangAdapter;
    /**
     * Backing list handed to the adapter in initView; the order in which items are added is the
     * order they are displayed.
     */
    List<TuiguangBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuiguang;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter is created and attached here, so share and the network callbacks depend on
        // initView having run first.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        UIHelper.hideViews(findViewById(R.id.no_data_v));
        // Both pull gestures are turned off because the list is built locally and never reloaded
        // from the server.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Each item carries its card image and texts, the UserShareCodeType that share sends, and
        // a poster background. This background matches the one onSuccess chooses for type 3.
        TuiguangBean tuiguangBean = new TuiguangBean();
        tuiguangBean.setImg(R.mipmap.icon_zhaomo_bg);
        tuiguangBean.setContent("推广线下店家加入矿小宝生态电商，商家增添收益，推广者享受永久分成。");
        tuiguangBean.setTitle("千城万店");
        tuiguangBean.setLeaveWordType("意向商家");
        tuiguangBean.setUserShareCodeType("推广店铺");
        tuiguangBean.setShareImgBg(R.mipmap.img_tuiguang_share_bg);
        tuiguangBean.setTextColor(0xFF5753FF);

        TuiguangBean tuiguangBean2 = new TuiguangBean();
        tuiguangBean2.setImg(R.mipmap.img_tuiguang_daili_bg);
        tuiguangBean2.setContent("邀约好友共同创业，仅需一元好友轻松成为代理，推广者永久享受高额回报。");
        tuiguangBean2.setTitle("招募代理");
        tuiguangBean2.setLeaveWordType("意向代理");
        tuiguangBean2.setUserShareCodeType("推广代理");
        tuiguangBean2.setShareImgBg(R.mipmap.img_tuiguang_share_bg2);
        tuiguangBean2.setTextColor(0xFFFD372F);



        // The agent item is added first, so it appears above the shop item.
        list.add(tuiguangBean2);
        list.add(tuiguangBean);

        tuiguangAdapter = new TuiguangAdapter(this, list);
        recyclerView.setAdapter(tuiguangAdapter);

    }

    void getData() {

    }

    @Override
    public void onSuccessList(BaseArrayBean baseArrayBean, String key) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String key) {

    }

    @Override
    public void onFail(String s) {
        // Only failures tagged with the request's method name are shown, with the tag removed. For
        // example, "UserLeaveWordGetUserShareCode timeout" is shown as " timeout", and untagged
        // messages are dropped silently.
        if (s.contains("UserLeaveWordGetUserShareCode")) {
            UIHelper.toastMessage(getThis(), s.replace("UserLeaveWordGetUserShareCode", ""));
        }
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onSuccess(BaseTestObjectBean baseTestObjectBean, String key) {
        // The content is cast to CbhUserShareCodeEntity. Type 2 opens the agent poster background
        // and type 3 the shop background; any other type, or null content, opens nothing.
        CbhUserShareCodeEntity cbhUserShareCodeEntity = (CbhUserShareCodeEntity) baseTestObjectBean.getContent();
        if (cbhUserShareCodeEntity != null) {
            if (cbhUserShareCodeEntity.getType() == 2) {

                showShareDialog(R.mipmap.img_tuiguang_share_bg2, cbhUserShareCodeEntity.getShareUrl());
            }
            if (cbhUserShareCodeEntity.getType() == 3) {

                showShareDialog(R.mipmap.img_tuiguang_share_bg, cbhUserShareCodeEntity.getShareUrl());
            }
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only if it is not already showing, so repeated showLoading calls do
        // not call show again.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @OnClick({R.id.back, R.id.no_data_v})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.no_data_v:
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    public void share(TuiguangBean tuiguangBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("apiKey", "YOUR_API_KEY");
        // The timestamp is read once so that the value in the map and the value inside the
        // signature are identical.
        long timeStamp = System.currentTimeMillis();
        map.put("timeStamp", timeStamp);
        map.put("token", MyApp.getInstance().user.getToken());
        map.put("UserShareCodeType", tuiguangBean.getUserShareCodeType());
        // The signature is the MD5 of the timestamp, key, secret and method name, followed by the
        // same four fields as a query string in the order apiKey, timeStamp, token,
        // UserShareCodeType. Changing a field value or its order in either place breaks the match.
        map.put("sign", Md5Utils.getMD5(timeStamp + "YOUR_API_KEY" + "YOUR_API_SECRET" + "UserLeaveWordGetUserShareCode" + "&apiKey=YOUR_API_KEY" + "&timeStamp=" + timeStamp + "&token=" + MyApp.getInstance().user.getToken() + "&UserShareCodeType=" + tuiguangBean.getUserShareCodeType()));
        // The reply arrives asynchronously in onSuccess(BaseTestObjectBean, String) or onFail.
        mPresenter.UserLeaveWordGetUserShareCode(map);
    }

    /**
     * Shows a poster made from the background resource bgimgRes and the image loaded from iconUrl.
     * With an empty URL it only shows a toast and opens nothing.
     */
    public void showShareDialog(int bgimgRes, String iconUrl) {
        if (MyStringUtil.isEmpty(iconUrl)) {
            UIHelper.toastMessage(getThis(), "未获取到图片");
            return;
        }
        // The layout is inflated without a parent and later installed as the dialog window's
        // content.
        View tcview = LayoutInflater.from(getThis()).inflate(R.layout.dialog_share_showimg, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getThis()).create();
        ImageView close_iv = tcview.findViewById(R.id.close_iv);
        ImageView img_iv = tcview.findViewById(R.id.img_iv);
        ImageView bg_iv = tcview.findViewById(R.id.bg_iv);
        TextView save_tv = tcview.findViewById(R.id.save_tv);
        TextView share_tv = tcview.findViewById(R.id.share_tv);
        View rl = tcview.findViewById(R.id.rl);
        // Glide loads the image asynchronously, so a poster captured before the load finishes is
        // drawn without it.
        Glide.with(this).load(iconUrl).into(img_iv);
        bg_iv.setImageResource(bgimgRes);
        save_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing the dialog does not clear rl's last laid-out size, which saveBitmap
                // uses for the bitmap dimensions.
                alertDialog.dismiss();
                AndPermission.with(getThis())
                        .runtime()
                        .permission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // The file is written only after both storage permissions are
                                // granted; on denial, the denied permission list is logged and
                                // nothing is saved.
                                saveBitmap(rl);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                Log.e("未获得权限", data.toString());
                            }
                        })
                        .start();
            }
        });
        share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // The bitmap takes rl's current width and height, and rl is drawn onto it as it
                // looks on screen.
                Bitmap bitmap = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                rl.draw(canvas);
                UIHelper.shareImg(getThis(), bitmap);
            }
        });
        img_iv.setOnTouchListener(new MulitPointTouchListener());
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // setContentView runs after show because AlertDialog installs its own layout during show,
        // which would replace content set earlier. The ARGB background 0xbf000000 is a mostly
        // opaque black behind the poster.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(tcview);
        window.setBackgroundDrawable(new ColorDrawable(0xbf000000));

    }

    public void saveBitmap(View view) {
        // Shows the progress dialog while the bitmap is drawn and written; the finally block below
        // closes it.
        if (!getProgressDialog(getThis()).isShowing()) {
            getProgressDialog(getThis()).show();
        }
        // The name includes the current milliseconds, so each save creates a new file, such as
        // kxbshare<millis>.png. The delete below matters only if a name repeats.
        String fileName = "kxbshare" + System.currentTimeMillis() + ".png";
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);


        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);                    //将rl中的内容绘制到canvas上
        // The file goes into a zhiboimg folder under the external storage root.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhiboimg", fileName);
        if (file.exists()) {
            file.delete();
        }
        // The folder is made at the start (DownloadAudio). If it cannot be written, the exception
        // is printed and a failure toast appears. The finally block dismisses the progress dialog
        // on every path.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            UIHelper.toastMessage(getThis(), "保存成功，二维码已保存在" + file.getAbsolutePath());
            // The media scanner broadcast lets gallery apps index the new image without waiting
            // for a rescan.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        } catch (IOException e) {
            e.printStackTrace();
            UIHelper.toastMessage(getThis(), "保存失败");
        } finally {
            getProgressDialog(this).dismiss();
        }
    }

    @Override
    public void goLogin() {
        // Delegates to the base activity's gogoLogin.
        gogoLogin();
    }
}
