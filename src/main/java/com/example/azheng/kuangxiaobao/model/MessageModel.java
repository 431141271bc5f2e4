/*
 * Reads and updates user messages through the shared API. MessageUser returns a MessageList, while
 * putMessageUser sends the caller's map and returns an untyped BaseObjectBean. Both forward the
 * map unchanged and keep no state.
 */
package com.example.azheng.kuangxiaobao.model;

import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.MessageList;
import com.example.azheng.kuangxiaobao.contract.MessageContract;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class MessageModel implements MessageContract.Model {

    @Override
    public Observable<BaseObjectBean<MessageList>> MessageUser(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().MessageUser(map);
    }

    @Override
    public Observable<BaseObjectBean> putMessageUser(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().putMessageUser(map);
    }
}
