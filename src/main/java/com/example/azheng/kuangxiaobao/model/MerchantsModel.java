/*
 * Fetches merchant details as a MerchantsBean by handing the caller's object unchanged to the
 * shared API's getMerchants and returning its Observable.
 */
package com.example.azheng.kuangxiaobao.model;

import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.MerchantsBean;
import com.example.azheng.kuangxiaobao.contract.MerchantsContract;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class MerchantsModel implements MerchantsContract.Model {
    @Override
    public Observable<BaseObjectBean<MerchantsBean>> getMerchants(Object map) {
        return RetrofitClient.getInstance().getApi().getMerchants(map);
    }
}
