/*
 * Loads categories as a list of ProductType2Bean by forwarding the caller's argument to the same
 * getCategory endpoint that the product models use. It returns the API's Observable unchanged.
 */
package com.example.azheng.kuangxiaobao.model;

import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.contract.GetProductTypeContract;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class GetProductTypeModel implements GetProductTypeContract.Model {
    @Override
    public Observable<BaseObjectBean<List<ProductType2Bean>>> getCategory(Object map) {
        return RetrofitClient.getInstance().getApi().getCategory(map);
    }
}
