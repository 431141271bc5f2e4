/*
 * Contract for loading product categories. The Presenter passes an Object body to
 * Model.getCategory. The resulting list of ProductType2Bean is handed to View.onSuccess.
 */
package com.example.azheng.kuangxiaobao.contract;

import com.example.azheng.kuangxiaobao.base.BaseView;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface GetProductTypeContract {
   interface Model {
       /**
        * Same signature as the getCategory methods in AddProductContract and GetProductContract.
        */
       Observable<BaseObjectBean<List<ProductType2Bean>>>getCategory(Object body);
   }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<List<ProductType2Bean>> baseObjectBean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMsg);

    }

    interface Presenter {
        void getCategory(Object body);
    }
}
