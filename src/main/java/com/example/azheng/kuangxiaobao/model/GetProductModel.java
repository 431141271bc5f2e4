/*
 * Backs product listing by fetching products and categories, deleting products and calling the
 * Shelves endpoint through the shared API. Each method forwards its argument unchanged and returns
 * the API's Observable without subscribing.
 */
package com.example.azheng.kuangxiaobao.model;

import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.contract.GetProductContract;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetProductModel implements GetProductContract.Model {
    @Override
    public Observable<BaseObjectBean<ArrayList<ProductBean>>> getProduct(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getProduct(map);
    }

    @Override
    public Observable<BaseObjectBean<List<ProductType2Bean>>> getCategory(Object map) {
        return RetrofitClient.getInstance().getApi().getCategory(map);
    }
    @Override
    public Observable<BaseObjectBean> deleteProduct(Object map) {
        return RetrofitClient.getInstance().getApi().deleteProduct(map);
    }

    @Override
    public Observable<BaseObjectBean> Shelves(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().Shelves(map);
    }
}
