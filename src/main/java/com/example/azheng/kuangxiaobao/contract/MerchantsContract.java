/*
 * Pairs one merchants lookup in Model with a presenter entry point of the same name and argument,
 * and reports back to the view through loading and error callbacks.
 */
package com.example.azheng.kuangxiaobao.contract;

import com.example.azheng.kuangxiaobao.base.BaseView;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.MerchantsBean;

import io.reactivex.rxjava3.core.Observable;

public interface MerchantsContract {

    interface Model {

        Observable<BaseObjectBean<MerchantsBean>> getMerchants(Object object);


    }

    interface View extends BaseView {

        void showLoading();
        void hideLoading();

        void onError(String msg);

    }

    interface Presenter {

        /**
         * Has the same untyped Object argument as Model.getMerchants, so the object can be passed
         * straight through.
         */
        void getMerchants(Object object);

    }

}
