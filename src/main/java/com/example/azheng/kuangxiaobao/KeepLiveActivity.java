/*
 * Guide screen with a banner of three images and rows that each open a system settings page,
 * either through SettingUntil or with a direct intent. onCreate inflates the layout, then init
 * finds the views and wires the clicks. After that, onCreate sizes the banner to the screen width
 * and starts it. The banner height keeps an 800 to 758 ratio to the screen width minus 20 dp.
 */
package com.example.azheng.kuangxiaobao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.azheng.kuangxiaobao.untils.SettingUntil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class KeepLiveActivity extends Activity {
    Banner banner;
    EditText alias_et;

    void init() {
        alias_et = findViewById(R.id.alias_et);
        banner = findViewById(R.id.banner);
        findViewById(R.id.back_tv).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        setClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keeplive);
        init();
        // Height from width, for 1080 px at density 3: Px2Dp gives 360.5, minus 20 is 340.5, and
        // times 758/800 is about 322.6 dp. That converts back to about 967.9 px, which the int
        // cast cuts to 967.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double width = (Px2Dp(metrics.widthPixels) - 20);
 
        Double r = width / 800;
        r = r * 758;

        // The cast needs the banner's parent to be a LinearLayout.
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) banner.getLayoutParams();
        ll.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, r.floatValue(), this.getResources().getDisplayMetrics());

        banner.setLayoutParams(ll);
        useBanner();
    }

    /**
     * The images are resource ids, so MyLoader below sets them directly instead of loading them
     * from a path.
     */
    public void useBanner() {
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.banner1);
        list.add(R.mipmap.banner2);
        list.add(R.mipmap.banner3);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔
        banner.setDelayTime(5000);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6).start();
    }

    /**
     * Divides pixels by screen density and adds 0.5; for 300 px at density 2 it returns 150.5.
     */
    public float Px2Dp(float px) {
        float scale = getResources().getDisplayMetrics().density;
        return (px / scale + 0.5f);
    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The cast needs each banner item to be an Integer resource id, which useBanner
            // supplies.
            imageView.setImageResource((int) path);

        }
    }

    void setClick() {
        findViewById(R.id.tongzhi_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingUntil.init().tongzhi(KeepLiveActivity.this);
            }
        });

        findViewById(R.id.ziqi_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingUntil.init().openAutoStartSetting(KeepLiveActivity.this);
            }
        });

        findViewById(R.id.haodian_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingUntil.init().dianliang(KeepLiveActivity.this);
            }
        });

        findViewById(R.id.wurao_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // On Gingerbread or later this opens the app's details page by package URI. The
                // else-if branch covers Froyo and earlier with the older settings class and extra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                }
                startActivity(intent);
            }
        });
        findViewById(R.id.suoping_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingUntil.init().openPermissionSetting(KeepLiveActivity.this);

            }
        });

        findViewById(R.id.service_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }
}
