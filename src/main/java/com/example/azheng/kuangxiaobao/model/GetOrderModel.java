/*
 * Serves order data and merchant statistics by delegating to the shared API. getOrder yields an
 * OrderFBean. getRange and getMonth call the API's Range and Month methods and both yield a
 * StatsMerchantBean, so callers tell them apart only by the endpoint and by the query map they
 * build.
 */
package com.example.azheng.kuangxiaobao.model;

import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.OrderFBean;
import com.example.azheng.kuangxiaobao.bean.StatsMerchantBean;
import com.example.azheng.kuangxiaobao.contract.GetOrderContract;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class GetOrderModel implements GetOrderContract.Model {
    @Override
    public Observable<BaseObjectBean<OrderFBean>> getOrder(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getOrder(map);
    }

    @Override
    public Observable<BaseObjectBean<StatsMerchantBean>> getRange(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().Range(map);
    }

    @Override
    public Observable<BaseObjectBean<StatsMerchantBean>> getMonth(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().Month(map);
    }
}
