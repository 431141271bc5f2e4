/*
 * Shows one cloud coupon, named by the "CloudCouponHostId" extra, and refreshes its details about
 * every five seconds. A background thread posts getData() to the main thread through value_tv
 * while isAlive is set. The presenter answers in onSuccess(BaseTestObjectBean, ...) under
 * "CloudCouponVendorDetails", which either shows the value, QR image and remaining count, or
 * closes the screen when the count is zero or the content is null. The refresh button also calls
 * getData(), but only while notLoading is set; showLoading and hideLoading flip that flag and show
 * no dialog. onDestroy clears isAlive and interrupts the thread to end the loop.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CloudCouponBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券
 */
public class YouHuiJuanActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {

    @BindView(R.id.erweima_iv)
    ImageView erweima_iv;
    @BindView(R.id.value_tv)
    TextView value_tv;
    @BindView(R.id.refesh_tv)
    TextView refesh_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    /**
     * Holds -1 when the extra is missing; getData() still sends that value.
     */
    int CloudCouponHostId;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        CloudCouponHostId = getIntent().getIntExtra("CloudCouponHostId", -1);
        // 每 5 秒刷新一次优惠券详情
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // With isAlive false, the loop keeps sleeping without requesting until the
                        // thread is interrupted.
                        if (isAlive) {
                            value_tv.post(new Runnable() {
                                @Override
                                public void run() {
                                    getData();
                                }
                            });
                        }
                        // The sleep comes after the post, so the first request goes out as soon as
                        // the thread starts and the next ones follow about 5000 ms apart.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        // The interrupt from onDestroy ends the thread here. Any other exception
                        // is printed and the loop goes on.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });
        thread.start();
    }

    void getData() {
        // A fresh map each call carries only the coupon id to the presenter.
        Map<String, Object> params = new HashMap<>();
        params.put("CloudCouponHostId", CloudCouponHostId);
        mPresenter.CloudCouponVendorDetails(params);
    }


    @Override
    public void onError(String error) {

    }

    @Override
    public void onFail(String mess) {
        UIHelper.toastMessage(this, mess);
    }

    @Override
    public void onSuccess(BaseTestObjectBean data, String RequestName) {
        if ("CloudCouponVendorDetails".equals(RequestName)) {
            cloudCouponBean = (CloudCouponBean) data.getContent();
            if (cloudCouponBean != null) {
                // A remaining count of 0 sets "剩余0张", shows a toast and finishes. A count of 3
                // instead shows the coupon and sets "剩余3张".
                if (cloudCouponBean.getSendSum() == 0) {
                    num_tv.setText("剩余0张");
                    UIHelper.toastMessage(getThis(), "优惠券已发完");
                    finish();
                } else {
                    // Unlike the GetCloudCoupon branch, this branch formats the quota through
                    // MyStringUtil.toDecimalNum with 0 before showing it.
                    value_tv.setText("价值：" + MyStringUtil.toDecimalNum(cloudCouponBean.getPreferentialQuota(), 0) + "元鲨鱼卡");
                    RequestOptions options = new RequestOptions();
                    // The disk cache is off, so each five-second refresh loads the coupon image
                    // from its URL again. The memory cache stays allowed, and the new image fades
                    // in over 800 ms.
                    options.diskCacheStrategy(DiskCacheStrategy.NONE);
                    options.skipMemoryCache(false);
                    Glide.with(this).applyDefaultRequestOptions(options).load(cloudCouponBean.getCouponUrl()).
                            transition(DrawableTransitionOptions.withCrossFade(800)).into(erweima_iv);
                    num_tv.setText("剩余" + cloudCouponBean.getSendSum() + "张");
                }

            } else {
                UIHelper.toastMessage(getThis(), "优惠券已发完");
                num_tv.setText("剩余0张");
                finish();
            }

        }
    }

    @Override
    public void onSuccessList(BaseArrayBean data, String RequestName) {

    }

    CloudCouponBean cloudCouponBean;

    @Override
    public void onSuccess(BaseObjectBean data, String RequestName) {
        if ("GetCloudCoupon".equals(RequestName)) {
            // This branch uses a placeholder and none of the cache settings; it does not check the
            // remaining count or close the screen.
            cloudCouponBean = (CloudCouponBean) data.getData();
            if (cloudCouponBean != null) {
                value_tv.setText("价值：" + cloudCouponBean.getPreferentialQuota() + "元鲨鱼卡");
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.dialog_loading);
                Glide.with(this).applyDefaultRequestOptions(options).load(cloudCouponBean.getCouponUrl()).into(erweima_iv);
            }
        }

    }

    /**
     * Starts true so the first manual refresh is allowed. showLoading sets it false and
     * hideLoading sets it back.
     */
    boolean notLoading = true;

    @Override
    public void showLoading() {
        notLoading = false;
    }

    @Override
    public void hideLoading() {
        notLoading = true;
    }

    @OnClick({R.id.back, R.id.refesh_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.refesh_tv) {
            // A press while a request is in flight is ignored rather than queued.
            if (notLoading) {
                getData();
            }
        }
    }

    boolean isAlive = true;
    Thread thread;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (thread != null) {
            // isAlive is cleared before the interrupt, so a loop woken early sends no further
            // requests even if the interrupt misses the sleep.
            isAlive = false;
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_you_hui_juuan;
    }


}
