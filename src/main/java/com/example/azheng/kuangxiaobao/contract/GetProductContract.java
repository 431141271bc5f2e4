/*
 * Contract for the product list screen: loading products by a parameter map, loading categories,
 * deleting products and changing shelf state. The Presenter forwards each call to the Model method
 * of the same name. It routes each response to the matching View callback, or to onError on
 * failure.
 */
package com.example.azheng.kuangxiaobao.contract;

import com.example.azheng.kuangxiaobao.base.BaseView;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface GetProductContract {
   interface Model {
       /**
        * The product list comes back as an ArrayList rather than a List, and onSuccess receives
        * that same type.
        */
       Observable<BaseObjectBean<ArrayList<ProductBean>>> getProduct(Map<String, Object> map);
       Observable<BaseObjectBean<List<ProductType2Bean>>> getCategory(Object body);
       /**
        * Delete and shelf changes return an untyped BaseObjectBean, so callers only see the
        * response wrapper, not a typed payload.
        */
       Observable<BaseObjectBean> deleteProduct(Object body);
       Observable<BaseObjectBean> Shelves(Map<String, Object> map);
   }

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<ArrayList<ProductBean>> baseObjectBean);
        void getCategorySuccess(BaseObjectBean<List<ProductType2Bean>> baseObjectBean);

       /**
        * The state is the one passed to Presenter.Shelves. Model.Shelves takes only the map, so the
        * presenter carries the state through to this callback.
        */
       public void shelvesSuccess(BaseObjectBean baseObjectBean, String state);

        /**
         * Receives the deleteProduct response as returned by the Model.
         */
        void deleteSuccess(BaseObjectBean baseObjectBean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMsg);

    }

    interface Presenter {
        void getProduct(Map<String, Object> map);
        void getCategory(Object body);
        void deleteProduct(Object body);
        void Shelves(Map<String, Object> map,String state);
    }
}
