/*
 * Screen on the activity_you_hui_juuan layout with a back button and a refresh button. initView
 * binds the views and attaches a new MainPresenter. A refresh tap then uses that presenter to call
 * GetCloudCoupon with the parameter map held by MyApp.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;

public class ZHiboAddProductActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {

    @Override
    public void initView() {
        // Binding comes first, and the presenter is created and attached here so it exists before
        // any click reaches onClick.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onSuccess(BaseObjectBean result, String mothed) {

    }

    @Override
    public void onSuccess(BaseTestObjectBean result, String mothed) {

    }

    @Override
    public void onSuccessList(BaseArrayBean result, String mothed) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String errorMsg) {

    }

    /**
     * The progress dialog is shown only when it is not already visible.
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
            R.id.refesh_tv,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.refesh_tv:
                // Passes the map from the MyApp instance as the request parameters.
                mPresenter.GetCloudCoupon(MyApp.getInstance().getMap());
                break;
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
