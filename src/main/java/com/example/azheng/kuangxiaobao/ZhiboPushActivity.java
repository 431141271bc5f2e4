/*
 * Drives a form for setting up a live broadcast. The user enters a title and anchor name, picks a
 * cover, share image and logo by camera or gallery with cropping, chooses products in a popup, and
 * can schedule a start time. On creation the presenter loads the streaming info and the product
 * list, and every server reply arrives in onSuccess, where the type string selects the branch.
 * Submitting runs open(), which validates the form and sends AddLiveRecording. Its reply either
 * opens YuzhiboActivity for a scheduled broadcast or calls StartLiveRecording, whose reply opens
 * CameraPushMainActivity with the push URL. The shared photoType field decides which image slot a
 * TakePhoto result fills.
 */
package com.example.azheng.kuangxiaobao;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.adapter.AddProductZhiboAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CbhLiveRecordingEntity;
import com.example.azheng.kuangxiaobao.bean.LiveStreamingShow;
import com.example.azheng.kuangxiaobao.bean.ProductListLive;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.tencent.liteav.demo.liveplayer.ui.MyStringUtil;
import com.tencent.liteav.demo.livepusher.camerapush.ui.CameraPushMainActivity;
import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.LiveRoomBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view through MainContract.Views, receives TakePhoto results, and gates
 * TakePhoto calls on permissions through InvokeListener.
 */
public class ZhiboPushActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views, TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.title_et)
    EditText title_et;
    @BindView(R.id.choice_tv)
    TextView choice_tv;
    @BindView(R.id.LiveAdvanceTime_et)
    TextView LiveAdvanceTime_et;
    @BindView(R.id.StoreName_et)
    EditText StoreName_et;
    @BindView(R.id.share_iv)
    ImageView share_iv;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.logo_iv)
    ImageView logo_iv;
    @BindView(R.id.tuisong_sw)
    ImageView tuisong_sw;
    @BindView(R.id.LiveAdvanceState_iv)
    ImageView LiveAdvanceState_iv;
    @BindView(R.id.head_rl)
    View head_rl;
    /**
     * Besides holding the submitted title, a non-empty value tells the GetLiveStreaming branch of
     * onSuccess to submit rather than prefill.
     */
    String title;
    /**
     * ShareCover and img hold the local paths of the chosen images; open() only checks that they
     * are non-empty, because the uploaded data comes from the displayed bitmaps.
     */
    String ShareCover;
    /**
     * Holds either the server's logo URL, set by the GetLiveStreaming reply, or a local path after
     * the user picks a new logo; open() compares it with the server value.
     */
    String Logo;
    String img;
    boolean isTuisong = false;
    boolean LiveAdvanceState = false;
    /**
     * Request-format time string, yyyy-MM-dd HH:mm:ss, set by the date picker; it is kept when the
     * schedule switch is turned off, but open() sends it only while LiveAdvanceState is true.
     */
    String LiveAdvanceTime;
    String StoreName;
    /**
     * Single click handler for the form; the three image targets differ only in the photoType they
     * set before the shared photo dialog opens.
     */
    @OnClick({R.id.back, R.id.open_zhibo_tv, R.id.choice_tv, R.id.share_iv, R.id.head_rl, R.id.logo_iv, R.id.tuisong_sw, R.id.LiveAdvanceState_iv, R.id.LiveAdvanceTime_et})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.open_zhibo_tv:
                // Until the streaming info has loaded there is no ID to submit, so this click
                // requests it again and the response submits.
                if (liveStreamingShow != null) {
                    open();
                } else {
                    // If the title field is empty here, the reply to this request only prefills
                    // the name and logo, so the tap submits nothing.
                    title = title_et.getText().toString();
                    mPresenter.GetLiveStreaming();
                }


                break;
            case R.id.choice_tv:
                showProduceDialog();
                break;
            case R.id.share_iv:
                // photoType 2 marks the share image: crop 500x400, stored in ShareCover, shown in
                // share_iv.
                photoType = 2;
                showPhotoDialog();
                break;
            case R.id.head_rl:
                // photoType 1 marks the cover: crop 700x500, stored in img, shown in head_iv.
                photoType = 1;
                showPhotoDialog();

                break;
            case R.id.logo_iv:
                // photoType 3 marks the logo: crop 200x200, stored in Logo, shown in logo_iv.
                photoType = 3;
                showPhotoDialog();
                break;
            case R.id.tuisong_sw:
                isTuisong = !isTuisong;
                tuisong_sw.setImageResource(isTuisong ? R.drawable.icon_switch_zhibo_on : R.drawable.icon_switch_zhibo_off);
                break;
            case R.id.LiveAdvanceState_iv:
                LiveAdvanceState = !LiveAdvanceState;
                LiveAdvanceState_iv.setImageResource(LiveAdvanceState ? R.drawable.icon_switch_zhibo_on : R.drawable.icon_switch_zhibo_off);
                // The time field is shown only while scheduling is on.
                LiveAdvanceTime_et.setVisibility(LiveAdvanceState ? View.VISIBLE : View.GONE);
                break;
            case R.id.LiveAdvanceTime_et:
                UIHelper.showTimeDialog2(getThis(), new UIHelper.DateResultListener() {
                    @Override
                    public void dateResult(Date date, Date date2, boolean isStart) {
                        // Only the first date is used; the stored value uses the request format,
                        // while the label shows a Chinese display format of the same instant.
                        LiveAdvanceTime = UIHelper.formatDateStr(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                        LiveAdvanceTime_et.setText("预开播时间:" + UIHelper.formatDateStr(date.getTime(), "yyyy年MM月dd日 HH:mm"));
                    }
                });
                break;
        }
    }

    /**
     * Request code for the startup permission request in checkPublishPermission.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Created lazily by getTakePhoto(); always reach it through that method so it exists before
     * use.
     */
    private TakePhoto takePhoto;

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onSuccess(BaseTestObjectBean baseBean, String type) {
        // title is assigned by open(), or by a tap on open_zhibo_tv before this info has loaded.
        // An empty title means the form has not been submitted yet, so the response just prefills the anchor name and logo. Otherwise it goes
        // on to submit.
        if (type.equals("GetLiveStreaming")) {
            // Stored even when empty handling follows, because open() reads
            // liveStreamingShow.getID() without a null check, and both callers of open() reach it
            // only after this field is non-null.
            liveStreamingShow = (LiveStreamingShow) baseBean.getContent();
            if (liveStreamingShow != null) {
                if (MyStringUtil.isEmpty(title)) {
                    StoreName_et.setText(MyStringUtil.isEmptyToStr(liveStreamingShow.getStoreName()));
                    Logo = liveStreamingShow.getLogo();
                    // Logo now equals the server value, so open() sends UpLiveStreaming for the
                    // logo only if the user picks a different one.
                    Glide.with(this).load(MyStringUtil.isEmptyToStr(liveStreamingShow.getLogo())).into(logo_iv);
                } else {
                    open();
                }

            }
        }
        if (type.equals("AddLiveRecording")) {
            CbhLiveRecordingEntity recording = (CbhLiveRecordingEntity) baseBean.getContent();
            if (recording != null) {
                // A scheduled broadcast stops here and hands the created recording to
                // YuzhiboActivity; an immediate one starts the recording on the server first.
                if (LiveAdvanceState) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cbhUserSourcePlatformEntity", recording);
                    UIHelper.startActivity(getThis(), YuzhiboActivity.class, bundle);
                    finish();
                }else{
                    mPresenter.StartLiveRecording(recording.getID() + "");
                }
            }

            // The server message is toasted whether or not a recording came back.
            UIHelper.toastMessage(getThis(), baseBean.getMessage());
        }
        if (type.equals("StartLiveRecording")) {
            CbhLiveRecordingEntity recordingEntity = (CbhLiveRecordingEntity) baseBean.getContent();
            if (recordingEntity != null) {
                // The push screen gets only the push URL, with empty play URLs; the room id and
                // the logged-in user's token travel in a LiveRoomBean, and finish() keeps Back
                // from returning to this form.
                Intent intent = new Intent(getThis(), CameraPushMainActivity.class);
                intent.putExtra("intent_url_push", recordingEntity.getPushUrl());
                intent.putExtra("intent_url_play_rtmp", "");
                intent.putExtra("intent_url_play_hls", "");
                intent.putExtra("intent_url_play_acc", "");
                LiveRoomBean liveRoomBean = new LiveRoomBean();
                liveRoomBean.setId(recordingEntity.getID() + "");
                liveRoomBean.setToken(MyApp.getInstance().user.getToken());
                intent.putExtra("liveRoomBean", liveRoomBean);
                startActivity(intent);
                finish();
            }

        }
        if (type.equals("FindProductListLive")) {
            // The reply replaces the cached list instead of appending to it.
            List<ProductListLive> productListLiveResponseLists = (List<ProductListLive>) baseBean.getContent();


            if (productListLiveResponseLists != null) {
                productListLives.clear();
                productListLives.addAll(productListLiveResponseLists);
                // isShow is false for the load started in onCreate, so that reply only fills the
                // cache; once the user has opened the chooser, a reply reopens it or reports that
                // no products exist.
                if(isShow){
                    if (productListLives.size() > 0) {
                        showProduceDialog();
                    } else {
                        UIHelper.toastMessage(getThis(), "未查询到商品");
                    }
                }
            }
        }
    }

    /**
     * Null until a GetLiveStreaming reply carries content.
     */
    LiveStreamingShow liveStreamingShow;

    /**
     * Checks the fields in a fixed order and stops at the first missing one with a toast, so only
     * one message appears per tap.
     */
    void open() {
        //开启直播
        title = title_et.getText().toString();

        StoreName = StoreName_et.getText().toString();
        if (MyStringUtil.isEmpty(img)) {
            showCenterToast("请上传直播封面");
            return;
        }
        if (MyStringUtil.isEmpty(title)) {
            showCenterToast("请输入直播标题");
            return;
        }
        if (MyStringUtil.isEmpty(ShareCover)) {
            showCenterToast("请上传直播分享图");
            return;
        }
        if (MyStringUtil.isEmpty(StoreName)) {
            showCenterToast("请输入主播名称");
            return;
        }
        if (MyStringUtil.isEmpty(Logo)) {
            showCenterToast("请上传主播头像");
            return;
        }
        if (MyStringUtil.isEmpty(Logo)) {
            showCenterToast("请上传主播头像");
            return;
        }
        if (LiveAdvanceState && MyStringUtil.isEmpty(LiveAdvanceTime)) {
            showCenterToast("请选择开播时间");
            return;
        }
        // The recording request carries the committed product selection as ProductId/IsRecommend
        // maps, with LiveAdvanceState coded 1 for scheduled and 2 for immediate, and
        // TranscribeState fixed at 2.
        Map<String, Object> params = new HashMap<>();
        params.put("LiveStreamingId", liveStreamingShow.getID());
        params.put("Title", title);
        params.put("LiveProductList", LiveProductList);
        if(LiveAdvanceState){
            params.put("LiveAdvanceTime", LiveAdvanceTime);
        }
        params.put("LiveAdvanceState", LiveAdvanceState ? 1 : 2);
        params.put("TranscribeState", 2);
        // The images are sent as Base64 of the bitmaps shown in the ImageViews, not read from the
        // stored paths.
        params.put("Img", UIHelper.bitmapToBase64(((BitmapDrawable) head_iv.getDrawable()).getBitmap()));
        params.put("ShareCover", UIHelper.bitmapToBase64(((BitmapDrawable) share_iv.getDrawable()).getBitmap()));

        // AddLiveRecording and UpLiveStreaming are sent one after the other, and nothing here
        // orders their replies.
        mPresenter.AddLiveRecording(params);
        // The anchor profile is updated only when the logo or name differs from the server copy;
        // TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(liveStreamingShow.getLogo(), Logo) || !TextUtils.equals(liveStreamingShow.getStoreName(), StoreName)) {
            Map<String, Object> params2 = new HashMap<>();
            params2.put("ID", liveStreamingShow.getID());
            params2.put("Logo", UIHelper.bitmapToBase64(((BitmapDrawable) logo_iv.getDrawable()).getBitmap()));
            params2.put("StoreName", StoreName);
            mPresenter.UpLiveStreaming(params2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.livepusher_activity_live_pusher_entrance2;
    }

    @Override
    public void initView() {

    }

    @Override
    public void showLoading() {
        // Checking isShowing keeps overlapping requests from showing the dialog twice.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        // The dialog is dismissed on the first hideLoading, even if another request is still
        // running.
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onSuccessList(BaseArrayBean baseBean, String type) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseBean, String type) {

    }

    @Override
    public void onError(String msg) {
        // Server errors are shown to the user as a toast.
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // TakePhoto restores its saved state from the bundle, so it is created before
        // super.onCreate.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The presenter is attached before the two loads below, because their replies call back
        // into this view.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // The return value is ignored, and the loads start without waiting for the user's answer.
        checkPublishPermission();
        mPresenter.GetLiveStreaming();
        mPresenter.FindProductListLive("0");
    }

    /**
     * Requests only the permissions not yet granted, out of storage, camera, microphone and phone
     * state, and returns false when it has to ask; below API 23 it returns true because
     * permissions are granted at install.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        REQUEST_CODE);
                return false;
            }
        }
        return true;
    }


    PopupWindow productPop;
    /**
     * All products returned by the server; each row's check flag drives the chooser's list.
     */
    List<ProductListLive> productListLives = new ArrayList<>();
    /**
     * Products ticked in the open popup, in the order they were ticked; getCheckNum reads position
     * numbers from it.
     */
    public List<ProductListLive> resultLives = new ArrayList<>();

    /**
     * The committed selection sent with the recording, updated only by Save in the popup.
     */
    ArrayList<Map<String, Object>> LiveProductList = new ArrayList<Map<String, Object>>();
    ListView product_lv;


    /**
     * Set once the user has asked for the chooser; it lets a later product-list reply open it.
     */
    boolean isShow = false;
    /**
     * With no cached products it only requests the list and lets the reply reopen the chooser;
     * otherwise it rebuilds the check flags and resultLives from the committed LiveProductList.
     */
    void showProduceDialog() {
        isShow = true;
        if (productListLives.size() > 0) {
            resultLives.clear();


            // Each matched product is keyed by its index in LiveProductList, so resultLives gets
            // back the committed order; for example, committed IDs [B, A] with products [A, B, C]
            // give keys 1→A and 0→B, and resultLives becomes [B, A].
            Map<String, Object> map = new HashMap<>();
            for (int i = 0; i < productListLives.size(); i++) {
                productListLives.get(i).setCheck(false);
                for (int i2 = 0; i2 < LiveProductList.size(); i2++) {
                    if (LiveProductList.get(i2).get("ProductId").equals(productListLives.get(i).getID())) {
                        productListLives.get(i).setCheck(true);
                        map.put(i2 + "", productListLives.get(i));
                        break;
                    }
                }
            }
            for (int i = 0; i < map.size(); i++) {
                resultLives.add((ProductListLive) map.get(i + ""));
            }



            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_product_check, null, false);
            // The popup fills the screen and takes focus, so it handles touches until it is
            // closed.
            productPop = new PopupWindow(view,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, true);
            View close_iv = view.findViewById(R.id.close_iv);
            TextView title_tv = view.findViewById(R.id.title_tv);
            // The title shows the total number of products, not the number selected.
            title_tv.setText("选择讲解产品(" + productListLives.size() + ")");
            product_lv = view.findViewById(R.id.product_lv_zb);

            AddProductZhiboAdapter addProductZbAdapter = new AddProductZhiboAdapter(this, productListLives);
            product_lv.setAdapter(addProductZbAdapter);


            View save_tv = view.findViewById(R.id.save_tv);
            TextView reCheck_tv = view.findViewById(R.id.reCheck_tv);

            close_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productPop.dismiss();
                }
            });
            save_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Save with nothing ticked does nothing and keeps the popup open; otherwise it
                    // replaces the committed list, marks every product with IsRecommend 2, and
                    // updates the summary label.
                    if(resultLives.size()>0){
                        productPop.dismiss();
                        LiveProductList.clear();
                        for(int i=0;i<resultLives.size();i++){
                            Map<String,Object> map3 = new HashMap<>();
                            map3.put("ProductId",resultLives.get(i).getID());
                            map3.put("IsRecommend",2);
                            LiveProductList.add(map3);
                        }
                        choice_tv.setText("已选择"+LiveProductList.size()+"件商品");
                    }
                }
            });
            // Clears the ticks inside the popup only; LiveProductList keeps its value until Save,
            // and closing without saving drops these edits on the next open.
            reCheck_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resultLives.clear();
                    for (int i = 0; i < productListLives.size(); i++) {
                        productListLives.get(i).setCheck(false);
                    }
                    addProductZbAdapter.notifyDataSetChanged();
                }
            });
            productPop.setOutsideTouchable(true);
            productPop.setTouchable(true);
            productPop.setFocusable(true);

            // Anchored to the window of the open button; because the popup fills the screen, it
            // covers the form.
            productPop.showAtLocation((View) findViewById(R.id.open_zhibo_tv), Gravity.BOTTOM, 0, 0);
        } else {
            mPresenter.FindProductListLive("0");
        }

    }

    /**
     * Returns the 1-based order in which a product was ticked, or -1 if it is not ticked; with
     * resultLives [B, A], getCheckNum(A) returns 2.
     */
    public int getCheckNum(String ID) {
        for (int j = 0; j < resultLives.size(); j++) {
            if (resultLives.get(j).getID().equals(ID)) {
                return j + 1;
            }
        }
        return -1;

    }

    /**
     * 单个更新
     */
    public void updateSingle() {

        // Treats each selected product's getNum() as its row position in both product_lv and
        // productListLives, and redraws only the order badges of rows on screen.
        for (int i = 0; i < resultLives.size(); i++) {
            //要更新的条目位置
            int visiblePosition = resultLives.get(i).getNum();
            //拿到第一个可见控件位置
            int firstVisiblePosition = product_lv.getFirstVisiblePosition();
            //拿到最后一个可见控件位置
            int lastVisiblePosition = product_lv.getLastVisiblePosition();
            //判断要更改的在不在可视界面内
            if (visiblePosition >= firstVisiblePosition && visiblePosition <= lastVisiblePosition) {
                //得到要更新的item的view
                View view = product_lv.getChildAt(visiblePosition - firstVisiblePosition);
                TextView title = view.findViewById(R.id.check_item2);
                // For example, if the second ticked product sits in row 5 and rows 3 to 8 are
                // visible, child 2 gets the text 2.
                title.setText(getCheckNum(productListLives.get(visiblePosition).getID()) + "");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see every activity result to finish capture and cropping and then call
        // takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy sends each TakePhoto call through invoke() on this activity, so
            // permissions are checked before the camera or gallery opens.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));

            CompressConfig config = CompressConfig.getDefaultConfig();
            // Compression uses the library's default config.
            takePhoto.onEnableCompress(config, false);
        }
        return takePhoto;
    }

    /**
     * Holds a TakePhoto call that is waiting for a permission answer, so
     * onRequestPermissionsResult can hand it back to PermissionManager.
     */
    private InvokeParam invokeParam;
    /**
     * Captures into a new file named by timestamp under zhiboimg in external storage, creating the
     * folder first, and then crops to the ratio for the current photoType.
     */
    public void takePhoto() {
        file = new File(Environment.getExternalStorageDirectory(), "/zhiboimg/"
                + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        //裁剪尺寸

        int aspectX = 0, aspectY = 0;
        // photoType 0 leaves both sizes at 0, so the dialog should only open after one of the
        // image targets has set photoType.
        switch (photoType) {
            case 1:
                aspectX = 700;
                aspectY = 500;
                break;
            case 2:
                aspectX = 500;
                aspectY = 400;
                break;
            case 3:
                aspectX = 200;
                aspectY = 200;
                break;
        }

        // Type 2 makes getCropOptions fix both the aspect ratio and the output pixel size to these
        // numbers, such as 700x500 for the cover.
        getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions(2, aspectX, aspectY));
    }

    /**
     * Same target file and crop sizes as takePhoto, but the source image comes from the gallery.
     */
    public void pickPhoto() {
        file = new File(Environment.getExternalStorageDirectory(), "/zhiboimg/"
                + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        int aspectX = 0, aspectY = 0;
        switch (photoType) {
            case 1:
                aspectX = 700;
                aspectY = 500;
                break;
            case 2:
                aspectX = 500;
                aspectY = 400;
                break;
            case 3:
                aspectX = 200;
                aspectY = 200;
                break;
        }
        //有裁剪尺寸
        getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions(2, aspectX, aspectY));
    }

    /**
     * Type 1 fixes only the aspect ratio; any other type also sets the output to the same width
     * and height, and setWithOwnCrop(false) uses an external crop activity instead of the
     * library's built-in cropper.
     */
    private CropOptions getCropOptions(int type, int aspectX, int aspectY) {
        CropOptions.Builder builder = new CropOptions.Builder();
        if (type == 1) {
            builder.setAspectX(aspectX).setAspectY(aspectY);
        } else {
            builder.setAspectX(aspectX).setAspectY(aspectY);
            builder.setOutputX(aspectX).setOutputY(aspectY);
        }
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    File file;

    @Override
    public void takeSuccess(TResult tResult) {
        File f;
        if (file == null) {
            f = new File(tResult.getImage().getPath());
        } else {
            f = file;
        }
        switch (photoType) {
            case 1:
                img = tResult.getImage().getPath();
                Glide.with(this).load(img).into(head_iv);
                break;
            case 2:
                ShareCover = tResult.getImage().getPath();
                Glide.with(this).load(ShareCover).into(share_iv);
                break;
            case 3:
                Logo = tResult.getImage().getPath();
                Glide.with(this).load(Logo).into(logo_iv);
                break;
        }

    }

    @Override
    public void takeFail(TResult tResult, String s) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Set by each image tap before the photo dialog opens: 1 cover, 2 share image, 3 logo;
     * takePhoto, pickPhoto and takeSuccess all branch on it.
     */
    int photoType = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All results go to PermissionManager whatever the request code, and it resumes or drops
        // the pending TakePhoto call in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    AlertDialog showPhotoDialog;

    /**
     * The first listener starts the camera and the second the gallery; each closes the dialog
     * first, and the gallery path clears file before pickPhoto sets a new one.
     */
    void showPhotoDialog() {
        showPhotoDialog = UIHelper.showPhotoDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhotoDialog.dismiss();
                takePhoto();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhotoDialog.dismiss();
                file = null;
                pickPhoto();
            }
        });
    }

    /**
     * Shows a short toast with the toast_zhibo_view layout at the bottom of the screen, despite
     * the method's name.
     */
    public void showCenterToast(String str) {
        Toast placeToast = new Toast(getThis());
        placeToast.setGravity(Gravity.BOTTOM, 0, 90);
        // The toast sits 90 px above the bottom edge.
        placeToast.setDuration(Toast.LENGTH_SHORT);
        View layout = LayoutInflater.from(getThis()).inflate(R.layout.toast_zhibo_view, null);
        TextView content_tv = layout.findViewById(R.id.content_tv);
        content_tv.setText(str);
        placeToast.setView(layout);
        placeToast.show();
    }


}
