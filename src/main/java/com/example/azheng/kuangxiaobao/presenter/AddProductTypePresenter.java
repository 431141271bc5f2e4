/*
 * Sends category add and edit requests through one model and reports each outcome to the attached
 * view. Each method returns without a request if no view is attached. Otherwise it subscribes
 * through RxScheduler's Obs_io_main transformer and the view's bindAutoDispose converter. Loading
 * is shown on subscribe and hidden only on completion or error.
 */
package com.example.azheng.kuangxiaobao.presenter;

import com.example.azheng.kuangxiaobao.base.BasePresenter;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.contract.AddProductTypeContract;
import com.example.azheng.kuangxiaobao.model.AddProductTypeModel;
import com.example.azheng.kuangxiaobao.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AddProductTypePresenter extends BasePresenter<AddProductTypeContract.View> implements AddProductTypeContract.Presenter {
    private AddProductTypeContract.Model model = new AddProductTypeModel();

    /**
     * body goes to the model unchanged; the view hears back through onAddSuccess or onError.
     */
    @Override
    public void addCategory(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.addCategory(body)
                .compose(RxScheduler.<BaseObjectBean>Obs_io_main())
                .to(mView.<BaseObjectBean>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    // Unlike the other presenters here, onNext does not hide loading; the
                    // indicator stays up while the view handles onAddSuccess and is cleared by
                    // onComplete afterwards.
                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {
                        mView.onAddSuccess(baseObjectBean);
                    }

                    // Loading is hidden after the message is reported, because onComplete is not
                    // called once onError has run.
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
    public void editCategory(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.editCategory(body)
                .compose(RxScheduler.<BaseObjectBean>Obs_io_main())
                .to(mView.<BaseObjectBean>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    // As with addCategory, loading is left for onComplete to clear after
                    // onEditSuccess runs.
                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {
                        mView.onEditSuccess(baseObjectBean);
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
