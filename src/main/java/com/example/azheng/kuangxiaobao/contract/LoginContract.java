/*
 * Contract for login. It covers a plain login, sending an SMS code and logging in with a phone
 * code, each taking a parameter map. These Model calls return BaseTestObjectBean, while the
 * merchant callback uses BaseObjectBean. The Presenter declares no methods.
 */
package com.example.azheng.kuangxiaobao.contract;

import com.example.azheng.kuangxiaobao.base.BaseView;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.LoginBean;
import com.example.azheng.kuangxiaobao.bean.MerchantsBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface LoginContract {
    interface Model {

    /**
     * login and PhoneCodeLogin both yield a LoginBean payload, matching the type that
     * View.onSuccess accepts.
     */
    Observable<BaseTestObjectBean<LoginBean>> login(Map<String, Object> map);
    /**
     * SMSSendCode returns an untyped wrapper, so no payload type is fixed for the send-code
     * response.
     */
    Observable<BaseTestObjectBean> SMSSendCode(Map<String, Object> map);
    Observable<BaseTestObjectBean<LoginBean>> PhoneCodeLogin(Map<String, Object> map);
    }

    interface View extends BaseView {
        /**
         * onFail takes a message apart from the onError override below; this interface does not
         * say which case calls which.
         */
        void onFail(String msg);
        void onSuccess(BaseTestObjectBean<LoginBean> baseObjectBean);
        void onSuccessGetMerchants(BaseObjectBean<MerchantsBean> baseObjectBean);
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMsg);

    }

    interface Presenter {
    }
}
