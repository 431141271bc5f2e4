/*
 * Reads and updates user messages through MessageModel. MessageUser fetches a MessageList and
 * delivers it to onSuccess. putMessageUser sends an update and delivers the untyped response to
 * onSuccessPut, so the view tells the two apart by callback. Both return without a request when no
 * view is attached and pair showLoading on subscribe with hideLoading on the result, error and
 * completion paths.
 */
package com.example.azheng.kuangxiaobao.presenter;

import com.example.azheng.kuangxiaobao.base.BasePresenter;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.MessageList;
import com.example.azheng.kuangxiaobao.contract.MessageContract;
import com.example.azheng.kuangxiaobao.model.MessageModel;
import com.example.azheng.kuangxiaobao.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {
    private MessageContract.Model model = new MessageModel();

    @Override
    public void MessageUser(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        // The map is handed to model.MessageUser as is, and the response is delivered whole
        // without checking its code, so the view handles failure codes.
        model.MessageUser(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MessageList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                            mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<MessageList> baseObjectBean) {

                            // hideLoading is called here and again in onComplete, so a normal
                            // response clears loading twice.
                            mView.hideLoading();
                            mView.onSuccess(baseObjectBean);

                    }

                    @Override
                    public void onError(Throwable e) {

                            mView.onError(e.getMessage());
                            mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                            mView.hideLoading();
                    }
                });
    }

    @Override
    public void putMessageUser(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        // Subscribes with the raw BaseObjectBean type, so the view receives no typed payload from
        // this call and must read the fields it needs itself.
        model.putMessageUser(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {

                            mView.hideLoading();
                            mView.onSuccessPut(baseObjectBean);

                    }

                    @Override
                    public void onError(Throwable e) {

                            // The error message is shown before loading is cleared.
                            mView.onError(e.getMessage());
                            mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                            mView.hideLoading();
                    }
                });
    }
}
