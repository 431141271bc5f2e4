/*
 * Loads and deletes products, runs the Shelves request and loads categories for the attached view
 * through one GetProductModel. Each method returns early when no view is attached. It then chains
 * the model's Observable through RxScheduler's Obs_io_main transformer and the view's
 * bindAutoDispose converter before subscribing. getProduct, deleteProduct and Shelves show loading
 * on subscribe and hide it on success, error and completion. getCategory touches the view only to
 * deliver its result or error, so it can run alongside the others without toggling the indicator.
 */
package com.example.azheng.kuangxiaobao.presenter;

import com.example.azheng.kuangxiaobao.base.BasePresenter;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.contract.GetProductContract;
import com.example.azheng.kuangxiaobao.model.GetProductModel;
import com.example.azheng.kuangxiaobao.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetProductPresenter extends BasePresenter<GetProductContract.View> implements GetProductContract.Presenter {
    /**
     * Created with the presenter and shared by all four request methods.
     */
    private GetProductContract.Model model = new GetProductModel();


    /**
     * The map goes to the model unchanged; the reply is typed as an ArrayList of ProductBean and
     * passed to onSuccess.
     */
    @Override
    public void getProduct(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.getProduct(map)
                .compose(RxScheduler.<BaseObjectBean<ArrayList<ProductBean>>>Obs_io_main())
                .to(mView.<BaseObjectBean<ArrayList<ProductBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ArrayList<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ArrayList<ProductBean>> baseObjectBean) {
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

    /**
     * Runs without a loading indicator: onSubscribe and onComplete are empty and onError only
     * reports the message.
     */
    @Override
    public void getCategory(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.getCategory(body)
                .compose(RxScheduler.<BaseObjectBean<List<ProductType2Bean>>>Obs_io_main())
                .to(mView.<BaseObjectBean<List<ProductType2Bean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<ProductType2Bean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    // The category reply goes to getCategorySuccess with no hideLoading call, as
                    // none was shown.
                    @Override
                    public void onNext(BaseObjectBean<List<ProductType2Bean>> baseObjectBean) {

                        mView.getCategorySuccess(baseObjectBean);
                    }

                    // e.getMessage() may be null; there is no loading state to clear here.
                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * body is passed to the model as is; on success the reply goes to deleteSuccess.
     */
    @Override
    public void deleteProduct(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.deleteProduct(body)
                .compose(RxScheduler.<BaseObjectBean>Obs_io_main())
                .to(mView.<BaseObjectBean>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        mView.deleteSuccess(baseObjectBean);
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

    /**
     * state is not sent to the model; the Observer captures it and returns it with the reply, so
     * Shelves(map, "1") ends in shelvesSuccess(response, "1").
     */
    @Override
    public void Shelves(Map<String, Object> map, String state) {
        if (!isViewAttached()) {
            return;
        }
        model.Shelves(map)
                .compose(RxScheduler.<BaseObjectBean>Obs_io_main())
                .to(mView.<BaseObjectBean>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    // Loading is cleared before shelvesSuccess and again in onComplete, so
                    // hideLoading may run twice per request.
                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        mView.shelvesSuccess(baseObjectBean, state);
                    }

                    // No onComplete follows an error, so loading is hidden here after the message
                    // is reported.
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
