/*
 * Hosts the app's main screen: a bottom bar of four tabs, each backed by a fragment created on
 * first visit in its own container, plus a fifth button that hands a page path to WxUtil.goXCX.
 * initView binds the views, registers a local push-message receiver and shows tab 1. onResume
 * sends the user to login when MyApp holds no user; otherwise it refreshes existing fragments and
 * may jump to tab 4. Pushed messages whose JSON type is "1" are passed to TtsDemoService, and
 * dialogs save a QR image into the zhiboimg folder on external storage by rendering a view,
 * copying a bundled asset or downloading a URL. An optional location client keeps MyApp.latLng and
 * Constants.latlngZhibo current.
 */
package com.example.azheng.kuangxiaobao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.bean.MessTypeBean;
import com.example.azheng.kuangxiaobao.bean.MessageEvent;
import com.example.azheng.kuangxiaobao.fragment.HomeFragment;
import com.example.azheng.kuangxiaobao.fragment.KuncunFragment;
import com.example.azheng.kuangxiaobao.fragment.TongjiFragment;
import com.example.azheng.kuangxiaobao.fragment.WodeFragment;
import com.example.azheng.kuangxiaobao.fragment.YejiFragment;
import com.example.azheng.kuangxiaobao.jpush.ExampleUtil;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.untils.DownloadAudio;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.untils.WxUtil;
import com.example.azheng.kuangxiaobao.voice.TtsDemoService;
import com.google.gson.Gson;
import com.tencent.liteav.demo.livepusher.camerapush.ui.Constants;
import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.LatlngZhibo;
import com.yanzhenjie.permission.AndPermission;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The DownloadAudio built in initView receives this activity, and DownloadSuccess turns a finished
 * save(String) download into a toast and a media scan.
 */
public class MainActivity extends BaseActivity implements DownloadAudio.DownloadAudioListener {


    /**
     * change() recolours and re-icons these four tabs on every switch; MainActivity_ViewBinding
     * fills them and wires their clicks to onClick.
     */
    @BindView(R.id.home_tv)
    TextView home_tv;
    @BindView(R.id.gongneng_tv)
    TextView gongneng_tv;
    @BindView(R.id.tongji_tv)
    TextView tongji_tv;
    @BindView(R.id.wode_tv)
    TextView wode_tv;//我的

    /**
     * Each fragment is kept once created; yejiFragment and kuncunFragment share main_container2,
     * so creating one nulls the other.
     */
    HomeFragment homeFragment;
    YejiFragment yejiFragment;
    TongjiFragment tongjiFragment;
    WodeFragment wodeFragment;
    KuncunFragment kuncunFragment;
    public float gyros_num = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Must run before change(1), which reads the bound tab TextViews.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy.
        registerMessageReceiver();
        // Tab 1 is the start tab, so HomeFragment is built on this first call.
        change(1);
        // Does nothing while MyApp's user is not set; onResume then redirects to login.
        jsmethod_initAlias();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setNavigationBarColor exists only from API 21, hence the version check; the colour
            // is an opaque light grey.
            window.setNavigationBarColor(0xfff5f5f5);
        }
        // The /zhiboimg folder given here is where save(String) downloads land; saveBitmap and
        // save() build the same folder path themselves.
        downloadAudio = new DownloadAudio(this, Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhiboimg", new ArrayList<>());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a user the app goes back to login; nothing below runs.
        if (MyApp.getInstance().user == null) {
            UIHelper.startActivity(this, Loginctivity.class);
            finish();
            return;
        }
        // Fragments that already exist are refreshed on each resume: tongjiFragment reloads its
        // type and wodeFragment is handed this activity again.
        if (tongjiFragment != null) {
            tongjiFragment.getType();
        }
        if (null != wodeFragment) {
            wodeFragment.setActivity(this);
        }

        // getIntent() still returns the launching intent, so each resume while it carries type
        // "wode" lands on tab 4.
        if ("wode".equals(getIntent().getStringExtra("type"))) {
            change(4);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Created in initView; save(String) is its only user here.
     */
    private DownloadAudio downloadAudio;

    @Override
    public void DownloadFailure(String error, int code) {

    }

    /**
     * May be called off the main thread, so the toast and broadcast are posted through home_tv to
     * run on the UI thread; the media-scan broadcast makes the saved file visible to gallery apps.
     */
    @Override
    public void DownloadSuccess(final String audiourl, int code) {

        home_tv.post(new Runnable() {
            @Override
            public void run() {
                UIHelper.toastMessage(getThis(), "保存成功，二维码已保存在" + audiourl);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(audiourl))));

            }
        });
    }

    /**
     * Called only from MessageReceiver.onReceive, whose catch-all swallows a JsonSyntaxException
     * from malformed JSON. An empty message is skipped; otherwise only type "1" starts
     * TtsDemoService, e.g. {"type":"1","content":"x"} starts it with "x" under the "message"
     * extra, while type "2" does nothing.
     */
    private void setCostomMsg(String msg) {
        if (MyStringUtil.isNotEmpty(msg)) {
            MessTypeBean messTypeBean = new Gson().fromJson(msg, MessTypeBean.class);
            if (messTypeBean != null && "1".equals(messTypeBean.getType())) {
                Intent intentservice = new Intent(this, TtsDemoService.class);
                intentservice.putExtra("message", messTypeBean.getContent());
                startService(intentservice);
            }
        }
    }

    /**
     * Action and extra keys of the local push broadcast; only KEY_EXTRAS is read here.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * Uses LocalBroadcastManager, so only broadcasts sent inside this app through the same manager
     * reach the receiver.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Kept so onDestroy can unregister the same instance.
     */
    private MessageReceiver mMessageReceiver;

    public class MessageReceiver extends BroadcastReceiver {

        /**
         * Reads only the extras string, ignoring title and message; absent extras become an empty
         * string before being passed on.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(extras);
                    }
                    Log.e("aaa", showMsg.toString());
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Builds the logged-in user's ID as a string alias.
     */
    public void jsmethod_initAlias() {
        if (MyApp.getInstance().user == null) return;
        String alias = "" + MyApp.getInstance().user.getID();
    }

    /**
     * Returns a path with a trailing slash, unlike the /zhiboimg folder the save methods use.
     */
    public String getDownloadPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/DownLoadap/";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored for every request code, including 1.
        if (null == data) return;

        switch (requestCode) {
            // Request 1 opens FjbtrActivity whenever data came back, whatever the result code.
            case 1:
                UIHelper.startActivity(this, FjbtrActivity.class);
                break;
            // Scan results 333 and 444 go to kuncunFragment and are dropped if it was never
            // created or was cleared by opening tab 2.
            case 333:
            case 444:
                if (null != kuncunFragment) {
                    kuncunFragment.scanSuccess(requestCode, data);
                }
                break;

        }
    }


    /**
     * Divides by screen density and adds 0.5; with density 3, 30 px gives 10.5.
     */
    public float Px2Dp(float px) {
        final float scale = getResources().getDisplayMetrics().density;
        return (px / scale + 0.5f);
    }

    /**
     * jingxuan_tv has no field; its click only calls WxUtil.goXCX and does not change tabs.
     */
    @OnClick({R.id.home_tv, R.id.jingxuan_tv, R.id.gongneng_tv, R.id.tongji_tv, R.id.wode_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_tv:
                change(1);
                break;
            case R.id.gongneng_tv:
                change(2);
                break;
            case R.id.tongji_tv:
                change(3);
                break;
            case R.id.wode_tv:
                change(4);
                break;
            case R.id.jingxuan_tv:
                WxUtil.goXCX(getThis(), "pages/index/index");
                break;
        }
    }

    /**
     * Shows KuncunFragment in main_container2 without touching tab highlighting; it is created
     * only when none is held, and creating it nulls yejiFragment so tab 2 later rebuilds its own
     * fragment in the shared container.
     */
    public void showKuCun() {
        UIHelper.hideViews(findViewById(R.id.main_container), findViewById(R.id.main_container2), findViewById(R.id.main_container3), findViewById(R.id.main_container4));
        if (null == kuncunFragment) {
            kuncunFragment = new KuncunFragment();
            kuncunFragment.setActivity(this);
            yejiFragment = null;
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container2, kuncunFragment).commit();
            getSupportFragmentManager().beginTransaction().show(kuncunFragment);
        }
        UIHelper.showViews(findViewById(R.id.main_container2));
    }

    /**
     * Every tab is reset to grey text and its normal icon and all four containers are hidden, then
     * the chosen tab turns red and its container is shown, creating its fragment on first use. An
     * index outside 1 to 4 leaves every tab grey and every container hidden.
     */
    public void change(int index) {
        home_tv.setTextColor(0xff333333);
        gongneng_tv.setTextColor(0xff333333);
        tongji_tv.setTextColor(0xff333333);
        wode_tv.setTextColor(0xff333333);

        UIHelper.setImg(home_tv, null, ContextCompat.getDrawable(this, R.mipmap.icon_home_nor), null, null);
        UIHelper.setImg(gongneng_tv, null, ContextCompat.getDrawable(this, R.mipmap.icon_main_tongji_nor), null, null);
        UIHelper.setImg(tongji_tv, null, ContextCompat.getDrawable(this, R.mipmap.icon_tongji_nor), null, null);
        UIHelper.setImg(wode_tv, null, ContextCompat.getDrawable(this, R.mipmap.icon_wode_nor), null, null);
        UIHelper.hideViews(findViewById(R.id.main_container), findViewById(R.id.main_container2), findViewById(R.id.main_container3), findViewById(R.id.main_container4));
        switch (index) {
            case 1:
                home_tv.setTextColor(0xffff3636);
                UIHelper.setImg(home_tv, null, ContextCompat.getDrawable(this, R.mipmap.icon_home_sel), null, null);
                // replace() puts the fragment into the container; commit() is asynchronous, so the
                // fragment attaches a little later.
                if (null == homeFragment) {
                    homeFragment = new HomeFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, homeFragment).commit();
                    getSupportFragmentManager().beginTransaction().show(homeFragment);
                }
                UIHelper.showViews(findViewById(R.id.main_container));
                // Handed the activity on every visit, not only when created.
                homeFragment.setActivity(this);
                break;
            case 2:
                gongneng_tv.setTextColor(0xffff3636);
                // This tab keeps its normal icon even when selected.
                UIHelper.setImg(gongneng_tv, null, ContextCompat.getDrawable(this, R.mipmap.icon_main_tongji_nor), null, null);
                // Creating YejiFragment replaces whatever showKuCun put in main_container2 and
                // nulls kuncunFragment, so scan results in onActivityResult stop reaching it.
                if (null == yejiFragment) {
                    yejiFragment = new YejiFragment();
                    yejiFragment.setActivity(this);
                    kuncunFragment = null;
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container2, yejiFragment).commit();
                    getSupportFragmentManager().beginTransaction().show(yejiFragment);
                }
                UIHelper.showViews(findViewById(R.id.main_container2));
                break;
            case 3:
                tongji_tv.setTextColor(0xffff3636);
                UIHelper.setImg(tongji_tv, null, ContextCompat.getDrawable(this, R.mipmap.icon_tongji_sel), null, null);
                // No setActivity here; onResume calls getType on this fragment instead.
                if (null == tongjiFragment) {
                    tongjiFragment = new TongjiFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container3, tongjiFragment).commit();
                    getSupportFragmentManager().beginTransaction().show(tongjiFragment);
                }
                UIHelper.showViews(findViewById(R.id.main_container3));
                break;
            case 4:
                wode_tv.setTextColor(0xffff3636);
                UIHelper.setImg(wode_tv, null, ContextCompat.getDrawable(this, R.mipmap.icon_wode_sel), null, null);
                if (null == wodeFragment) {
                    wodeFragment = new WodeFragment();
                    // The "wode" event of an H5 page's goMy can arrive while this screen is still stopped.
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container4, wodeFragment).commitAllowingStateLoss();
                    getSupportFragmentManager().beginTransaction().show(wodeFragment);
                }
                // Called on every visit so the fragment holds this activity.
                wodeFragment.setActivity(this);
                UIHelper.showViews(findViewById(R.id.main_container4));
                break;

        }

    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    long exitTime;

    /**
     * A back press more than 2000 ms after the last hint shows the hint again and records the
     * time; one within 2000 ms finishes. Example: hint at t=10000, press at t=11500 gives 1500 and
     * finishes; press at t=12500 gives 2500 and shows the hint.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {

                UIHelper.toastMessage(this, "再点击一次返回退出程序");
                exitTime = System.currentTimeMillis();

            } else {
                finish();
            }

            // Returning false in both branches keeps super.onKeyDown from running for the back
            // key.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread through EventBus; a "wode" message switches to tab 4, while other
     * messages or a null event do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event != null) {
            if ("wode".equals(event.getMessage())) {
                change(4);
            }
        }
    }

    void showTimePick() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client exists only if initLocation was called, hence the null check.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        if (mLocClient != null)
            mLocClient.stop();
    }


    SharedPreferences preferences;
    private LocationClient mLocClient;

    /**
     * Starts location updates in bd09ll coordinates with GPS on; setScanSpan(1000) asks for a fix
     * about every 1000 ms. Each fix goes to MyLocationListenner, and onDestroy stops the client.
     */
    public void initLocation() {
        mLocClient = new LocationClient(this);     //声明LocationClient类
        MyLocationListenner myListener = new MyLocationListenner();
        mLocClient.registerLocationListener(myListener);    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            // Each fix overwrites MyApp.latLng with a new LatLng; a null location leaves the last
            // values in place.
            MyApp.getInstance().latLng = new LatLng(location.getLatitude(), location.getLongitude());

            // Created on the first fix and then updated in place, so code holding this object sees
            // new coordinates.
            if (Constants.latlngZhibo == null) {
                Constants.latlngZhibo = new LatlngZhibo(location.getLatitude(), location.getLongitude());
            } else {
                Constants.latlngZhibo.setLatitude(location.getLatitude());
                Constants.latlngZhibo.setLongitude(location.getLongitude());
            }

        }
    }

    /**
     * On API 23+ saving asks for storage permissions and renders save_rl to a PNG; below that it
     * downloads the image URL instead.
     */
    void showImgDialog2() {
        View inflate = LayoutInflater.from(getThis()).inflate(R.layout.dialog_jinxuan, null);
        final AlertDialog dialog = new AlertDialog.Builder(getThis()).create();
        TextView save_img_tv = inflate.findViewById(R.id.save_img_tv);
        ImageView close_iv = inflate.findViewById(R.id.close_iv);
        ImageView img_iv = inflate.findViewById(R.id.img_iv);
        RelativeLayout save_rl = inflate.findViewById(R.id.save_rl);
        // Loads the user's QR image URL into img_iv, cropped to a circle.
        Glide
                .with(this)
                .load(MyApp.getInstance().userPersonalInfo.getXcxQRCode())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(img_iv);

        save_img_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Runtime storage permissions exist only from API 23; on denial it logs and saves
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AndPermission.with(getThis())
                            .runtime()
                            .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                            .onGranted(data -> {
                                saveBitmap(save_rl);
                            })
                            .onDenied(data -> {
                                // Storage permission are not allowed.
                                Log.e("未获得权限", data.toString());
                            })
                            .start();
                } else {
                    // Without runtime permissions the image is fetched by URL through
                    // downloadAudio, and the result arrives in DownloadSuccess.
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
        // show() comes first so the dialog's window exists; setContentView then replaces the
        // default AlertDialog content with the inflated layout.
        dialog.show();
        Window window = dialog.getWindow();
        // 关键  将dialog的布局设置给dialog
        window.setContentView(inflate);
        // Alpha 0xbf, about 75 percent, over black darkens what lies behind the content.
        window.setBackgroundDrawable(new ColorDrawable(0xbf000000)); // 这里设置生效

    }


    /**
     * Same dialog without loading an image; saving copies the bundled asset through save() on any
     * API level, asking for storage permissions first on API 23+.
     */
    void showImgDialog() {
        View inflate = LayoutInflater.from(getThis()).inflate(R.layout.dialog_jinxuan, null);
        final AlertDialog dialog = new AlertDialog.Builder(getThis()).create();
        TextView save_img_tv = inflate.findViewById(R.id.save_img_tv);
        ImageView close_iv = inflate.findViewById(R.id.close_iv);

        save_img_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AndPermission.with(getThis())
                            .runtime()
                            .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                            .onGranted(data -> {
                                save();
                            })
                            .onDenied(data -> {
                                // Storage permission are not allowed.
                                Log.e("未获得权限", data.toString());
                            })
                            .start();
                } else {
                    save();
                }

            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        // 关键  将dialog的布局设置给dialog
        window.setContentView(inflate);
        window.setBackgroundDrawable(new ColorDrawable(0xbf000000)); // 这里设置生效
    }


    /**
     * Always uses the file name kxbusershare.png inside the /zhiboimg folder set in initView.
     */
    void save(String url) {
        downloadAudio.OkHttpDownloadAudio(url, "kxbusershare.png");
    }

    /**
     * Draws the view into a bitmap of its current size and writes it as PNG to /zhiboimg. The view
     * must already be laid out, since Bitmap.createBitmap throws for a width or height of 0.
     */
    public void saveBitmap(View bgRl) {
        if (!getProgressDialog(getThis()).isShowing()) {
            getProgressDialog(getThis()).show();
        }
        // The timestamp gives each save its own file name.
        String fileName = "kxbshare" + System.currentTimeMillis() + ".png";
        Bitmap bmp = Bitmap.createBitmap(bgRl.getWidth(), bgRl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        bgRl.draw(c);
        File sdcardDir = Environment.getExternalStorageDirectory();
        String path = sdcardDir.getAbsolutePath() + "/zhiboimg";
        // /zhiboimg is not created here; if it is absent, opening the stream throws
        // FileNotFoundException, an IOException, which ends in the failure toast.
        File destFile = new File(path, fileName);
        if (destFile.exists()) {
            destFile.delete();
        }

        // try-with-resources closes out on failure too; the finally dismisses the progress dialog
        // on both paths.
        try (FileOutputStream out = new FileOutputStream(destFile)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            UIHelper.toastMessage(getThis(), "保存成功，二维码已保存在" + destFile.getAbsolutePath());
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(destFile)));
        } catch (IOException e) {
            e.printStackTrace();
            UIHelper.toastMessage(getThis(), "保存失败");
        } finally {
            getProgressDialog(this).dismiss();
        }

    }


    /**
     * Copies the bundled asset icon_xcx.png to /zhiboimg/icon_xcx.png, creating the folder if
     * needed; FileOutputStream truncates any earlier copy.
     */
    void save() {
        if (!getProgressDialog(getThis()).isShowing()) {
            getProgressDialog(getThis()).show();
        }
        InputStream stream = null;
        FileOutputStream outputStream = null;
        try {
            stream = getResources().getAssets().open("icon_xcx.png");
            File downloadPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhiboimg");
            if (!downloadPath.exists()) {
                downloadPath.mkdirs();
            }
            outputStream = new FileOutputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhiboimg/icon_xcx.png");
            // Copies in 512-byte chunks; read returns -1 at end of stream, which ends the loop.
            byte[] buffer = new byte[512];
            int count = 0;
            while ((count = stream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, count);
            }
            outputStream.flush();
            outputStream.close();
            stream.close();
            UIHelper.toastMessage(getThis(), "保存成功，已保存在" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhiboimg/icon_xcx.png");
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhiboimg/icon_xcx.png"))));
            // The finally block still runs after this return and dismisses the progress dialog.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getThis(), "保存失败", Toast.LENGTH_LONG).show();
        } finally {
            // Runs on success and failure; after a failure mid-copy it closes whichever streams
            // were opened.
            closeQuietly(outputStream);
            closeQuietly(stream);
            getProgressDialog(this).dismiss();
        }

    }

    /**
     * Closes c when it is not null and logs an IOException instead of throwing it, so cleanup in a
     * finally block cannot replace the outcome already reached.
     */
    private void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
