/*
 * Loads the attribute list for the attached view through one AddShuxingModel instance. The call is
 * skipped when no view is attached. Otherwise loading is shown on subscribe, the response goes to
 * getAttributeSuccess, and error messages go to onError, with hideLoading called on success, error
 * and completion.
 */
package com.example.azheng.kuangxiaobao.presenter;

import com.example.azheng.kuangxiaobao.base.BasePresenter;
import com.example.azheng.kuangxiaobao.bean.AttributeBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.contract.AddShuxingContract;
import com.example.azheng.kuangxiaobao.model.AddShuxingModel;
import com.example.azheng.kuangxiaobao.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class AddShuxingPresenter extends BasePresenter<AddShuxingContract.View> implements AddShuxingContract.Presenter {
    /**
     * Created with the presenter and reused by every call.
     */
    private AddShuxingContract.Model model = new AddShuxingModel();

    @Override
    public void getAttribute(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.getAttribute(map)
                .compose(RxScheduler.<BaseObjectBean<List<AttributeBean>>>Obs_io_main())
                .to(mView.<BaseObjectBean<List<AttributeBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<AttributeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    // hideLoading runs here and again in onComplete, so a one-item reply hides
                    // loading twice.
                    @Override
                    public void onNext(BaseObjectBean<List<AttributeBean>> baseObjectBean) {
                        mView.hideLoading();
                        mView.getAttributeSuccess(baseObjectBean);
                    }

                    // The message may be null; it is reported before loading is hidden, and no
                    // onComplete follows.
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
}
