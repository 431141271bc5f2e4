/*
 * Forwards category creation and editing to the shared API, passing the caller's object unchanged
 * as the request and returning the API's Observable.
 */
package com.example.azheng.kuangxiaobao.model;

import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.contract.AddProductTypeContract;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class AddProductTypeModel implements AddProductTypeContract.Model {
    @Override
    public Observable<BaseObjectBean> addCategory(Object obj) {
        // Nothing is validated here, so the caller must fill in every field the endpoint needs.
        return RetrofitClient.getInstance().getApi().addCategory(obj);
    }

    @Override
    public Observable<BaseObjectBean> editCategory(Object obj) {
        return RetrofitClient.getInstance().getApi().editCategory(obj);
    }
}
