/*
 * Shows the signed-in user's profile page. It fills in name, id, avatar, phone, referrer and
 * several earnings figures, and wires buttons that open order lists, address and settings screens,
 * a mini-program page, a logout prompt and a QR code dialog. initView creates and attaches a
 * MainPresenter and asks it for two replies. onSuccess stores each reply in the MyApp instance and
 * then redraws. initData and initData2 read only from MyApp, never from the reply itself.
 * setActivity must have run before showLoading, hideLoading or any handler that uses the activity
 * field. The QR code is saved either by drawing a dialog view into a PNG or, below M, by
 * downloading the image, which DownloadSuccess reports.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.azheng.kuangxiaobao.AddressListActivity;
import com.example.azheng.kuangxiaobao.Loginctivity;
import com.example.azheng.kuangxiaobao.MainActivity;
import com.example.azheng.kuangxiaobao.OrderOnlineActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.SettingActivity;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.base.BaseMvpFragment;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.UserDetail;
import com.example.azheng.kuangxiaobao.bean.UserPersonalInfo;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.DownloadAudio;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.untils.WxUtil;
import com.example.azheng.kuangxiaobao.view.DcTextViewRunNumber;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class WodeFragment extends BaseMvpFragment<MainPresenter> implements MainContract.Views, DownloadAudio.DownloadAudioListener {
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.wode_id_tv)
    TextView wode_id_tv;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.wode_phone_tv)
    TextView wode_phone_tv;
    @BindView(R.id.ShareEarnings_tv)
    DcTextViewRunNumber ShareEarnings_tv;
    @BindView(R.id.PerformanceEarnings_tv)
    DcTextViewRunNumber PerformanceEarnings_tv;
    @BindView(R.id.WithCardEarnings_tv)
    DcTextViewRunNumber WithCardEarnings_tv;
    @BindView(R.id.DayDiscountAmount_tv)
    TextView DayDiscountAmount_tv;
    @BindView(R.id.DiscountAmount_tv)
    DcTextViewRunNumber DiscountAmount_tv;
    @BindView(R.id.DiscountAmount_tv2)
    DcTextViewRunNumber DiscountAmount_tv2;
    @BindView(R.id.MonthShareEarnings_tv)
    TextView MonthShareEarnings_tv;
    @BindView(R.id.MonthPerformanceEarnings_tv)
    TextView MonthPerformanceEarnings_tv;
    @BindView(R.id.MonthWithCardEarnings_tv)
    TextView MonthWithCardEarnings_tv;
    @BindView(R.id.pop_ll)
    View pop_ll;
    @BindView(R.id.RecommendId_tv)
    TextView RecommendId_tv;
    /**
     * Set only by setActivity. The loading dialog, some screen starts, toasts and broadcasts go
     * through it, so those paths need it non-null.
     */
    MainActivity activity;
    /**
     * Kept as a field so the logout confirm listener can dismiss the dialog it belongs to.
     */
    AlertDialog alertDialog;
    /**
     * Created in initView and used only by save(), for the download path below M.
     */
    private DownloadAudio downloadAudio;
    /**
     * Each id in the annotation is handled by one case below. The four order buttons differ only
     * in the Status string put in the Bundle for OrderOnlineActivity. look_order_tv opens the same
     * screen with no Status.
     */
    @OnClick({R.id.kf_tv,R.id.dz_tv,R.id.sz_tv,R.id.dfh_tv,R.id.dsh_tv,R.id.dfk_tv,R.id.pj_tv,R.id.look_order_tv,R.id.tc_tv,R.id.XcxQRCode_rl})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.XcxQRCode_rl:
                // showImgDialog loads the QR URL without checking it. This null and empty test is
                // what stops the dialog from reading a missing userPersonalInfo.
                if (MyApp.getInstance().userPersonalInfo!=null&&MyStringUtil.isNotEmpty(MyApp.getInstance().userPersonalInfo.getXcxQRCode())){
                    showImgDialog();
                }else{
                    UIHelper.toastMessage(getActivity(),"未获取到二维码");
                }
                break;
            case R.id.kf_tv:
                WxUtil.goXCX(getActivity(),"pages/my/my");
                break;
            case R.id.dz_tv:
                // These two cases start from the activity field, while the others use
                // getActivity(). They therefore depend on setActivity having run.
                UIHelper.startActivity(activity, AddressListActivity.class);
                break;
            case R.id.sz_tv:
                UIHelper.startActivity(activity, SettingActivity.class);
                break;
            case R.id.look_order_tv:
                UIHelper.startActivity(getActivity(), OrderOnlineActivity.class);
                break;
            case R.id.dfh_tv:
                Bundle bundle=new Bundle();
                bundle.putString("Status","待发货");
                UIHelper.startActivity(getActivity(), OrderOnlineActivity.class, bundle);
                break;
            case R.id.dfk_tv:
                Bundle bundle2=new Bundle();
                bundle2.putString("Status","待付款");
                UIHelper.startActivity(getActivity(), OrderOnlineActivity.class, bundle2);
                break;
            case R.id.dsh_tv:
                Bundle bundle3=new Bundle();
                bundle3.putString("Status","待收货");
                UIHelper.startActivity(getActivity(), OrderOnlineActivity.class, bundle3);
                break;
            case R.id.pj_tv:
                Bundle bundle4=new Bundle();
                bundle4.putString("Status","已完成");
                UIHelper.startActivity(getActivity(), OrderOnlineActivity.class, bundle4);
                break;
            case R.id.tc_tv:
                    // The confirm handler runs in order: presenter logout request, local exitUser,
                    // the login screen, then finish of the host. Finishing the host means back
                    // does not return to this page.
                    alertDialog = UIHelper.showTipDialog(getActivity(), false, "是否退出登录？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            mPresenter.LoginOut();
                            MyApp.getInstance().exitUser();
                            UIHelper.startActivity(getActivity(), Loginctivity.class);
                            getActivity().finish();
                        }
                    });
                break;
        }
    }

    /**
     * On M and later, the saved file is a snapshot of save_rl drawn into a bitmap after storage
     * permission is granted. Below M, the QR URL is downloaded instead. The two paths can
     * therefore save different images: only the snapshot shows the circle crop applied here.
     */
    void showImgDialog(){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_jinxuan, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        TextView save_img_tv = view.findViewById(R.id.save_img_tv);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        ImageView img_iv = view.findViewById(R.id.img_iv);
        RelativeLayout save_rl = view.findViewById(R.id.save_rl);
        Glide.with(this).load(MyApp.getInstance().userPersonalInfo.getXcxQRCode()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_iv);
        save_img_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Runtime storage permissions exist only from M on. Older versions grant them at
                // install, so the else branch saves directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AndPermission.with(getActivity())
                            .runtime()
                            .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                            .onGranted(data -> {
                                saveBitmap(save_rl);
                            })
                            .onDenied(data -> {
                                // A denied request is only logged, and the user sees no message.
                                Log.e("未获得权限", data.toString());
                            })
                            .start();
                } else {
                    save(MyApp.getInstance().userPersonalInfo.getXcxQRCode());
                }

            }
        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The custom layout is set on the window after show(), which replaces the content the
        // dialog installs when it is first shown.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(-1090519040));
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before either request so that replies reach onSuccess.
        // Name and id come first from MyApp's user. initData overwrites them once userDetail is
        // cached or arrives.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        name_tv.setText(MyApp.getInstance().user.getNickName());
        wode_id_tv.setText(MyApp.getInstance().user.getID() + "");
        mPresenter.GetUserPersonalInfo();
        mPresenter.GetUserInfo(new HashMap<>());
        // The download folder is the same zhiboimg folder that saveBitmap writes to.
        downloadAudio = new DownloadAudio(this, Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhiboimg", new ArrayList<>());
        initData();
        initData2();
    }

    /**
     * Also works as a refresh. Once initView has created the presenter, each call re-requests both
     * replies. Before that, mPresenter is null and only the field is set.
     */
    public void setActivity(MainActivity activity) {
        this.activity = activity;
        if (mPresenter!=null){
            mPresenter.GetUserPersonalInfo();
            mPresenter.GetUserInfo(new HashMap<>());
        }
    }

    /**
     * Does nothing until userDetail is cached. Phone and referrer id are written only when the
     * phone is non-empty, so an empty phone leaves both views with their earlier text.
     */
    void initData() {
        if (MyApp.getInstance().userDetail != null) {
            name_tv.setText(MyApp.getInstance().userDetail.getUserName());
            wode_id_tv.setText(MyApp.getInstance().userDetail.getID());
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.icon_wode_head)
                    .error(R.mipmap.icon_wode_head);
            Glide.with(getActivity()).load(MyApp.getInstance().userDetail.getAvatar()).apply(options).into(head_iv);
            if (MyStringUtil.isNotEmpty(MyApp.getInstance().userDetail.getPhone())) {
                wode_phone_tv.setText("账号: " + MyApp.getInstance().userDetail.getPhone());
                RecommendId_tv.setText("推荐人ID: " + MyApp.getInstance().userDetail.getRecommendId());
            }
        }
    }
    /**
     * isEmptyTo0 turns empty amounts into "0" before display. pop_ll is shown only when the day
     * amount parses above zero. A parse failure hides it, the same as zero.
     */
    void initData2(){
        if (MyApp.getInstance().userPersonalInfo != null) {
            UIHelper.setTextNum(ShareEarnings_tv, MyStringUtil.isEmptyTo0(MyApp.getInstance().userPersonalInfo.getShareEarnings()));
            UIHelper.setTextNum(PerformanceEarnings_tv, MyStringUtil.isEmptyTo0(MyApp.getInstance().userPersonalInfo.getPerformanceEarnings()));
            UIHelper.setTextNum(WithCardEarnings_tv, MyStringUtil.isEmptyTo0(MyApp.getInstance().userPersonalInfo.getWithCardEarnings()));
            DayDiscountAmount_tv.setText("+" + MyStringUtil.isEmptyTo0(MyApp.getInstance().userPersonalInfo.getDayDiscountAmount()));

            String mon=MyStringUtil.isEmptyTo0(MyApp.getInstance().userPersonalInfo.getDiscountAmount());
            try {
                if (Double.parseDouble(MyStringUtil.isEmptyTo0(MyApp.getInstance().userPersonalInfo.getDayDiscountAmount()))>0){
                    UIHelper.showViews(pop_ll);
                }else{
                    UIHelper.hideViews(pop_ll);
                }
            }catch (Exception ex){
                UIHelper.hideViews(pop_ll);
            }
            // The total is split into a whole part in DiscountAmount_tv and fraction digits in
            // DiscountAmount_tv2. The dot is swapped for a comma because split takes a regex, in
            // which a bare dot matches any character. Example: "12.5" becomes "12,5" and shows 12
            // and 5. "30" shows 30 and "00", and "0" shows 0 and "00".
            if ("0".equals(mon)){
                UIHelper.setTextNum(DiscountAmount_tv2, "00", 0);
                UIHelper.setTextNum(DiscountAmount_tv, "0", 0);
            }else{
                if (mon.contains(".")){
                    String[] str=mon.replace(".",",").split(",");
                    UIHelper.setTextNum(DiscountAmount_tv2, str[1], 0);
                    UIHelper.setTextNum(DiscountAmount_tv, str[0], 0);
                    DiscountAmount_tv.setText(str[0]);
                }else{
                    UIHelper.setTextNum(DiscountAmount_tv2, "00", 0);
                    UIHelper.setTextNum(DiscountAmount_tv, mon, 0);
                }
            }

            MonthShareEarnings_tv.setText("本月" + MyStringUtil.isEmptyTo0(MyApp.getInstance().userPersonalInfo.getMonthShareEarnings()));
            MonthWithCardEarnings_tv.setText("本月" + MyStringUtil.isEmptyTo0(MyApp.getInstance().userPersonalInfo.getMonthWithCardEarnings()));
            MonthPerformanceEarnings_tv.setText("本月" + MyStringUtil.isEmptyTo0(MyApp.getInstance().userPersonalInfo.getMonthPerformanceEarnings()));
        }
    }
    /**
     * urlTye selects which request replied. A null content leaves the cached data and the views
     * unchanged. Each branch caches before redrawing because the redraw methods read only from
     * MyApp.
     */
    @Override
    public void onSuccess(BaseTestObjectBean baseBean, String urlTye) {
        if (urlTye.equals("GetUserInfo")) {
            UserDetail data = (UserDetail) baseBean.getContent();
            if (data != null) {
                MyApp.getInstance().userDetail = data;
                initData();
            }
        }
        if (urlTye.equals("GetUserPersonalInfo")) {
            UserPersonalInfo data = (UserPersonalInfo) baseBean.getContent();
            if (data != null) {
                MyApp.getInstance().userPersonalInfo = data;
                initData2();
            }
        }
    }

    @Override
    public void onSuccessList(BaseArrayBean baseBean, String urlTye) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseBean, String urlTye) {

    }

    /**
     * Failures and errors are ignored, so the views keep whatever they last showed.
     */
    @Override
    public void onFail(String param) {

    }

    @Override
    public void goLogin() {
        // The host screen's once-only hand-over: one toast and one login screen when several
        // replies find the session gone.
        ((BaseActivity) getActivity()).gogoLogin();
    }

    @Override
    public void onError(String param) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wode2;
    }
    /**
     * The isShowing check keeps overlapping requests from calling show on a dialog that is already
     * visible. hideLoading dismisses unconditionally, so the first reply to finish hides the
     * dialog even while another is pending.
     */
    @Override
    public void showLoading() {
        if (!activity.getProgressDialog(activity).isShowing()) {
            activity.getProgressDialog(activity).show();
        }
    }

    @Override
    public void hideLoading() {
        activity.getProgressDialog(activity).dismiss();
    }

    /**
     * Passes a fixed file name, so repeated downloads use the same name in the folder given at
     * construction.
     */
    void save(String imgurl){
        downloadAudio.OkHttpDownloadAudio(imgurl,"kxbusershare.png");
    }
    /**
     * Posting through name_tv runs the toast and the media-scan broadcast on the main thread,
     * whichever thread reports success. The broadcast makes the saved file visible to gallery
     * apps.
     */
    @Override
    public void DownloadSuccess(String audiourl, int selectposition) {
        hideLoading();
        name_tv.post(new Runnable() {
            @Override
            public void run() {
                UIHelper.toastMessage(activity,"保存成功，二维码已保存在"+audiourl);
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(audiourl))));
            }
        });
    }

    @Override
    public void DownloadFailure(String audiourl, int selectposition) {
    }

    /**
     * Draws the view at its current size into an ARGB_8888 bitmap and writes it as a PNG. The
     * millisecond timestamp gives each save a new name, so the delete matters only when two saves
     * share a timestamp.
     */
    public void saveBitmap(View view) {
        String bitName = "kxbshare" + System.currentTimeMillis() + ".png";
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhiboimg", bitName);
        if (f.exists()) {
            f.delete();
        }
        // If the folder cannot be created, the failure shows up as the IOException from opening
        // the stream below.
        f.getParentFile().mkdirs();
        // The toast and gallery scan run only after the stream closes. Write failures are logged
        // and show a failure toast.
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            UIHelper.toastMessage(activity,"保存成功，二维码已保存在"+f.getAbsolutePath());
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
        } catch (IOException e) {
            e.printStackTrace();
            UIHelper.toastMessage(activity, "保存失败");
        }
    }
}
