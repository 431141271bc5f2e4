/*
 * Shows one after-sale request, with its cause text and up to three attached images. The merchant
 * can call the customer, mark the request processed, or hand it to the platform. initView reads
 * the request id and phone from the intent, attaches a MainPresenter and requests the detail.
 * Results return through onSuccess(BaseTestObjectBean, name), where name says which presenter call
 * finished. Both actions ask for confirmation in a dialog before calling the presenter, and either
 * success closes the screen.
 */
package com.example.azheng.kuangxiaobao;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CbhUserAfterSale;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.MulitPointTouchListener;

public class ShouhouHuanhuoActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent; id is then passed as is to every
        // presenter call below.
        id = getIntent().getStringExtra("Id");
        phone = getIntent().getStringExtra("phone");
        // The presenter is created and attached only here, so getData and the click actions depend
        // on initView having run first.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        getData();
    }

    void getData() {
        mPresenter.AppUserAfterSaleDetails(id);
    }

    String id;
    @BindView(R.id.msg_tv)
    TextView msg_tv;
    @BindView(R.id.img_1)
    ImageView img_1;
    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.img_3)
    ImageView img_3;
    CbhUserAfterSale cbhUserAfterSale;
    /**
     * Kept in fields so the confirm listener, which is created inside the expression that assigns
     * the dialog, can reach and dismiss it when clicked.
     */
    AlertDialog yichuliDialog;
    AlertDialog submitDialog;
    /**
     * Filled from the detail response. Until it arrives they are null, and tapping an image only
     * shows the no-image toast.
     */
    String imgurl1, imgurl2, imgurl3;
    String phone;
    @OnClick({R.id.back, R.id.img_1, R.id.img_2, R.id.img_3, R.id.yichuli_tv, R.id.lianxi_tv, R.id.submit_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_1:
                showImgDialog2(imgurl1);
                break;
            case R.id.img_2:
                showImgDialog2(imgurl2);
                break;
            case R.id.img_3:
                showImgDialog2(imgurl3);
                break;
            case R.id.lianxi_tv:
                // isNotEmpty fails on a null or empty phone, so the call is skipped and a toast is
                // shown.
                if (!MyStringUtil.isNotEmpty(phone)) {
                    UIHelper.toastMessage(getThis(), "未获取到用户联系方式");
                    return;
                }
                UIHelper.callPhone(phone, getThis());
                break;
            case R.id.yichuli_tv:
                // The presenter request runs only from the confirm button, and the dialog is
                // dismissed before the call.
                yichuliDialog = UIHelper.showTipDialog(getThis(), false, "确定要设为已处理吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        yichuliDialog.dismiss();
                        mPresenter.ProcessedUserAfterSale(id);
                    }
                });
                break;
            case R.id.submit_tv:
                submitDialog = UIHelper.showTipDialog(getThis(), false, "确定要上交平台吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitDialog.dismiss();
                        mPresenter.SubmitPlatform(id);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String name) {}

    @Override
    public void onSuccessList(BaseArrayBean mSbaseBean, String name) {}

    /**
     * onError is empty, so only onFail shows a message to the user.
     */
    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onSuccess(BaseTestObjectBean baseTestObjectBean, String name) {
        // name identifies which presenter call produced this result. The three checks are
        // independent, and a name that matches none of them is ignored.
        if (name.equals("AppUserAfterSaleDetails")) {
            // The cast relies on the presenter placing a CbhUserAfterSale in the content for this
            // call name.
            cbhUserAfterSale = (CbhUserAfterSale) baseTestObjectBean.getContent();
            if (cbhUserAfterSale != null) {
                msg_tv.setText(MyStringUtil.isEmptyToStr(cbhUserAfterSale.getSubmitCause()));
                // The figure field is a comma-separated URL list; for example, "a,b" gives two
                // elements, which reveal img_1 and img_2 and leave img_3 hidden. An empty string
                // splits into one empty element, so the isNotEmpty(imgs[0]) check is what keeps
                // all three images hidden.
                String[] imgs = MyStringUtil.isEmptyToStr(cbhUserAfterSale.getSubmitFigure()).split(",");
                // All three images are hidden first and then revealed one by one, so only slots
                // with an entry appear.
                UIHelper.hideViews(img_1, img_2, img_3);
                if (imgs.length > 0 && MyStringUtil.isNotEmpty(imgs[0])) {
                    RequestOptions options = new RequestOptions();
                    // The same drawable serves as the placeholder while loading and as the
                    // fallback on error.
                    options.placeholder(R.drawable.livepusher_role);
                    options.error(R.drawable.livepusher_role);
                    UIHelper.showViews(img_1);
                    Glide.with(this).applyDefaultRequestOptions(options).load(imgs[0]).into(img_1);
                    imgurl1 = imgs[0];
                    // The second and third images depend only on the array length once the first
                    // is non-empty. For "a,,c", img_2 is shown with an empty URL, and tapping it
                    // shows the no-image toast.
                    if (imgs.length > 1) {
                        imgurl2 = imgs[1];
                        UIHelper.showViews(img_2);
                        Glide.with(this).applyDefaultRequestOptions(options).load(imgs[1]).into(img_2);
                        if (imgs.length > 2) {
                            imgurl3 = imgs[2];
                            UIHelper.showViews(img_3);
                            Glide.with(this).applyDefaultRequestOptions(options).load(imgs[2]).into(img_3);
                        }
                    }
                }
            }
        }
        // Both actions end the same way: they toast the server message and close the screen.
        if (name.equals("ProcessedUserAfterSale")) {
            UIHelper.toastMessage(getThis(), baseTestObjectBean.getMessage());
            finish();
        }
        if (name.equals("SubmitPlatform")) {
            UIHelper.toastMessage(getThis(), baseTestObjectBean.getMessage());
            finish();
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {
        // The isShowing check avoids calling show on a progress dialog that is already visible.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouhou_shouhou;
    }

    void showImgDialog2(final String imgUrl) {
        // A null or empty URL never opens the viewer.
        if (MyStringUtil.isEmpty(imgUrl)) {
            UIHelper.toastMessage(getThis(), "未获取到图片");
            return;
        }
        View dialogView = LayoutInflater.from(getThis()).inflate(R.layout.dialog_showimg, null);
        final AlertDialog dialog = new AlertDialog.Builder(getThis()).create();
        ImageView close_iv = dialogView.findViewById(R.id.close_iv);
        ImageView img_iv = dialogView.findViewById(R.id.img_iv);
        RelativeLayout save_rl = dialogView.findViewById(R.id.save_rl);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.livepusher_role);
        options.error(R.drawable.livepusher_role);
        Glide.with(this).applyDefaultRequestOptions(options).load(imgUrl).into(img_iv);
        img_iv.setOnTouchListener(new MulitPointTouchListener());
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The custom view is set on the window after show(), since AlertDialog installs its own
        // content when first shown and would replace a view set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(dialogView);
        // In ARGB, 0xBF alpha makes the black backdrop about 75% opaque.
        window.setBackgroundDrawable(new ColorDrawable(0XBF000000));
    }
}
