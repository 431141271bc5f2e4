/*
 * Base for the app's activities. onCreate hides the soft keyboard, inflates getLayoutId, calls
 * initView, applies the status bar mode from isTextDark and registers with the default EventBus.
 * gogoLogin logs the user out and posts an "exit_app" MessageEvent. simpleEventBus in every
 * registered instance answers it by finishing, so open screens close together. Helpers size spacer
 * views to the system bar heights and build one loading dialog per activity on first request.
 */
package com.example.azheng.kuangxiaobao.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.azheng.kuangxiaobao.Loginctivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.bean.MessageEvent;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.untils.StatusBarUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.LoadingDailog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Read in onCreate only after initView returns, so a subclass must set it in a field
     * initializer or inside initView for it to reach StatusBarUtil.
     */
    public boolean isTextDark=true;
    /**
     * Makes gogoLogin act once per activity instance: the first call runs the logout steps, and
     * every call, that one included, leaves this false.
     */
    boolean isGoLogin = true;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(getLayoutId());
        initView();
        StatusBarUtil.setStatusBarMode(this,isTextDark);

        // EventBus throws if the same object registers twice, hence the check; registration is
        // accepted because this class declares a @Subscribe method.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only ones tied to this activity,
        // whenever any subclass is destroyed.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Context context){
        // If the system has no dimen with this name, getIdentifier returns 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        Resources resources = context.getResources();
        //根据status_bar_height资源获取尺寸值
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }
    /**
     * 底部虚拟按键栏的高度
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
    }
    public  void  setBottom(){
        // The layout must contain view_bottom inside a LinearLayout; without it findViewById
        // returns null, and another parent type fails the cast.
        View  viewBttomHight=findViewById(R.id.view_bottom);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBttomHight.getLayoutParams();
        params.weight=-1;
        int bottomHight=getNavigationBarHeight(this);
        params.height=bottomHight;
        viewBttomHight.setLayoutParams(params);
    }
    public  void setTop(){
        View   viewTopHight=findViewById(R.id.view_shopTop);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewTopHight.getLayoutParams();
        params.weight=-1;
        int topHight=getStatusBarHeight(this);
        params.height=topHight;
        viewTopHight.setLayoutParams(params);
    }
    //初始化加载等待控件
    LoadingDailog  dialog;
    public LoadingDailog getProgressDialog(Context context){
        // Built once with this activity as context and cached in dialog, so every later call
        // returns that same instance with its first settings.
        if (dialog==null){
            LoadingDailog.Builder loadBuilder=new LoadingDailog.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false);
            dialog=loadBuilder.create();
        }
        return dialog;
    }
    public abstract int getLayoutId();

    public abstract void initView();
    protected AppCompatActivity getThis(){
        return this;
    }

    public void gogoLogin() {
        if(isGoLogin) {
            MyApp.getInstance().exitUser();
            UIHelper.toastMessage(getThis(),"用户登录已失效，请重新登陆");
            UIHelper.startActivity(this, Loginctivity.class);
            // Posted after the logout steps; this activity is registered as well, so
            // simpleEventBus finishes it along with every other registered BaseActivity.
            EventBus.getDefault().post(new MessageEvent("exit_app"));
        }
        isGoLogin = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void   simpleEventBus(MessageEvent messageEvent){
        if ("exit_app".equals(messageEvent.getMessage())){
            if (!isFinishing()){
                finish();
            }
        }

    }

}
