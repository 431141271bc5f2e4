/*
 * Requests order data and two kinds of merchant statistics from one GetOrderModel and returns them
 * to the attached view. Each of the three methods takes a parameter map and does nothing when no
 * view is attached. Otherwise it runs the same RxJava chain: RxScheduler's Obs_io_main
 * transformer, the view's bindAutoDispose converter, then an Observer that shows loading, forwards
 * the result to its own success callback and reports failures by message. getRange and getMonth
 * share the StatsMerchantBean response type but reach the view through different callbacks.
 */
package com.example.azheng.kuangxiaobao.presenter;

import com.example.azheng.kuangxiaobao.base.BasePresenter;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.OrderFBean;
import com.example.azheng.kuangxiaobao.bean.StatsMerchantBean;
import com.example.azheng.kuangxiaobao.contract.GetOrderContract;
import com.example.azheng.kuangxiaobao.model.GetOrderModel;
import com.example.azheng.kuangxiaobao.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class GetOrderPresenter extends BasePresenter<GetOrderContract.View> implements GetOrderContract.Presenter {
    private GetOrderContract.Model model = new GetOrderModel();

    /**
     * The map is passed to the model unchanged; an OrderFBean response goes to onSuccess.
     */
    @Override
    public void getOrder(Map<String, Object> body) {
        if (!isViewAttached()) {
            return;
        }
        model.getOrder(body)
                .compose(RxScheduler.<BaseObjectBean<OrderFBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<OrderFBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<OrderFBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    // Loading is hidden before onSuccess runs and again in onComplete, so a
                    // one-item reply calls hideLoading twice.
                    @Override
                    public void onNext(BaseObjectBean<OrderFBean> baseObjectBean) {
                        mView.hideLoading();
                        mView.onSuccess(baseObjectBean);
                    }

                    // onComplete is not called after onError, so this is where loading is cleared
                    // on failure; e.getMessage() may be null.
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
     * getRange and getMonth differ only in the model call and the view callback, onSuccessRange
     * versus onSuccessMonth, which is how the view tells the two statistics replies apart.
     */
    @Override
    public void getRange(Map<String, Object> body) {
        if (!isViewAttached()) {
            return;
        }
        model.getRange(body)
                .compose(RxScheduler.<BaseObjectBean<StatsMerchantBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<StatsMerchantBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<StatsMerchantBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<StatsMerchantBean> baseObjectBean) {
                        mView.hideLoading();
                        mView.onSuccessRange(baseObjectBean);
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
     * Shares its response type with getRange; the result goes to onSuccessMonth.
     */
    @Override
    public void getMonth(Map<String, Object> body) {
        if (!isViewAttached()) {
            return;
        }
        model.getMonth(body)
                .compose(RxScheduler.<BaseObjectBean<StatsMerchantBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<StatsMerchantBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<StatsMerchantBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    // If this call overlaps getRange, each shows and hides loading independently,
                    // so the first to finish may hide the indicator while the other is still
                    // running.
                    @Override
                    public void onNext(BaseObjectBean<StatsMerchantBean> baseObjectBean) {
                        mView.hideLoading();
                        mView.onSuccessMonth(baseObjectBean);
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
