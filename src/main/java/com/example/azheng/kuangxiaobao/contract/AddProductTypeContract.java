/*
 * Contract for creating and editing a product category. Each Presenter call takes a request body
 * and maps to the Model call of the same name. The resulting untyped BaseObjectBean comes back
 * through onAddSuccess or onEditSuccess, and failures come back through onError.
 */
package com.example.azheng.kuangxiaobao.contract;

import com.example.azheng.kuangxiaobao.base.BaseView;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;

import io.reactivex.rxjava3.core.Observable;

public interface AddProductTypeContract {
   interface Model {
       /**
        * Both Model calls accept any Object as the body and return a BaseObjectBean with no
        * payload type.
        */
       Observable<BaseObjectBean>  addCategory(Object body);
       Observable<BaseObjectBean>   editCategory( Object body);
   }

    interface View extends BaseView {
        void onAddSuccess(BaseObjectBean baseObjectBean);

        void onEditSuccess(BaseObjectBean baseObjectBean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMsg);

    }

    interface Presenter {
        void addCategory(Object body);
        void editCategory( Object body);
    }
}
