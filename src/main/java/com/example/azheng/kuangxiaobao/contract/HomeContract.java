/*
 * Contract for the home screen, whose Model and Presenter declare no methods. The View receives an
 * untyped response together with a tag string.
 */
package com.example.azheng.kuangxiaobao.contract;

import com.example.azheng.kuangxiaobao.base.BaseView;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;

public interface HomeContract {
    interface Model {
    }

    interface View extends BaseView {
        /**
         * The tag comes from whoever calls onSuccess; this interface does not fix its values.
         */
        void onSuccess(BaseObjectBean baseObjectBean,String tag);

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
