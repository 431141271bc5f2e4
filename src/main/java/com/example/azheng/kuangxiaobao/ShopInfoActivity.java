/*
 * Edits a store profile: on creation it requests the saved store record and the region lists,
 * fills the form from the record, and lets the user pick five images, a region and business hours
 * before submitting everything in one request. Images go through TakePhoto (capture or gallery,
 * then crop), and each cropped file is uploaded at once; the returned URL is kept in a String
 * field that save() later sends. Presenter replies come back through the onSuccess overloads,
 * which branch on a tag string. imgType is the shared state that ties a tap, the crop settings,
 * the upload reply and the target ImageView to one of five image slots.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.AreaBean2;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.ShopInfoBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.DatePickerView;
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
import com.example.azheng.kuangxiaobao.bean.NormalBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopInfoActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.shop_name_tv)
    EditText shop_name_tv;
    @BindView(R.id.ssq_tv)
    TextView ssq_tv;
    @BindView(R.id.address_tv)
    EditText address_tv;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.wx_no_et)
    EditText wx_no_et;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.idcard_name_et)
    EditText idcard_name_et;
    @BindView(R.id.idcard_no_et)
    EditText idcard_no_et;
    @BindView(R.id.ecode_iv)
    ImageView ecode_iv;
    @BindView(R.id.idcard_forward_iv)
    ImageView idcard_forward_iv;
    @BindView(R.id.idcard_back_iv)
    ImageView idcard_back_iv;
    @BindView(R.id.photo_iv)
    ImageView photo_iv;
    @BindView(R.id.status_view)
    View status_view;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.save_tv)
    TextView save_tv;

    @BindView(R.id.tips_tv)
    View tips_tv;
    @BindView(R.id.tips_tv2)
    View tips_tv2;
    @BindView(R.id.tips_tv3)
    View tips_tv3;
    @BindView(R.id.tips_tv4)
    View tips_tv4;
    @BindView(R.id.tips_tv5)
    View tips_tv5;

    /**
     * Image slot of the current pick: 1 Cover/head_iv, 2 WechatQRCode/ecode_iv, 3
     * IdentityCardPhotoA/idcard_forward_iv, 4 IdentityCardPhotoB/idcard_back_iv, 5
     * IdentityCardHold/photo_iv. It is 0 until a slot is tapped, and takeSuccess ignores results
     * while it is 0.
     */
    int imgType = 0;
    private TakePhoto takePhoto;
    /**
     * Held only while a permission request is pending (see invoke), so the result callback can
     * hand it back to PermissionManager.
     */
    private InvokeParam invokeParam;

    /**
     * Target file of the latest capture or gallery pick, replaced with a fresh timestamped path on
     * each pick.
     */
    File file;
    AlertDialog showPhotoDialog;

    /**
     * Wheel labels for the start time, "00时" to "23时" and "00分" to "59分". They are filled in
     * initData and handed to the pickers when the time popup is first built.
     */
    ArrayList<String> hours = new ArrayList<>();
    ArrayList<String> minutes = new ArrayList<>();

    /**
     * Separate lists with the same labels for the end-time pickers, so each picker gets its own
     * list object.
     */
    ArrayList<String> hours2 = new ArrayList<>();
    ArrayList<String> minutes2 = new ArrayList<>();

    /**
     * Province, city and district lists shown by the three area pickers. They are cleared and
     * refilled in place by onSuccess and by the select listeners.
     */
    ArrayList<AreaBean2> sheng = new ArrayList<>();
    ArrayList<AreaBean2> shi = new ArrayList<>();
    ArrayList<AreaBean2> qu = new ArrayList<>();


    /**
     * Set only when the area popup is first built; until then they are null, and onSuccess only
     * refills the lists.
     */
    DatePickerView sheng_picker;
    DatePickerView shi_picker;
    DatePickerView qu_picker;

    /**
     * Uploaded image URLs for the five slots; save() refuses to submit while any of them is empty.
     */
    String Cover;
    String WechatQRCode;
    String IdentityCardPhotoA;
    String IdentityCardPhotoB;
    String IdentityCardHold;
    PopupWindow timePop;
    PopupWindow areaPop;
    /**
     * Values actually sent by save(). The text in time_tv and ssq_tv is only for display, and it
     * is what save() checks for emptiness.
     */
    String BusinessBeginTime;
    String BusinessEndTime;
    /**
     * Code of the deepest region level chosen in the area popup, or the stored code loaded by
     * initShopInfo.
     */
    String AreaCode;
    ShopInfoBean shopInfoBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and given the saved state before the base class's onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The presenter must be attached before initData, which issues requests through it.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        setTop();
        initView();
        initData();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_info;
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Image taps only record the slot in imgType and open the capture/gallery chooser; the slot
     * decides the crop and where the uploaded URL goes.
     */
    @OnClick({R.id.back, R.id.ecode_rl, R.id.head_iv, R.id.status_view,
            R.id.idcard_forward_iv, R.id.idcard_back_iv, R.id.photo_iv, R.id.save_tv, R.id.time_tv, R.id.ssq_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_iv:
                imgType = 1;
                showPhotoDialog();
                break;
            case R.id.ecode_rl:
                imgType = 2;
                showPhotoDialog();
                break;
            case R.id.idcard_forward_iv:
                imgType = 3;
                showPhotoDialog();
                break;
            case R.id.idcard_back_iv:
                imgType = 4;
                showPhotoDialog();
                break;
            case R.id.photo_iv:
                imgType = 5;
                showPhotoDialog();
                break;
            case R.id.save_tv:
                save();
                break;
            case R.id.time_tv:
                showTimePop();
                break;
            case R.id.ssq_tv:
                showAreaPop();
                break;
        }
    }


    void showPhotoDialog() {
        // The first listener starts a camera capture and the second a gallery pick; both dismiss
        // the dialog first.
        showPhotoDialog = UIHelper.showPhotoDialog(this,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPhotoDialog.dismiss();
                        takePhoto();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPhotoDialog.dismiss();
                        file = null;
                        pickPhoto();
                    }
                });
    }


    /**
     * Checks fields in a fixed order and stops at the first empty one with a toast, so only one
     * message shows per tap. Nothing is sent until every check passes.
     */
    void save() {
        if (MyStringUtil.isEmpty(shop_name_tv.getText().toString())) {
            UIHelper.toastMessage(this, "请输入我的昵称");
            return;
        }
        if (MyStringUtil.isEmpty(Cover)) {
            UIHelper.toastMessage(this, "请上传封面");
            return;
        }
        // For area and time only the shown text is checked, not the AreaCode or
        // BusinessBeginTime/BusinessEndTime values that are sent.
        if (MyStringUtil.isEmpty(ssq_tv.getText().toString())) {
            UIHelper.toastMessage(this, "请选择所在省/市/区");
            return;
        }
        if (MyStringUtil.isEmpty(address_tv.getText().toString())) {
            UIHelper.toastMessage(this, "请输入店铺具体位置");
            return;
        }
        if (MyStringUtil.isEmpty(phone_et.getText().toString())) {
            UIHelper.toastMessage(this, "请输入联系电话");
            return;
        }
        if (MyStringUtil.isEmpty(wx_no_et.getText().toString())) {
            UIHelper.toastMessage(this, "请输入加粉微信号");
            return;
        }
        if (MyStringUtil.isEmpty(time_tv.getText().toString())) {
            UIHelper.toastMessage(this, "请选择营业时间");
            return;
        }
        if (MyStringUtil.isEmpty(idcard_name_et.getText().toString())) {
            UIHelper.toastMessage(this, "请输入身份证名");
            return;
        }
        if (MyStringUtil.isEmpty(idcard_no_et.getText().toString())) {
            UIHelper.toastMessage(this, "请输入身份证号");
            return;
        }
        if (MyStringUtil.isEmpty(WechatQRCode)) {
            UIHelper.toastMessage(this, "请上传二维码图片");
            return;
        }
        if (MyStringUtil.isEmpty(IdentityCardPhotoA)) {
            UIHelper.toastMessage(this, "请上传上传头像面");
            return;
        }
        if (MyStringUtil.isEmpty(IdentityCardPhotoB)) {
            UIHelper.toastMessage(this, "请上传国徽面");
            return;
        }
        if (MyStringUtil.isEmpty(IdentityCardHold)) {
            UIHelper.toastMessage(this, "请上传手持照");
            return;
        }
        // Keys are the request parameter names. Image values are the URLs returned by earlier
        // uploads, not local paths.
        Map<String, Object> map = new HashMap<>();
        // The logged-in user's token is sent as appKey.
        map.put("appKey", MyApp.getInstance().user.getToken());
        map.put("StoreName", shop_name_tv.getText().toString());
        map.put("AreaCode", AreaCode);
        map.put("DetailAddress", address_tv.getText().toString());
        map.put("BusinessBeginTime", BusinessBeginTime);
        map.put("BusinessEndTime", BusinessEndTime);
        map.put("Phone", phone_et.getText().toString());
        map.put("WechatNo", wx_no_et.getText().toString());
        map.put("WechatQRCode", WechatQRCode);
        map.put("IdentityCardName", idcard_name_et.getText().toString());
        map.put("IdentityCardNo", idcard_no_et.getText().toString());
        map.put("IdentityCardPhotoA", IdentityCardPhotoA);
        map.put("IdentityCardPhotoB", IdentityCardPhotoB);
        map.put("IdentityCardHold", IdentityCardHold);
        map.put("Cover", Cover);
        // The reply arrives in onSuccess under tag "AddzhiboStoreInfo", which closes the screen.
        mPresenter.AddzhiboStoreInfo(map);

    }

    /**
     * Called by TakePhoto after the capture or gallery pick and its crop finish.
     */
    @Override
    public void takeSuccess(TResult result) {
        if (imgType == 0)
            return;
        if (file == null) {
            new File(result.getImage().getPath());
        }
        // Clears the slot's URL before uploading, so save() rejects the form until the upload
        // reply sets the new URL.
        switch (imgType) {
            case 1:
                Cover = "";
                Glide.with(this).load(Cover).into(head_iv);
                break;
            case 2:
                WechatQRCode = "";
                Glide.with(this).load(WechatQRCode).into(ecode_iv);
                break;
            case 3:
                IdentityCardPhotoA = "";
                Glide.with(this).load(IdentityCardPhotoA).into(idcard_forward_iv);
                break;
            case 4:
                IdentityCardPhotoB = "";
                Glide.with(this).load(IdentityCardPhotoB).into(idcard_back_iv);
                break;
            case 5:
                IdentityCardHold = "";
                Glide.with(this).load(IdentityCardHold).into(photo_iv);
                break;
        }
        // Uploads the cropped image from its local path. The reply is handled under tag
        // "uploadImg" and uses imgType as it stands when the reply arrives.
        mPresenter.uploadImg(result.getImage().getPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("takeFail", "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {

    }

    /**
     * Permission gate for TakePhoto calls routed through the invocation handler set up in
     * getTakePhoto. On WAIT the call is parked in invokeParam until the user answers.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system answer into a permission type and lets PermissionManager resume or drop
        // the parked call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera, gallery and crop results to TakePhoto first, which reports them through
        // the TakeResultListener methods above.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created lazily on first use, which can come from onCreate or from a permission or activity
     * result callback, and reused afterwards.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Binding through TakePhotoInvocationHandler makes each TakePhoto call pass through
            // invoke() for a permission check.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            final CompressConfig config = CompressConfig.getDefaultConfig();
            // Compression uses the library's default config.
            takePhoto.onEnableCompress(config, false);
        }
        return takePhoto;
    }

    /**
     * Each capture gets a new file named by millisecond timestamp under /zhiboimg/, and the folder
     * is created if missing. Slots 1 and 2 have their own crop; the ID photos (3, 4) and the
     * hand-held photo (5) share one.
     */
    public void takePhoto() {
        file = new File(Environment.getExternalStorageDirectory(), "/zhiboimg/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // Crop arguments: slot 1 uses type 2 with a fixed 500x400 output, slot 2 uses a 1:1
        // aspect, and slots 3 to 5 use a 270:182 aspect.
        if (imgType == 1) {
            getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions(2, 500, 400));
        } else if (imgType == 2) {
            getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions(1, 500, 500));
        } else if (imgType >= 3) {
            getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions(1, 270, 182));
        }
    }

    /**
     * Same target file rule and slots as takePhoto, but for picking from the gallery.
     */
    public void pickPhoto() {
        file = new File(Environment.getExternalStorageDirectory(), "/zhiboimg/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        if (imgType == 1) {
            getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions(2, 500, 400));
        } else if (imgType == 2) {
            // For the QR slot the gallery path uses 100:100 where capture uses 500:500. With type
            // 1 only the ratio is set, so both give a square crop.
            getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions(1, 100, 100));
        } else if (imgType >= 3) {
            getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions(1, 270, 182));
        }
    }

    /**
     * Type 1 sets only the aspect ratio and leaves the output size to the cropper. Any other type
     * also fixes the output to width x height pixels, so (2, 500, 400) yields a 500x400 image.
     */
    private CropOptions getCropOptions(int type, int width, int height) {
        CropOptions.Builder builder = new CropOptions.Builder();
        if (type == 1) {
            builder.setAspectX(width).setAspectY(height);
        } else {
            builder.setAspectX(width).setAspectY(height);
            builder.setOutputX(width).setOutputY(height);
        }
        builder.setWithOwnCrop(false);
        return builder.create();
    }


    @Override
    public void showLoading() {
        // Shows the progress dialog only if it is not already showing, so overlapping requests do
        // not show it twice.
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onSuccess(BaseTestObjectBean baseObjectBean, String tag) {
        // Area levels 1 to 3 (GetAreaList2) refill the lists the pickers show. As in
        // ShopApplyActivity, a new city list also asks for the districts of its first city.
        if (tag.equals("GetAreaList")) {
            // Each area reply replaces the whole list; a null content leaves the previous list
            // untouched.
            List<AreaBean2> arrlist = (List<AreaBean2>) baseObjectBean.getContent();
            if (arrlist != null) {
                sheng.clear();
                sheng.addAll(arrlist);
            }
        }
        if (tag.equals("GetAreaShiList")) {
            List<AreaBean2> arrlist = (List<AreaBean2>) baseObjectBean.getContent();
            if (arrlist != null) {
                shi.clear();
                shi.addAll(arrlist);
                // The picker exists only after the area popup was built; before that, the list is
                // just stored for later.
                if (shi_picker != null) {
                    shi_picker.setAreaData(shi);
                    // After refilling, the city wheel goes back to its first entry and, when there
                    // is one, the districts for that entry are requested, so the district wheel
                    // follows the city now shown.
                    shi_picker.setSelected(0);
                    UIHelper.showViews(shi_picker);
                    if (shi.size() > 0) {
                        mPresenter.GetAreaList2(shi.get(0).getAreaCode(), 3);
                    }
                }
            }
        }
        if (tag.equals("GetAreaQuList")) {
            List<AreaBean2> arrlist = (List<AreaBean2>) baseObjectBean.getContent();
            if (arrlist != null) {
                qu.clear();
                qu.addAll(arrlist);
                // Refills the list, then selects the first district and makes the district wheel
                // visible again after the select listeners hid it.
                if (qu_picker != null) {
                    qu_picker.setAreaData(qu);
                    qu_picker.setSelected(0);
                    UIHelper.showViews(qu_picker);
                }
            }
        }
    }

    @Override
    public void onSuccessList(BaseArrayBean objectBean, String tag) {

    }

    @Override
    public void onFail(String exception) {
        UIHelper.toastMessage(this, exception);
    }

    @Override
    public void onError(String exception) {

    }

    @Override
    public void onSuccess(BaseObjectBean objectBean, String tag) {
        // Upload reply: the URL is stored and shown in whichever slot imgType names. A null data
        // object leaves the slot as takeSuccess left it, cleared.
        if (tag.equals("uploadImg")) {
            NormalBean bean = (NormalBean) objectBean.getData();
            if (bean != null) {
                switch (imgType) {
                    case 1:
                        Cover = MyStringUtil.isEmptyToStr(bean.getUrl());
                        Glide.with(this).load(Cover).into(head_iv);
                        break;
                    case 2:
                        WechatQRCode = MyStringUtil.isEmptyToStr(bean.getUrl());
                        Glide.with(this).load(WechatQRCode).into(ecode_iv);
                        break;
                    case 3:
                        IdentityCardPhotoA = MyStringUtil.isEmptyToStr(bean.getUrl());
                        Glide.with(this).load(IdentityCardPhotoA).into(idcard_forward_iv);
                        break;
                    case 4:
                        IdentityCardPhotoB = MyStringUtil.isEmptyToStr(bean.getUrl());
                        Glide.with(this).load(IdentityCardPhotoB).into(idcard_back_iv);
                        break;
                    case 5:
                        IdentityCardHold = MyStringUtil.isEmptyToStr(bean.getUrl());
                        Glide.with(this).load(IdentityCardHold).into(photo_iv);
                        break;
                }
            }
        }
        // Submission accepted: the screen closes and the server message is toasted.
        if (tag.equals("AddzhiboStoreInfo")) {
            finish();
            UIHelper.toastMessage(this, objectBean.getMsg());
        }
        // The saved store record requested by initData; it fills the form.
        if (tag.equals("PullZhiboStoreInfo")) {
            shopInfoBean = (ShopInfoBean) objectBean.getData();
            initShopInfo(shopInfoBean);
        }
    }

    /**
     * A null record leaves the form empty. Statuses 0, 2 and 3 allow editing with the save button,
     * and 2 and 3 relabel it. Status 1 hides the save button and the tips, shows status_view and
     * sets the title. Any other status, or a null one, leaves the layout's default visibility.
     */
    void initShopInfo(ShopInfoBean shopInfoBean) {
        if (shopInfoBean != null) {
            if (shopInfoBean.getStatus() != null) {
                switch (shopInfoBean.getStatus()) {
                    case 0:
                        UIHelper.hideViews(status_view);
                        UIHelper.showViews(save_tv);
                        break;
                    case 1:
                        UIHelper.hideViews(save_tv, tips_tv, tips_tv2, tips_tv3, tips_tv4, tips_tv5);
                        UIHelper.showViews(status_view);
                        title_tv.setText("审核中");
                        break;
                    case 2:
                        UIHelper.hideViews(status_view);
                        UIHelper.showViews(save_tv);
                        save_tv.setText("修改");
                        break;
                    case 3:
                        UIHelper.hideViews(status_view);
                        UIHelper.showViews(save_tv);
                        save_tv.setText("审核未通过,修改");
                        break;
                }
            }
            shop_name_tv.setText(MyStringUtil.isEmptyToStr(shopInfoBean.getStoreName()));
            // The region text shows the stored area code itself. AreaCode keeps that code, so
            // saving without reopening the area popup sends the same code.
            ssq_tv.setText(MyStringUtil.isEmptyToStr(shopInfoBean.getAreaCode()));
            AreaCode = shopInfoBean.getAreaCode();
            address_tv.setText(MyStringUtil.isEmptyToStr(shopInfoBean.getDetailAddress()));
            phone_et.setText(MyStringUtil.isEmptyToStr(shopInfoBean.getPhone()));
            wx_no_et.setText(MyStringUtil.isEmptyToStr(shopInfoBean.getWechatNo()));
            idcard_name_et.setText(MyStringUtil.isEmptyToStr(shopInfoBean.getIdentityCardName()));
            idcard_no_et.setText(MyStringUtil.isEmptyToStr(shopInfoBean.getIdentityCardNo()));

            // Builds "begin至end". With only an end time the text starts with "至", and an empty
            // result leaves time_tv empty so save() asks for a time.
            String time = "";
            if (MyStringUtil.isNotEmpty(shopInfoBean.getBusinessBeginTime())) {
                BusinessBeginTime = shopInfoBean.getBusinessBeginTime();
                time += BusinessBeginTime;
            }

            if (MyStringUtil.isNotEmpty(shopInfoBean.getBusinessEndTime())) {
                BusinessEndTime = shopInfoBean.getBusinessEndTime();
                time += ("至" + BusinessEndTime);
            }
            time_tv.setText(time);
            // Each image field is overwritten only when the record has a URL; otherwise the
            // earlier value stays.
            if (MyStringUtil.isNotEmpty(shopInfoBean.getCover())) {
                Cover = shopInfoBean.getCover();
                Glide.with(this).load(Cover).into(head_iv);
            }
            if (MyStringUtil.isNotEmpty(shopInfoBean.getWechatQRCode())) {
                WechatQRCode = shopInfoBean.getWechatQRCode();
                Glide.with(this).load(WechatQRCode).into(ecode_iv);
            }
            if (MyStringUtil.isNotEmpty(shopInfoBean.getIdentityCardPhotoA())) {
                IdentityCardPhotoA = shopInfoBean.getIdentityCardPhotoA();
                Glide.with(this).load(IdentityCardPhotoA).into(idcard_forward_iv);
            }
            if (MyStringUtil.isNotEmpty(shopInfoBean.getIdentityCardPhotoB())) {
                IdentityCardPhotoB = shopInfoBean.getIdentityCardPhotoB();
                Glide.with(this).load(IdentityCardPhotoB).into(idcard_back_iv);
            }
            if (MyStringUtil.isNotEmpty(shopInfoBean.getIdentityCardHold())) {
                IdentityCardHold = shopInfoBean.getIdentityCardHold();
                Glide.with(this).load(IdentityCardHold).into(photo_iv);
            }
        }

    }

    /**
     * Issues the store-record request, then prepares the region lists and time labels. The time
     * lists must be filled before showTimePop first builds its pickers.
     */
    void initData() {
        mPresenter.PullZhiboStoreInfo(MyApp.getInstance().getMap());
        // Region lists come from the MyApp cache when its province list is non-empty. Otherwise
        // three requests fetch levels 1 to 3, with levels 2 and 3 under fixed parent codes.
        if (MyApp.getInstance().sheng == null || MyApp.getInstance().sheng.size() == 0) {
            mPresenter.GetAreaList2("", 1);
            mPresenter.GetAreaList2("430000000000", 2);
            mPresenter.GetAreaList2("430100000000", 3);
        } else {
            sheng.clear();
            sheng.addAll(MyApp.getInstance().sheng);
            shi.clear();
            shi.addAll(MyApp.getInstance().shi);
            qu.clear();
            qu.addAll(MyApp.getInstance().qu);
        }

        minutes.clear();
        hours.clear();
        minutes2.clear();
        hours2.clear();
        // Zero-pads single digits: i = 7 gives "07时" and i = 15 gives "15时".
        for (int i = 0; i < 24; i++) {
            if (i < 10)
                hours.add("0" + i + "时");
            else
                hours.add(i + "时");
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10)
                minutes.add("0" + i + "分");
            else
                minutes.add(i + "分");
        }
        for (int i = 0; i < 24; i++) {
            if (i < 10)
                hours2.add("0" + i + "时");
            else
                hours2.add(i + "时");
        }
        // Runs i from 0 to 59 like the minute loop above, giving the same 60 labels.
        for (int i = 0; i <= 59; i++) {
            if (i < 10)
                minutes2.add("0" + i + "分");
            else
                minutes2.add(i + "分");
        }
    }

    /**
     * The popup and its four pickers are built once and reused, so the wheels keep their last
     * positions when reopened. The keyboard is closed first.
     */
    public void showTimePop() {
        UIHelper.closeKeyWord(this);
        if (timePop == null) {
            LayoutInflater inflater =
                    (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_time, null,
                    false);
            timePop = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    , true);
            View close = view.findViewById(R.id.close_iv);
            View save = view.findViewById(R.id.save_tv);
            DatePickerView start_hour_picker = view.findViewById(R.id.start_hour_picker);
            DatePickerView start_minute_picker = view.findViewById(R.id.start_minute_picker);
            DatePickerView end_hour_picker = view.findViewById(R.id.end_hour_picker);
            DatePickerView end_minute_picker = view.findViewById(R.id.end_minute_picker);
            start_hour_picker.setData(hours);
            start_minute_picker.setData(minutes);
            end_hour_picker.setData(hours2);
            end_minute_picker.setData(minutes2);
            // All four wheels start at their first entry, 00时 and 00分.
            initPicker(start_hour_picker, start_minute_picker, end_hour_picker, end_minute_picker);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timePop.dismiss();
                }
            });
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timePop.dismiss();
                    // Labels become "HH:mm": "08时" plus "30分" gives "08:" + "30" = "08:30".
                    String start = start_hour_picker.getSelectItem().replace("时", ":") +
                            start_minute_picker.getSelectItem().replace("分", "");
                    String end = end_hour_picker.getSelectItem().replace("时", ":") +
                            end_minute_picker.getSelectItem().replace("分", "");
                    String time = start + "至" + end;
                    // Parsing both with "HH:mm" puts them on the same day, so comparing millis
                    // compares times of day.
                    SimpleDateFormat df = new SimpleDateFormat("HH:mm");
                    // A parse failure is swallowed, leaving BusinessBeginTime, BusinessEndTime and
                    // time_tv unchanged.
                    try {
                        Date start_time = df.parse(start);
                        Date end_time = df.parse(end);
                        // An equal or later start is rejected: 08:30 to 08:30, or 22:00 to 06:00,
                        // shows the toast and keeps the previous values, and the popup is already
                        // dismissed.
                        if (start_time.getTime() >= end_time.getTime()) {
                            UIHelper.toastMessage(ShopInfoActivity.this
                                    , "开门时间需早于关门时间");
                            return;
                        } else {
                            BusinessBeginTime = start;
                            BusinessEndTime = end;
                            time_tv.setText(time);
                        }
                    } catch (Exception ex) {

                    }

                }
            });
            timePop.setOutsideTouchable(true);
            timePop.setTouchable(true);
            timePop.setFocusable(true);

        }
        // Anchored at the bottom against the activity's save_tv; with MATCH_PARENT size it covers
        // the window.
        timePop.showAtLocation((View) findViewById(R.id.save_tv),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Resets each picker to its first item and applies the same two colors.
     */
    void initPicker(DatePickerView... pickerViews) {
        for (DatePickerView pickerView : pickerViews) {
            pickerView.setSelected(0);
            pickerView.setColors(0xff333333, 0xffffd30e);
        }
    }


    /**
     * Built once like the time popup. The picker fields are assigned here, which lets onSuccess
     * update them afterwards.
     */
    public void showAreaPop() {
        UIHelper.closeKeyWord(this);
        if (areaPop == null) {
            LayoutInflater inflater =
                    (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_area, null,
                    false);
            areaPop = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    , true);
            View close = view.findViewById(R.id.close_iv);
            View save = view.findViewById(R.id.save_tv);
            sheng_picker = view.findViewById(R.id.sheng_picker);
            shi_picker = view.findViewById(R.id.shi_picker);
            qu_picker = view.findViewById(R.id.qu_picker);
            sheng_picker.setAreaData(sheng);
            shi_picker.setAreaData(shi);
            qu_picker.setAreaData(qu);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    areaPop.dismiss();
                }
            });
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    areaPop.dismiss();
                    // The text joins the chosen names with "/". AreaCode ends as the code of the
                    // deepest level with a non-empty selection: a province alone gives the
                    // province code, and a province with a city gives the city code.
                    String ssq = sheng_picker.getSelectItem();
                    AreaCode = sheng_picker.getAreaSelectItem().getAreaCode();
                    if (MyStringUtil.isNotEmpty(shi_picker.getSelectItem())) {
                        ssq += ("/" + shi_picker.getSelectItem());
                        AreaCode = shi_picker.getAreaSelectItem().getAreaCode();
                    }
                    if (MyStringUtil.isNotEmpty(qu_picker.getSelectItem())) {
                        ssq += "/" + qu_picker.getSelectItem();
                        AreaCode = qu_picker.getAreaSelectItem().getAreaCode();
                    }
                    ssq_tv.setText(ssq);
                }
            });

            // Picking a province clears and hides both lower wheels and asks for its cities. The
            // reply refills the city wheel and chains a district request.
            sheng_picker.setOnSelectListener(new DatePickerView.onAreaSelectListener() {
                @Override
                public void onSelect(AreaBean2 areaBean) {
                    shi.clear();
                    UIHelper.invisibleViews(shi_picker);
                    qu.clear();
                    UIHelper.invisibleViews(qu_picker);
                    mPresenter.GetAreaList2(areaBean.getAreaCode(), 2);
                }

                @Override
                public void onSelect(AreaBean2 areaBean, int type) {

                }
            });
            // Picking a city clears and hides the district wheel and asks for its districts.
            shi_picker.setOnSelectListener(new DatePickerView.onAreaSelectListener() {
                @Override
                public void onSelect(AreaBean2 areaBean) {
                    qu.clear();
                    UIHelper.invisibleViews(qu_picker);
                    mPresenter.GetAreaList2(areaBean.getAreaCode(), 3);
                }

                @Override
                public void onSelect(AreaBean2 areaBean, int type) {

                }
            });

            // Posted, so it runs after the current pass, once initPicker below has set every wheel
            // to index 0. The named defaults then override that first entry.
            sheng_picker.post(new Runnable() {
                @Override
                public void run() {
                    sheng_picker.setSelected("湖南省");
                    shi_picker.setSelected("长沙市");
                }
            });
            initPicker(sheng_picker, shi_picker, qu_picker);

            areaPop.setOutsideTouchable(true);
            areaPop.setTouchable(true);
            areaPop.setFocusable(true);

        }
        areaPop.showAtLocation((View) findViewById(R.id.save_tv),
                Gravity.BOTTOM, 0, 0);
    }
}
