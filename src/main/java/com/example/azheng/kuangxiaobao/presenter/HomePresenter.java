/*
 * Fetches area lists through HomeModel and reports each accepted response to the view with a
 * string tag naming which list it was. GetAreaList takes a type that only selects the tag, not the
 * request, so one request path serves three list levels. handleResult filters out null responses
 * and non-zero codes before anything reaches onSuccess.
 */
package com.example.azheng.kuangxiaobao.presenter;

import com.example.azheng.kuangxiaobao.base.BasePresenter;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.NormalBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.model.HomeModel;
import com.example.azheng.kuangxiaobao.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class HomePresenter extends BasePresenter<MainContract.Views> implements MainContract.Presenter {

    private HomeModel model = new HomeModel();

    /**
     * type 1, 2 and 3 pick the tags GetAreaList, GetAreaShiList and GetAreaQuList; e.g. type 2
     * with a code-0 response ends in mView.onSuccess(bean, "GetAreaShiList").
     */
    public void GetAreaList(Map<String, Object> map, int type){
        if(!isViewAttached()){
            return;
        }
        model.GetAreaList(map).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NormalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                            mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<NormalBean> normalBeanBaseObjectBean) {
                            // hideLoading runs here and again in onComplete, so the view must
                            // accept repeated calls; any type outside 1 to 3 only clears loading
                            // and reports nothing.
                            mView.hideLoading();
                            switch (type){
                                case 1:
                                    handleResult(normalBeanBaseObjectBean,"GetAreaList");
                                    break;
                                case 2:
                                    handleResult(normalBeanBaseObjectBean,"GetAreaShiList");
                                    break;
                                case 3:
                                    handleResult(normalBeanBaseObjectBean,"GetAreaQuList");
                                    break;
                            }

                    }

                    @Override
                    public void onError(Throwable e) {
                            mView.hideLoading();
                            mView.onError(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                            mView.hideLoading();
                    }
                });
    }

    // Passes the response to the view, tagged with str, only when its code is 0
    void handleResult(BaseObjectBean bean,String str){
        // A non-zero code is dropped silently; the view receives neither onSuccess nor onError for
        // it.
        if(bean!=null && bean.getCode()==0){
            mView.onSuccess(bean,str);
        }
    }

}
