/*
 * Shows a paged list of leave-word entries for one promotion item passed in through the intent,
 * and lets the user open a share-image dialog for that item. initView binds views, attaches the
 * presenter and starts a refresh, which clears the list and resets the page before getData sends a
 * signed list request through the presenter. Replies come back in onSuccess(BaseTestObjectBean,
 * tag) and are told apart by tag. The share code is fetched once and cached in
 * cbhUserShareCodeEntity, and the share button either shows the dialog from that cache or requests
 * the code and sets showShareOnReply so the reply opens it. hideLoading stops both the refresh and
 * load-more indicators.
 */
package com.example.azheng.kuangxiaobao;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.adapter.TuiguangLiuyanAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CbhUserShareCodeEntity;
import com.example.azheng.kuangxiaobao.bean.TuiguangBean;
import com.example.azheng.kuangxiaobao.bean.UserLeaveWordInfo;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.MulitPointTouchListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.utils.Md5Utils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuiguangLiuyanActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views{
    /**
     * Read from the intent in initView and used by the share label, getData and share, so the
     * caller must supply the "TuiguangBean" extra or those calls dereference null.
     */
    TuiguangBean tuiguangBean;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_v)
    View no_data_v;
    @BindView(R.id.share_tv)
    TextView share_tv;
    TuiguangLiuyanAdapter tuiguangLiuyanAdapter;
    /**
     * Passed by reference to the adapter, so pages appended here show up after
     * notifyDataSetChanged.
     */
    List<UserLeaveWordInfo> list = new ArrayList<>();
    /**
     * Next page to request: it starts at 1, is reset to 1 on refresh, and is incremented only when
     * a reply brings a non-empty page.
     */
    int pageIndex = 1;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be attached before autoRefresh below, because the refresh callback
        // sends a request through it.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        tuiguangBean = (TuiguangBean) getIntent().getSerializableExtra("TuiguangBean");

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // This dereferences tuiguangBean, so a missing extra fails here before any request is
        // sent.
        share_tv.setText("分享"+tuiguangBean.getTitle());

        // The empty-state view starts hidden, and the refresh listener and each list reply then
        // toggle it.
        UIHelper.hideViews(findViewById(R.id.no_data_v));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the list and resetting pageIndex makes a refresh start again from page
                // 1 instead of appending to old rows.
                list.clear();
                pageIndex = 1;

                // Because the list was just cleared, this takes the else branch and shows the
                // empty-state view until a reply fills the list.
                if(list.size()>0){
                    UIHelper.hideViews(findViewById(R.id.no_data_v));
                }else{
                    UIHelper.showViews(findViewById(R.id.no_data_v));
                }
                tuiguangLiuyanAdapter.notifyDataSetChanged();
                getData();
            }
        });

        // Load-more calls getData with the current pageIndex, so it asks for the page after the
        // last non-empty one.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The adapter is created before autoRefresh because onRefresh calls notifyDataSetChanged
        // on it.
        tuiguangLiuyanAdapter = new TuiguangLiuyanAdapter(this,list);
        recyclerView.setAdapter(tuiguangLiuyanAdapter);

        // This runs onRefresh, which issues the request for page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * Requests page pageIndex. If no share code is cached yet, it also asks for one. showShareOnReply is false
     * here unless the share button set it, so that fetch opens no dialog.
     */
    void getData() {
        if(cbhUserShareCodeEntity==null){
            share(tuiguangBean);
        }

        Map<String, Object> map = new HashMap<>();
        // For example, with pageIndex 3 this asks for the third page of ten entries.
        map.put("PageSize", 10);
        map.put("CurrPage", pageIndex);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("LeaveWordType", tuiguangBean.getLeaveWordType());

        map2.put("apiKey", "API_KEY_PLACEHOLDER");
        // The same timestamp goes into the map and into the signed text, so both must use this one
        // value.
        long timeStamp = System.currentTimeMillis();
        map2.put("timeStamp", timeStamp);
        map2.put("token", MyApp.getInstance().user.getToken());
        // The MD5 covers the timestamp, key, secret and action names, followed by the query fields
        // in a fixed order, so adding or reordering a parameter means changing this text to match.
        String sign = Md5Utils.getMD5(timeStamp + "API_KEY_PLACEHOLDER" + "API_SECRET_PLACEHOLDER" + "UserLeaveWord" + "UserLeaveWordList" + "&apiKey=" + "API_KEY_PLACEHOLDER" + "&LeaveWordType=" + tuiguangBean.getLeaveWordType() + "&timeStamp=" + timeStamp + "&token=" + MyApp.getInstance().user.getToken());
        map2.put("sign", sign);
        // Paging fields travel in the first map and the signed fields in the second.
        mPresenter.UserLeaveWordList(map, map2);
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {

    }

    @Override
    public void onSuccessList(BaseArrayBean bean, String tag) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {
        // Only share-code failures are reported: the tag text is removed from the message before
        // the toast. A failed list request shows nothing.
        if(msg.contains("UserLeaveWordGetUserShareCode")){
            UIHelper.toastMessage(getThis(),msg.replace("UserLeaveWordGetUserShareCode",""));
        }
    }

    @Override
    public void onSuccess(BaseTestObjectBean bean, String tag) {
        if(tag.equals("UserLeaveWordGetUserShareCode")){
            // The reply is cached whatever the flag says, so later share clicks can reuse it
            // without a new request.
            cbhUserShareCodeEntity = (CbhUserShareCodeEntity) bean.getContent();
            // showShareOnReply is true only after a share click found no cached code. Clearing it keeps a
            // later fetch from getData() from popping the dialog again.
            if(showShareOnReply && cbhUserShareCodeEntity != null){
                showShareOnReply = false;
                // Type 2 and type 3 choose different background images. Any other type opens no
                // dialog.
                if(cbhUserShareCodeEntity.getType() == 2){
                    showShareDialog(R.mipmap.img_tuiguang_share_bg2, cbhUserShareCodeEntity.getShareUrl());
                }
                if(cbhUserShareCodeEntity.getType() == 3){
                    showShareDialog(R.mipmap.img_tuiguang_share_bg, cbhUserShareCodeEntity.getShareUrl());
                }
            }

        }
        if (tag.equals("UserLeaveWordList")) {
            // The content is cast to the list type without a check. A null list skips the append
            // but still updates the empty state below.
            List<UserLeaveWordInfo> datas = (List<UserLeaveWordInfo>) bean.getContent();
            if (datas != null) {
                // An empty page leaves both list and pageIndex unchanged, so the next load-more
                // asks for the same page again.
                if(datas.size()==0){

                }else{
                    list.addAll(datas);
                    tuiguangLiuyanAdapter.notifyDataSetChanged();

                    pageIndex++;
                }
            }
            // The empty state is recomputed after every list reply, whether the page had rows or
            // not.
            if(list.size()>0){
                UIHelper.hideViews(no_data_v);
            }else{
                UIHelper.showViews(no_data_v);
            }
        }
    }

    @Override
    public void showLoading() {
        // This guard avoids calling show on a dialog that is already visible when requests
        // overlap.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
        // Both indicators are finished because this one callback ends either a pull-to-refresh or
        // a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @OnClick({R.id.back, R.id.no_data_v, R.id.share_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share_rl:
                // A cached code opens the dialog at once. Without one, a request is sent and the
                // reply opens the dialog.
                if(cbhUserShareCodeEntity !=null){
                    if(cbhUserShareCodeEntity.getType() == 2){
                        showShareDialog(R.mipmap.img_tuiguang_share_bg2, cbhUserShareCodeEntity.getShareUrl());
                    }
                    if(cbhUserShareCodeEntity.getType() == 3){
                        showShareDialog(R.mipmap.img_tuiguang_share_bg, cbhUserShareCodeEntity.getShareUrl());
                    }
                }else{
                    showShareOnReply=true;
                    share(tuiguangBean);
                }
                break;
            case R.id.no_data_v:
                // Tapping the empty-state view retries with a full refresh from page 1.
                refreshLayout.autoRefresh();
                break;
        }
    }


    /**
     * Null until the first share-code reply arrives, and getData keeps requesting it while it is
     * null.
     */
    CbhUserShareCodeEntity cbhUserShareCodeEntity;
    /**
     * Set only by the share button when no code is cached, and cleared by the reply that then
     * shows the dialog.
     */
    boolean showShareOnReply = false;
    /**
     * Builds a share-code request with the same signing scheme as getData, where UserShareCodeType
     * is appended after the token in the signed text.
     */
    public void share(TuiguangBean tuiguangBean2) {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("apiKey", "API_KEY_PLACEHOLDER");
        long timeStamp = System.currentTimeMillis();
        map1.put("timeStamp", timeStamp);
        map1.put("token", MyApp.getInstance().user.getToken());
        map1.put("UserShareCodeType", tuiguangBean2.getUserShareCodeType());
        String sign = Md5Utils.getMD5(timeStamp + "API_KEY_PLACEHOLDER" + "API_SECRET_PLACEHOLDER" + "UserLeaveWordGetUserShareCode" + "&apiKey=" + "API_KEY_PLACEHOLDER" + "&timeStamp=" + timeStamp + "&token=" + MyApp.getInstance().user.getToken() + "&UserShareCodeType=" + tuiguangBean2.getUserShareCodeType());
        map1.put("sign", sign);
        mPresenter.UserLeaveWordGetUserShareCode(map1);
    }


    public void showShareDialog(int bgimgRes,String imgUrl) {
        // With no image URL there is nothing to render, so a toast is shown and no dialog opens.
        if (MyStringUtil.isEmpty(imgUrl)) {
            UIHelper.toastMessage(getThis(),"未获取到图片");
            return;
        }
        View view = LayoutInflater.from(getThis()).inflate(R.layout.dialog_share_showimg, null);
        AlertDialog dialog = new AlertDialog.Builder(getThis()).create();
        ImageView close_iv = view.findViewById(R.id.close_iv);
        ImageView img_iv = view.findViewById(R.id.img_iv);
        ImageView bg_iv = view.findViewById(R.id.bg_iv);
        TextView save_tv = view.findViewById(R.id.save_tv);
        TextView share_tv = view.findViewById(R.id.share_tv);
        // rl is the container that gets drawn for saving or sharing, so the background, the loaded
        // code image and any pinch zoom all end up in the picture.
        View rl = view.findViewById(R.id.rl);

        Glide.with(TuiguangLiuyanActivity.this).load(imgUrl).into(img_iv);
        bg_iv.setImageResource(bgimgRes);

        save_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 23 and later, storage permissions are requested at runtime. If they are
                // denied, the denial is only logged and the dialog stays open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AndPermission.with(getThis()).runtime()
                            .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                            .onGranted(permissions -> {
                                dialog.dismiss();
                                UIHelper.saveBitmap(TuiguangLiuyanActivity.this, rl);
                            })
                            .onDenied(permissions -> {
                                Log.e("未获得权限", permissions.toString());
                            })
                            .start();
                } else {
                    dialog.dismiss();
                    UIHelper.saveBitmap(TuiguangLiuyanActivity.this, rl);
                }

            }
        });
        share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Draws rl into a bitmap of its laid-out size. For example, a 720x1280 view gives
                // a 720x1280 ARGB_8888 bitmap of 4 bytes per pixel, about 3.7 MB.
                Bitmap result = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                rl.draw(canvas);
                UIHelper.shareImg(getThis(),result);
            }
        });

        img_iv.setOnTouchListener(new MulitPointTouchListener());//给图片设置多点触控事件监听
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The window content is replaced only after show, because the dialog installs its own
        // layout when it is first shown.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        // 0xBF000000 is black with an alpha byte of 0xBF, so the background is translucent black.
        window.setBackgroundDrawable(new ColorDrawable(0xBF000000));
    }


    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuiguang_liuyan;
    }
}
