/*
 * Forwards the caller's object unchanged to the shared API's ChangeCategory endpoint and returns
 * its Observable, with no checks or state of its own.
 */
package com.example.azheng.kuangxiaobao.model;

import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.contract.UpdateProductTypeContract;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class UpdateProductTypeModel implements UpdateProductTypeContract.Model {

    @Override
    public Observable<BaseObjectBean> ChangeCategory(Object map) {
        return RetrofitClient.getInstance().getApi().ChangeCategory(map);
    }

}
