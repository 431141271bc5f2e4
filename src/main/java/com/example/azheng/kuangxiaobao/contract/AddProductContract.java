/*
 * Contract for the add/edit product screen in a Model-View-Presenter split. Model methods return
 * RxJava Observables of BaseObjectBean responses. Presenter methods take the same inputs but
 * return nothing, so results reach the screen only through the matching View callbacks or onError.
 * Loading is shown and hidden through the BaseView methods the View re-declares.
 */
package com.example.azheng.kuangxiaobao.contract;

import com.example.azheng.kuangxiaobao.base.BaseView;
import com.example.azheng.kuangxiaobao.bean.AttributeBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.bean.TagBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface AddProductContract {
   interface Model {
       /**
        * Takes a local file path and yields a response whose payload is a String.
        */
       Observable<BaseObjectBean<String>> uploadImg(String filePath);

       Observable<BaseObjectBean<List<ProductType2Bean>>> getCategory(Object body);

       Observable<BaseObjectBean<List<AttributeBean>>>  getUnits( Map<String, Object> params);

       Observable<BaseObjectBean<List<AttributeBean>>>  getAttribute( Map<String, Object> params);
       Observable<BaseObjectBean>  addProduct( Object body);
       Observable<BaseObjectBean>  BarCodeGun( Map<String, Object> params);
       /**
        * Takes only the params map; the int index seen by Presenter and View is not part of this
        * call.
        */
       Observable<BaseObjectBean<List<TagBean>>>  getTag( Map<String, Object> params);
       Observable<BaseObjectBean>  editProduct( Object body);
   }

    interface View extends BaseView {
        /**
         * Each success method here pairs with the Model call of the same stem and receives that
         * call's response type unchanged.
         */
        void uploadImgSuccess(BaseObjectBean<String> baseObjectBean);
        void getCategorySuccess(BaseObjectBean<List<ProductType2Bean>> baseObjectBean);
        void getUnitsSuccess(BaseObjectBean<List<AttributeBean>> baseObjectBean);
        void getAttributeSuccess(BaseObjectBean<List<AttributeBean>> baseObjectBean);
        void addProductSuccess(BaseObjectBean baseObjectBean);
        void BarCodeGunSuccess(BaseObjectBean baseObjectBean);
        /**
         * The int is the one passed to Presenter.getTag; the presenter carries it through, since
         * Model.getTag does not take it.
         */
        void getTagSuccess(BaseObjectBean<List<TagBean>> baseObjectBean,int i);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMsg);

    }

    interface Presenter {
        void uploadImg(String filePath);
        void getCategory(Object body);
        void getUnits( Map<String, Object> params);
        void getAttribute( Map<String, Object> params);
        void addProduct( Object body);
        void BarCodeGun( Map<String, Object> params);
        void getTag( Map<String, Object> params,int i);
        /**
         * Unlike addProduct, editProduct has no dedicated success callback in View.
         */
        void editProduct( Object body);
    }
}
