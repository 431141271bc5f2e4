/*
 * Contract for order and statistics data. Every call takes a String-to-Object map of request
 * parameters. The order list arrives as an OrderFBean. The range and month queries both return
 * StatsMerchantBean but report through separate View callbacks, so the screen can tell which
 * result it received.
 */
package com.example.azheng.kuangxiaobao.contract;

import com.example.azheng.kuangxiaobao.base.BaseView;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.OrderFBean;
import com.example.azheng.kuangxiaobao.bean.StatsMerchantBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface GetOrderContract {
    interface Model {
        Observable<BaseObjectBean<OrderFBean>>  getOrder(Map<String, Object> map);
        /**
         * getRange and getMonth share a response type; only the callback they reach distinguishes
         * them.
         */
        Observable<BaseObjectBean<StatsMerchantBean>>  getRange(Map<String, Object> map);
        Observable<BaseObjectBean<StatsMerchantBean>>  getMonth(Map<String, Object> map);
    }

    interface View extends BaseView {
        /**
         * onSuccess carries only the getOrder result; the two statistics results use their own
         * methods below.
         */
        void onSuccess(BaseObjectBean<OrderFBean> baseObjectBean);
        void onSuccessRange(BaseObjectBean<StatsMerchantBean> baseObjectBean);
        void onSuccessMonth(BaseObjectBean<StatsMerchantBean> baseObjectBean);
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMsg);

    }

    interface Presenter {
       void getOrder(Map<String, Object> map);
       void getRange(Map<String, Object> map);
       void getMonth(Map<String, Object> map);
    }
}
