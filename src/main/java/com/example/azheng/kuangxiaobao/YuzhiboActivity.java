/*
 * Shows a scheduled live session before it goes on air. initView reads the session entity from the
 * launching intent, fills in the title, cover, share card and share code image, and starts a
 * background thread that rewrites the countdown label once a second until onDestroy interrupts it.
 * Taps go through onClick, which toggles the share panel, exports the share card as a bitmap, or
 * asks MainPresenter to start or cancel the session. The presenter's answers come back in
 * onSuccess, keyed by method name: a start result opens the camera push screen and a cancel result
 * closes this one.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CbhLiveRecordingEntity;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.CornerTransform;
import com.tencent.liteav.demo.beauty.utils.BeautyUtils;
import com.tencent.liteav.demo.livepusher.camerapush.ui.CameraPushMainActivity;
import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.LiveRoomBean;
import com.yanzhenjie.permission.AndPermission;

import java.text.SimpleDateFormat;
import java.util.Date;

/*
* 预直播
* */
public class YuzhiboActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    @BindView(R.id.Title_tv)
    TextView Title_tv;
    @BindView(R.id.LiveAdvanceTime_tv)
    TextView LiveAdvanceTime_tv;
    @BindView(R.id.Img_iv)
    ImageView Img_iv;
    /**
     * Session being previewed. It is set once in initView from the intent, then read by the
     * countdown thread and by the start and cancel requests, which send its ID as a string.
     */
    CbhLiveRecordingEntity cbhLiveRecordingEntity;
    /**
     * Share overlay panel. Its visibility decides whether back closes only the panel or the whole
     * screen.
     */
    @BindView(R.id.share_ll)
    View share_ll;
    /**
     * Share card view that is drawn into a bitmap for sharing or saving, so what it shows on
     * screen is what gets exported.
     */
    @BindView(R.id.share_photo_ll)
    View share_photo_ll;
    @BindView(R.id.share_iv)
    ImageView share_iv;
    @BindView(R.id.share_title_tv)
    TextView share_title_tv;
    @BindView(R.id.share_ercode_iv)
    ImageView share_ercode_iv;

    @Override
    public void initView() {
        // Views must be bound before the setText and Glide calls below, and the presenter must be
        // attached before any click can reach mPresenter.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // The extra must be present: it is dereferenced on the next line with no null check, so a
        // launch without it fails here.
        cbhLiveRecordingEntity = (CbhLiveRecordingEntity) getIntent().getSerializableExtra("cbhUserSourcePlatformEntity");
        Title_tv.setText(MyStringUtil.isEmptyToStr(cbhLiveRecordingEntity.getTitle()));
        share_title_tv.setText(MyStringUtil.isEmptyToStr(cbhLiveRecordingEntity.getTitle()));
        // The cover uses a 15dp corner radius and the share cover an 8dp one, both with the same
        // except-corner flags. dip2px converts the dp value to pixels for this screen.
        CornerTransform transformation = new CornerTransform(getThis(), BeautyUtils.dip2px(getThis(), 15));
        transformation.setExceptCorner(false, false, true, true);
        // Disk caching is off, so the image is fetched again each time the screen opens. The
        // placeholder also stands in when the load fails.
        RequestOptions mRequestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.livepusher_role)
                .error(R.drawable.livepusher_role)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(transformation);

        Glide.with(getThis())
                .load(cbhLiveRecordingEntity.getImg())
                .apply(mRequestOptions)
                .into(Img_iv);
        CornerTransform transformation1 = new CornerTransform(getThis(), BeautyUtils.dip2px(getThis(), 8));
        transformation1.setExceptCorner(false, false, true, true);
        RequestOptions mRequestOptions1 = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.livepusher_role)
                .error(R.drawable.livepusher_role)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(transformation1);

        Glide.with(getThis())
                .load(cbhLiveRecordingEntity.getShareCover())
                .apply(mRequestOptions1)
                .into(share_iv);

        // The share code image is loaded with Glide defaults, with no rounding or placeholder.
        Glide.with(getThis())
                .load(cbhLiveRecordingEntity.getShareImg())
                .into(share_ercode_iv);
        // Runs until interrupted. Any exception, including a start time that fails to parse or the
        // InterruptedException from onDestroy, ends the loop through the catch and leaves the
        // label as last set.
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String text = "";
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // A value with a 'T' between date and time gets a space there instead so it
                    // fits the pattern. Parsing uses the device's default time zone.
                    Date startTime = simpleDateFormat.parse(cbhLiveRecordingEntity.getLiveAdvanceTime().replace("T", " "));
                    while (true) {
                        // beforeStart is taken before the one-second sleep and secondsLeft after
                        // it. Near the start time, beforeStart can still be true while secondsLeft
                        // has reached 0, which the secondsLeft > 0 check below turns into 0秒.
                        beforeStart = (startTime.getTime() - System.currentTimeMillis()) > 0;
                        Thread.sleep(1000);
                        if (beforeStart) {
                            // Example: 90061 seconds left gives day 1; hour 90061 % 86400 = 3661,
                            // / 3600 = 1; minute 61 / 60 = 1; second 1. This shows as
                            // 1天01小时01分钟01秒. With 3600 left only the hour part is non-zero, so it
                            // shows 01小时.
                            long secondsLeft = (startTime.getTime() - System.currentTimeMillis()) / 1000;
                            long day = secondsLeft / (24 * 3600);
                            long hour = secondsLeft % (24 * 3600) / 3600;
                            long minu = secondsLeft % (24 * 3600) % 3600 / 60;
                            long second = secondsLeft % (24 * 3600) % 3600 % 60;
                            String day_str = day > 0 ? day + "天" : "";
                            String hour_str = hour > 0 ? timeStrFormat(hour + "") + "小时" : "";
                            String minu_str = minu > 0 ? timeStrFormat(minu + "") + "分钟" : "";
                            String second_str = second > 0 ? timeStrFormat(second + "") + "秒" : "";
                            text = "直播倒计时：" + (secondsLeft > 0 ? day_str + hour_str + minu_str + second_str : "0秒");
                        } else {
                            text = "直播倒计时：0秒";
                        }
                        String finaltext = text;
                        // TextView changes must happen on the main thread, so the text is handed
                        // over with post rather than set from this worker thread.
                        LiveAdvanceTime_tv.post(new Runnable() {
                            @Override
                            public void run() {
                                LiveAdvanceTime_tv.setText(finaltext);
                            }
                        });
                    }
                } catch (Exception e) {
                    return;
                }

            }
        });
        countdownThread.start();
    }

    private Thread countdownThread;

    @Override
    protected void onDestroy() {
        // Interrupting wakes the thread from sleep with an InterruptedException, which the catch
        // turns into a return. Without it the loop keeps running after the screen is gone.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        super.onDestroy();
    }


    @Override
    public void onSuccess(BaseObjectBean result, String mothed) {

    }

    /**
     * Results are told apart by the method name string. Only StartLiveRecording and
     * CloseLiveRecording are acted on.
     */
    @Override
    public void onSuccess(BaseTestObjectBean result, String mothed) {
        if (mothed.equals("StartLiveRecording")) {
            // The content is cast to the session entity. A null result does nothing, so the screen
            // stays open.
            CbhLiveRecordingEntity liveRecording = (CbhLiveRecordingEntity) result.getContent();
            if (liveRecording != null) {
                Intent intent = new Intent(getThis(), CameraPushMainActivity.class);
                // Only the push address is passed; the three play addresses are sent as empty
                // strings.
                intent.putExtra("intent_url_push", liveRecording.getPushUrl());
                intent.putExtra("intent_url_play_rtmp", "");
                intent.putExtra("intent_url_play_hls", "");
                intent.putExtra("intent_url_play_acc", "");
                // The room bean carries the session ID as text and the logged-in user's token from
                // MyApp for the push screen.
                LiveRoomBean liveRoomBean = new LiveRoomBean();
                liveRoomBean.setId(liveRecording.getID() + "");
                liveRoomBean.setToken(MyApp.getInstance().user.getToken());
                intent.putExtra("liveRoomBean", liveRoomBean);
                startActivity(intent);
                // This screen is finished after launching, so going back from the push screen does
                // not return to the countdown.
                finish();
            }
        }
        if (mothed.equals("CloseLiveRecording")) {
            // finish only schedules the close, so the toast after it still shows, using the
            // server's message.
            finish();
            UIHelper.toastMessage(getThis(), result.getMessage());
        }
    }

    @Override
    public void onSuccessList(BaseArrayBean result, String mothed) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String errorMsg) {
        UIHelper.toastMessage(getThis(), errorMsg);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Shows the progress dialog only when it is not already visible.
     */
    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @OnClick({R.id.back,
            R.id.tongji_tv,
            R.id.share_tv,
            R.id.open_tv,
            R.id.cancle_tv,
            R.id.wx_share_tv,
            R.id.share_cancle_tv,
            R.id.save_img_tv,
            R.id.share_ll})
    public void onClick(View view) {
        // tongji_tv and share_ll have empty cases. Taps on the share panel background are taken by
        // its own listener and do nothing.
        switch (view.getId()) {
            case R.id.open_tv:
                //获取主播开播信息
                mPresenter.StartLiveRecording("" + cbhLiveRecordingEntity.getID());
                break;
            case R.id.tongji_tv:

                break;
            case R.id.back:
                finish();
                break;
            case R.id.share_tv:
                UIHelper.showViews(share_ll);
                break;
            case R.id.share_cancle_tv:
                UIHelper.hideViews(share_ll);
                break;
            case R.id.share_ll:

                break;
            case R.id.wx_share_tv:
                UIHelper.hideViews(share_ll);
                Bitmap bitmap = null;
                // The share panel is hidden first. The card is then drawn into an ARGB_8888 bitmap
                // of its current laid-out size. createBitmap throws if that width or height is 0,
                // so the card must already have been laid out.
                bitmap = Bitmap.createBitmap(share_photo_ll.getWidth(), share_photo_ll.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                share_photo_ll.draw(canvas);
                UIHelper.shareImg(getThis(), bitmap);
                break;
            case R.id.save_img_tv:
                // From Android 6.0, storage access needs a runtime grant. On grant, the card is
                // saved and the panel hidden. On denial, only a log line is written and the panel
                // stays open. Older versions save directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断是不是6.0以上
                    AndPermission.with(getThis())
                            .runtime()
                            .permission(
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                            )
                            .onGranted(permissions -> {
                                // Storage permission are allowed.
                                UIHelper.saveBitmap(YuzhiboActivity.this, share_photo_ll);
                                UIHelper.hideViews(share_ll);
                            })
                            .onDenied(permissions -> {
                                // Storage permission are not allowed.
                                Log.e("未获得权限", permissions.toString());
                            })
                            .start();
                } else {
                    UIHelper.saveBitmap(YuzhiboActivity.this, share_photo_ll);
                    UIHelper.hideViews(share_ll);
                }
                break;
            case R.id.cancle_tv:
                // Nothing is sent until the user confirms in the dialog. The close result then
                // arrives in onSuccess under CloseLiveRecording, which finishes the screen.
                UIHelper.creatDialog(getThis(), false, "hidden", "您确认取消本场预直播？", "", "确认取消", "不小心按错",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //取消预直播
                                mPresenter.CloseLiveRecording("" + cbhLiveRecordingEntity.getID());
                            }
                        }, null);
                break;
        }
    }

    /**
     * Pads a one-digit number to two digits: "5" becomes "05", while "12" and longer strings pass
     * through unchanged.
     */
    private String timeStrFormat(String str) {
        return str.length() == 1 ? "0" + str : str;
    }

    /**
     * Written by the countdown thread each tick before its sleep, and read only by that thread.
     */
    boolean beforeStart = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yuzhibo;
    }

    /**
     * Back first closes the share panel if it is showing, and closes the screen only when the
     * panel is hidden. The superclass is not called for back; all other keys go to it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (share_ll.getVisibility() == View.VISIBLE) {
                UIHelper.hideViews(share_ll);
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
