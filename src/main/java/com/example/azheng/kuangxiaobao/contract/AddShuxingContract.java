/*
 * Contract for fetching attributes on their own. The Presenter passes a params map to the Model.
 * The Model's Observable yields a list of AttributeBean, which is delivered to
 * getAttributeSuccess.
 */
package com.example.azheng.kuangxiaobao.contract;

import com.example.azheng.kuangxiaobao.base.BaseView;
import com.example.azheng.kuangxiaobao.bean.AttributeBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface AddShuxingContract {
   interface Model {
       /**
        * Same signature as AddProductContract.Model.getAttribute, so one implementation could
        * satisfy both.
        */
       Observable<BaseObjectBean<List<AttributeBean>>>  getAttribute( Map<String, Object> params);
   }

    interface View extends BaseView {
       void getAttributeSuccess(BaseObjectBean<List<AttributeBean>> baseObjectBean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMsg);

    }

    interface Presenter {
        void getAttribute( Map<String, Object> params);
    }
}
