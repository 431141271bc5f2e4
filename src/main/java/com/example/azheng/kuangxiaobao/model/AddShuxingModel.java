/*
 * Supplies attributes by passing the caller's query map straight to the shared API's getAttribute
 * and returning the resulting Observable of an AttributeBean list. It keeps no state, and
 * AddProductModel calls the same endpoint.
 */
package com.example.azheng.kuangxiaobao.model;

import com.example.azheng.kuangxiaobao.bean.AttributeBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.contract.AddShuxingContract;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public class AddShuxingModel implements AddShuxingContract.Model {

    @Override
    public Observable<BaseObjectBean<List<AttributeBean>>> getAttribute(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getAttribute(map);
    }
}
