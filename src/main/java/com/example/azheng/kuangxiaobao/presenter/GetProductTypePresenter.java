/*
 * Loads the product category list through GetProductTypeModel and reports it to the attached view.
 * The request is only started when a view is attached. The view gets showLoading on subscribe and
 * the whole response wrapper in onNext. hideLoading comes from onComplete or onError, so loading
 * is cleared on both ends of the stream.
 */
package com.example.azheng.kuangxiaobao.presenter;

import com.example.azheng.kuangxiaobao.base.BasePresenter;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.contract.GetProductTypeContract;
import com.example.azheng.kuangxiaobao.model.GetProductTypeModel;
import com.example.azheng.kuangxiaobao.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class GetProductTypePresenter extends BasePresenter<GetProductTypeContract.View> implements  GetProductTypeContract.Presenter{
    private GetProductTypeContract.Model model =new GetProductTypeModel();
    @Override
    public void getCategory(Object map) {
        if(!isViewAttached()){
            return;
        }
        // The stream goes through RxScheduler.Obs_io_main() and is then converted with the view's
        // bindAutoDispose() before subscribing, so the subscription is handled by whatever
        // converter the view supplies.
        model.getCategory(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<ProductType2Bean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                            mView.showLoading();

                    }

                    // Loading is not hidden here; it stays visible until onComplete runs.
                    @Override
                    public void onNext(BaseObjectBean<List<ProductType2Bean>> productTypeBean) {

                            mView.onSuccess(productTypeBean);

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
