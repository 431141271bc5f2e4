/*
 * Carries a single category change from the presenter to Model as an untyped Object and returns a
 * raw BaseObjectBean, which the view receives through onSuccess.
 */
package com.example.azheng.kuangxiaobao.contract;

import com.example.azheng.kuangxiaobao.base.BaseView;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;

import io.reactivex.rxjava3.core.Observable;

public interface UpdateProductTypeContract {

    interface Model {

        Observable<BaseObjectBean> ChangeCategory(Object object);


    }

    interface View extends BaseView {

        void showLoading();
        void hideLoading();

        void onError(String msg);
        void onSuccess(BaseObjectBean bean);

    }

    interface Presenter {

        /**
         * Has the same Object argument as Model.ChangeCategory, so the compiler does not check the
         * shape of the change.
         */
        void ChangeCategory(Object object);

    }

}
