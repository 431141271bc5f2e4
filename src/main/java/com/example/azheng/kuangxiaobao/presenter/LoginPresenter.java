/*
 * Runs login and merchant-lookup requests and routes their results to one view. Each public method
 * returns at once when no view is attached; otherwise it subscribes to the matching model call,
 * shows loading on subscribe and clears it on completion or error. Password and phone-code login
 * both deliver the full response to onSuccess. The SMS send reports only failures, via onFail, and
 * getMerchants hands its response to onSuccessGetMerchants. The requests share no state beyond the
 * view and the two model instances, so they may be called in any order.
 */
package com.example.azheng.kuangxiaobao.presenter;

import com.example.azheng.kuangxiaobao.base.BasePresenter;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.LoginBean;
import com.example.azheng.kuangxiaobao.bean.MerchantsBean;
import com.example.azheng.kuangxiaobao.contract.LoginContract;
import com.example.azheng.kuangxiaobao.contract.MerchantsContract;
import com.example.azheng.kuangxiaobao.model.LoginModel;
import com.example.azheng.kuangxiaobao.model.MerchantsModel;
import com.example.azheng.kuangxiaobao.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

/**
 * This class also serves the merchants contract, so one view receives login, SMS and merchant
 * results. merchantsModel feeds only getMerchants.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter, MerchantsContract.Presenter {
    /**
     * Serves login, PhoneCodeLogin and SMSSendCode.
     */
    private LoginContract.Model model = new LoginModel();
    MerchantsContract.Model merchantsModel =new MerchantsModel();

    /**
     * Sends map unchanged to model.login; no status check happens here, so the view decides
     * success from the BaseTestObjectBean it receives.
     */
    public void login(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.login(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BaseTestObjectBean<LoginBean> loginBeanBaseTestObjectBean) {
                            // Loading is cleared before the result is delivered and cleared again
                            // by onComplete, so hideLoading must tolerate a second call.
                            mView.hideLoading();
                            mView.onSuccess(loginBeanBaseTestObjectBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same flow as login but calls model.PhoneCodeLogin, so both login styles reach the same
     * onSuccess callback and the view cannot tell them apart by callback alone.
     */
    public void PhoneCodeLogin(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.PhoneCodeLogin(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();

                    }

                    @Override
                    public void onNext(BaseTestObjectBean<LoginBean> loginBeanBaseTestObjectBean) {
                            mView.hideLoading();
                            mView.onSuccess(loginBeanBaseTestObjectBean);


                    }

                    @Override
                    public void onError(Throwable e) {
                            mView.onError(e.getMessage());
                            mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                            mView.hideLoading();
                    }
                });
    }

    /**
     * Only a response whose isSuccess() is false reaches the view, as onFail with its message. A
     * successful send produces no callback beyond hideLoading, and a transport error goes to
     * onError instead.
     */
    public void SMSSendCode(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.SMSSendCode(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseTestObjectBean baseObjectBean) {
                        mView.hideLoading();
                        if (!baseObjectBean.isSuccess()) {
                            mView.onFail(baseObjectBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getMerchants(Object map) {
        if (!isViewAttached()) {
            return;
        }
        merchantsModel.getMerchants(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MerchantsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();

                    }

                    // Unlike the login calls, onNext here does not hide loading; the indicator
                    // stays until onComplete or onError.
                    @Override
                    public void onNext(BaseObjectBean<MerchantsBean> merchantsBeanBaseObjectBean) {
                            mView.onSuccessGetMerchants(merchantsBeanBaseObjectBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });

    }
}
