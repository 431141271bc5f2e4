/*
 * Lets a presenter fetch a user's message list and send an update through Model. The view has a
 * separate callback for each result: onSuccess for the typed MessageList fetch and onSuccessPut
 * for the untyped put.
 */
package com.example.azheng.kuangxiaobao.contract;

import com.example.azheng.kuangxiaobao.base.BaseView;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.MessageList;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface MessageContract {

    interface Model {

        Observable<BaseObjectBean<MessageList>> MessageUser(Map<String,Object> map);
        Observable<BaseObjectBean> putMessageUser(Map<String,Object> map);


    }

    interface View extends BaseView {

        void showLoading();
        void hideLoading();

        void onError(String msg);
        void onSuccess(BaseObjectBean<MessageList> bean);

        /**
         * Takes a raw BaseObjectBean because putMessageUser returns no typed payload.
         */
        void onSuccessPut(BaseObjectBean  bean);


    }

    interface Presenter {

        void MessageUser(Map<String,Object> map);
        void putMessageUser(Map<String,Object> map);

    }

}
