/*
 * Submits a product category change through UpdateProductTypeModel and reports the outcome to the
 * view. It does nothing when no view is attached. Otherwise it shows loading on subscribe, passes
 * the response to onSuccess, and clears loading from onComplete or onError.
 */
package com.example.azheng.kuangxiaobao.presenter;

import com.example.azheng.kuangxiaobao.base.BasePresenter;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.contract.UpdateProductTypeContract;
import com.example.azheng.kuangxiaobao.model.UpdateProductTypeModel;
import com.example.azheng.kuangxiaobao.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class UpdateProductTypePresenter extends BasePresenter<UpdateProductTypeContract.View> implements UpdateProductTypeContract.Presenter {
    private UpdateProductTypeContract.Model model =new UpdateProductTypeModel();
    @Override
    public void ChangeCategory(Object map) {
        if(!isViewAttached())return;
        // map is typed Object and handed to model.ChangeCategory unchanged.
        model.ChangeCategory(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                            mView.showLoading();

                    }

                    // The response is delivered without inspecting its code, and loading stays
                    // visible until onComplete.
                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {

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
}
