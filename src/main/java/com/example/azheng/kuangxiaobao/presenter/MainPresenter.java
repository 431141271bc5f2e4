/*
 * Connects a view that implements MainContract.Views to a MainModel. Each public method first
 * checks that a view is attached, then issues one model request and subscribes an Observer that
 * raises and lowers the view's loading indicator and reports the outcome. Responses go through
 * overloaded handleResult helpers, and Java picks the overload from the static response type.
 * BaseObjectBean and BaseArrayBean are judged by code 0, BaseTestObjectBean by isSuccess(). On
 * success the helper calls onSuccess or onSuccessList with a string tag that the view uses to tell
 * requests apart. Transport errors reach mView.onError with the throwable's message, and no
 * request waits on or orders another.
 */
package com.example.azheng.kuangxiaobao.presenter;

import com.example.azheng.kuangxiaobao.adapter.StockLogBean;
import com.example.azheng.kuangxiaobao.base.BasePresenter;
import com.example.azheng.kuangxiaobao.bean.AddressNewBean;
import com.example.azheng.kuangxiaobao.bean.ApplyStoreDetail;
import com.example.azheng.kuangxiaobao.bean.AreaBean2;
import com.example.azheng.kuangxiaobao.bean.AreaNewBean;
import com.example.azheng.kuangxiaobao.bean.BankAreaBean;
import com.example.azheng.kuangxiaobao.bean.BankLineBean;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseDataInfo;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.CbhCloudCouponDownloadEntity;
import com.example.azheng.kuangxiaobao.bean.CbhLiveRecordingEntity;
import com.example.azheng.kuangxiaobao.bean.CbhUserAfterSale;
import com.example.azheng.kuangxiaobao.bean.CbhUserShareCodeEntity;
import com.example.azheng.kuangxiaobao.bean.CbhUserSourcePlatformEntity;
import com.example.azheng.kuangxiaobao.bean.ChouJiangDetailBean;
import com.example.azheng.kuangxiaobao.bean.ChouJiangSetBean;
import com.example.azheng.kuangxiaobao.bean.CloudCouponBean;
import com.example.azheng.kuangxiaobao.bean.CloudCouponVendorBean;
import com.example.azheng.kuangxiaobao.bean.CodeBean;
import com.example.azheng.kuangxiaobao.bean.CouponVendorBean;
import com.example.azheng.kuangxiaobao.bean.FindCloudCouponHostBean;
import com.example.azheng.kuangxiaobao.bean.HomeDataBean;
import com.example.azheng.kuangxiaobao.bean.ImmediateOrderBean;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBean;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBean2;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBeanP;
import com.example.azheng.kuangxiaobao.bean.KuCunTotalBean;
import com.example.azheng.kuangxiaobao.bean.LaoZhangSb;
import com.example.azheng.kuangxiaobao.bean.LiveStreamingShow;
import com.example.azheng.kuangxiaobao.bean.MacFileBean;
import com.example.azheng.kuangxiaobao.bean.MacFileListBean;
import com.example.azheng.kuangxiaobao.bean.NormalBean;
import com.example.azheng.kuangxiaobao.bean.OrdersEntityBean;
import com.example.azheng.kuangxiaobao.bean.OrdersEntityDetailBean;
import com.example.azheng.kuangxiaobao.bean.PayResultBean;
import com.example.azheng.kuangxiaobao.bean.PrintCouponDisplayInfoBean;
import com.example.azheng.kuangxiaobao.bean.PrintCouponDisplayShow;
import com.example.azheng.kuangxiaobao.bean.ProductBean;
import com.example.azheng.kuangxiaobao.bean.ProductItemBean;
import com.example.azheng.kuangxiaobao.bean.ProductListLive;
import com.example.azheng.kuangxiaobao.bean.RankingList;
import com.example.azheng.kuangxiaobao.bean.ShopInfoBean;
import com.example.azheng.kuangxiaobao.bean.ShopTypeBean;
import com.example.azheng.kuangxiaobao.bean.ShoukuanmaBean;
import com.example.azheng.kuangxiaobao.bean.ShouruBean;
import com.example.azheng.kuangxiaobao.bean.TixianBean;
import com.example.azheng.kuangxiaobao.bean.TixianRecordBean;
import com.example.azheng.kuangxiaobao.bean.UserDetail;
import com.example.azheng.kuangxiaobao.bean.UserLeaveWordInfo;
import com.example.azheng.kuangxiaobao.bean.UserPersonalInfo;
import com.example.azheng.kuangxiaobao.bean.VersionBean;
import com.example.azheng.kuangxiaobao.bean.VideoPlayBean;
import com.example.azheng.kuangxiaobao.bean.WxTypeBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.model.MainModel;
import com.example.azheng.kuangxiaobao.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BasePresenter<MainContract.Views> implements MainContract.Presenter {
    /**
     * Created once per presenter and never reassigned in this class, so every request method goes
     * through this same MainModel instance. It is typed as the contract interface, so only methods
     * declared on MainContract.Model can be called from here.
     */
    private MainContract.Model model = new MainModel();

    /**
     * Uploads the file at filePath and reports the NormalBean reply under the tag uploadImg.
     * filePath is handed to the model as it is, with no check here for null or for whether the
     * file exists.
     */
    public void uploadImg( String filePath) {
        // When no view is attached the method returns before touching the model. Nothing is sent,
        // no loading indicator appears and no callback ever arrives, so a caller cannot tell a
        // skipped request from one still in flight.
        if (!isViewAttached()) {
            return;
        }
        // compose has to come before to(...). After to(mView.bindAutoDispose()) the value is
        // whatever that converter returns, not an Observable, and subscribe is then called on that
        // converted object.
        model.uploadImg(filePath)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NormalBean>>() {
                    // showLoading runs when the subscription starts, before any response. Each
                    // later path (onNext, onError, onComplete) calls hideLoading, so the indicator
                    // is lowered on every outcome.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<NormalBean> baseObjectBean) {
                        // hideLoading runs here and again in onComplete, so a single-response
                        // request lowers the indicator twice. The view's hideLoading must tolerate
                        // repeated calls.
                        mView.hideLoading();
                        // openMsgDialog is true, so a nonzero code is shown through onFail rather
                        // than dropped.
                        handleResult(baseObjectBean,"uploadImg", true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // getMessage() returns null for throwables created without a message, so
                        // the view's onError must accept null.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }


    /**
     * Handles responses judged by a numeric code. Code 0 is success, and the whole bean goes to
     * onSuccess with requestUrl as its tag. Any other code goes to onFail with getMsg(), but only
     * when openMsgDialog is true; otherwise the failure produces no view callback at all. Example:
     * code 0 with tag InStock calls onSuccess(bean, "InStock"), while code 500 with openMsgDialog
     * false calls nothing. The parameter is a raw type, so a BaseObjectBean of any payload matches
     * it.
     */
    void handleResult(BaseObjectBean baseResultBean, String requestUrl,boolean openMsgDialog) {
        // A null bean is ignored without any callback, so the view only sees the hideLoading
        // calls.
        if (baseResultBean != null) {
            //请求成功
            if (baseResultBean.getCode() == 0) {
                mView.onSuccess(baseResultBean, requestUrl);
            } else {
                if (openMsgDialog) mView.onFail(baseResultBean.getMsg());
            }
        }
    }

    /**
     * Handles BaseTestObjectBean responses, where isSuccess() decides instead of a numeric code.
     * On failure, an exact match of getMessage() against the fixed server text calls goLogin(),
     * and this happens even when openMsgDialog is false. Only other failure messages are governed
     * by the flag. Java picks this overload rather than the BaseObjectBean one from the argument's
     * declared type, never from the response contents.
     */
    void handleResult(BaseTestObjectBean baseResultBean, String requestUrl,boolean openMsgDialog) {
        if (baseResultBean != null) {
            //请求成功
            if (baseResultBean.isSuccess()) {
                mView.onSuccess(baseResultBean, requestUrl);
            }else {
                //会员未登录或不存在时跳转登录
                if("该会员没有登录或不存在".equals(baseResultBean.getMessage())) {
                    mView.goLogin();
                } else if(openMsgDialog) {
                    mView.onFail(baseResultBean.getMessage());
                }
            }
        }
    }

    /**
     * Variant that appends a suffix. On failure, onFail receives getMessage() with dialog appended
     * by plain string concatenation. Example: message "Code expired" with dialog "dialog" arrives
     * as "Code expireddialog", and a null message arrives as "nulldialog". Unlike the
     * three-argument BaseTestObjectBean overload it has no goLogin check, so a not-logged-in reply
     * is passed to onFail like any other failure.
     */
    void handleResult(BaseTestObjectBean baseResultBean, String requestUrl,String dialog,boolean openMsgDialog) {
        if (baseResultBean != null) {
            //请求成功
            if (baseResultBean.isSuccess()) {
                mView.onSuccess(baseResultBean, requestUrl);
            }else {
                if(openMsgDialog) mView.onFail(baseResultBean.getMessage()+dialog);
            }
        }
    }


    /**
     * Works like the three-argument code-based overload, but a failure message gets dialog
     * appended. With getMsg() "Bad input" and dialog "dialog" the view receives "Bad inputdialog",
     * and a null msg becomes "nulldialog". On success dialog is ignored.
     */
    void handleResult(BaseObjectBean baseResultBean, String requestUrl,String dialog,boolean openMsgDialog) {
        if (baseResultBean != null) {
            //请求成功
            if (baseResultBean.getCode() == 0) {
                mView.onSuccess(baseResultBean, requestUrl);
            } else {
                if(openMsgDialog) mView.onFail(baseResultBean.getMsg()+dialog);
            }
        }
    }

    /**
     * List variant. Code 0 calls onSuccessList, not onSuccess, so every view using BaseArrayBean
     * requests must handle the tag in its list callback. Nonzero codes follow the same
     * openMsgDialog rule as the other code-based overload.
     */
    void handleResult(BaseArrayBean baseResultBean, String requestUrl,boolean openMsgDialog) {
        if (baseResultBean != null) {
            //请求成功
            if (baseResultBean.getCode() == 0) {
                mView.onSuccessList(baseResultBean, requestUrl);
            } else {
                if(openMsgDialog) mView.onFail(baseResultBean.getMsg());
            }
        }
    }


    /**
     * Loads one level of an area hierarchy. type only chooses the tag the result is reported under
     * and is not sent to the model: 1 gives GetAreaList, 2 gives GetAreaShiList, 3 gives
     * GetAreaQuList. Which level is actually fetched therefore depends only on the contents of
     * map.
     */
    public void GetAreaList(Map<String, Object> map,int type) {
        if (!isViewAttached()) {
            return;
        }
        model.GetAreaList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<NormalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<NormalBean> baseObjectBean) {
                        mView.hideLoading();

                        // The switch has no default branch. Any other type, such as 0 or 4, lowers
                        // the loading indicator and then drops the response with neither a success
                        // nor a failure callback.
                        switch (type) {
                            case 1:
                                handleResult(baseObjectBean,"GetAreaList", true);
                                break;
                            case 2:
                                handleResult(baseObjectBean,"GetAreaShiList", true);
                                break;
                            case 3:
                                handleResult(baseObjectBean,"GetAreaQuList", true);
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

    /**
     * Uses the same three tags as GetAreaList(map, type), but the request is keyed by a single
     * code string. The reply is a BaseTestObjectBean, so the isSuccess overload with its goLogin
     * check handles it. Because both methods share the tags, a view that uses both cannot tell
     * from the tag which one answered.
     */
    public void GetAreaList2(String code,int type) {
        if (!isViewAttached()) {
            return;
        }
        model.GetAreaList2(code)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<AreaBean2>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<AreaBean2>> baseTestObjectBean) {
                        mView.hideLoading();
                        // As in GetAreaList, a type outside 1 to 3 drops the reply after
                        // hideLoading, and here even a not-logged-in reply skips goLogin.
                        switch (type) {
                            case 1:
                                handleResult(baseTestObjectBean,"GetAreaList", true);
                                break;
                            case 2:
                                handleResult(baseTestObjectBean,"GetAreaShiList", true);
                                break;
                            case 3:
                                handleResult(baseTestObjectBean,"GetAreaQuList", true);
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







    /**
     * Submits store data from map and expects no typed payload, only code and msg. A rejected
     * submission is shown through onFail because openMsgDialog is true.
     */
    public void AddzhiboStoreInfo(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.AddzhiboStoreInfo(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"AddzhiboStoreInfo", true);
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
    /**
     * Edit counterpart of AddzhiboStoreInfo with the same raw-bean handling. The two differ only
     * in the model call and the tag, so a view listening for one tag does not react to the other.
     */
    public void EditzhiboStoreInfo(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.EditzhiboStoreInfo(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"EditzhiboStoreInfo", true);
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
    /**
     * Fetches store details as a ShopInfoBean. onSuccess receives the whole wrapper, so the view
     * reads the bean out of it itself, and a nonzero code is shown through onFail.
     */
    public void PullZhiboStoreInfo(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.PullZhiboStoreInfo(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ShopInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<ShopInfoBean> baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"PullZhiboStoreInfo", true);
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



    /**
     * The stock product list comes back as a BaseArrayBean, so success arrives through
     * onSuccessList under the tag GetStockProducts, not through onSuccess.
     */
    public void GetStockProducts(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetStockProducts(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<KuCunProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext( BaseArrayBean<KuCunProductBean> baseArrayBean) {
                        mView.hideLoading();
                        handleResult(baseArrayBean,"GetStockProducts", true);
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

    /**
     * Shares model.ScanProductInfo with ScanProductInfoChuku, so both send the same request with
     * whatever map holds. They differ only in the tag and the failure suffix, which is how the
     * view knows which flow started the scan.
     */
    public void ScanProductInfoRuku(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.ScanProductInfo(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<KuCunProductBeanP>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext( BaseObjectBean<KuCunProductBeanP> baseObjectBean) {
                        mView.hideLoading();

                        // Uses the suffix overload with the tag itself as the suffix. A failure
                        // message "Not found" therefore reaches onFail as "Not
                        // foundScanProductInfoRuku".
                        handleResult(baseObjectBean,"ScanProductInfoRuku","ScanProductInfoRuku", true);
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

    /**
     * Counterpart of ScanProductInfoRuku over the same model call. The result is reported under
     * ScanProductInfoChuku, so each flow's success handler only sees its own scans.
     */
    public void ScanProductInfoChuku(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.ScanProductInfo(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<KuCunProductBeanP>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext( BaseObjectBean<KuCunProductBeanP> baseObjectBean) {
                        mView.hideLoading();

                        // The failure text gets ScanProductInfoChuku appended, for example "Not
                        // foundScanProductInfoChuku". This keeps it apart from the Ruku flow when
                        // the view inspects onFail messages.
                        handleResult(baseObjectBean,"ScanProductInfoChuku","ScanProductInfoChuku", true);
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

    /**
     * Posts the stock entry described by map and expects only code and msg back. A nonzero code is
     * shown through onFail, and code 0 reaches onSuccess under InStock.
     */
    public void InStock(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.InStock(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"InStock", true);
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

    /**
     * Stock-out counterpart of InStock. It is reported under OutStock with the same failure
     * display, so the view must branch on the tag to refresh the right screen.
     */
    public void OutStock(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.OutStock(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"OutStock", true);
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

    /**
     * Deletes the stock product described by map. Success carries no typed payload, only the tag
     * DelStockProduct, and a rejected delete is shown through onFail.
     */
    public void DelStockProduct(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.DelStockProduct(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"DelStockProduct", true);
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

    /**
     * Fetches KuCunTotalBean totals with openMsgDialog false. A nonzero code therefore leaves the
     * view with no callback at all: it sees showLoading and hideLoading and nothing else.
     */
    public void GetStockIndexStats(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetStockIndexStats(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<KuCunTotalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext( BaseObjectBean<KuCunTotalBean> baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"GetStockIndexStats", false);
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

    /**
     * Log list that shares the tag StockLog with OutStockLog and GetStockLog. All three land in
     * the same onSuccessList branch, and the tag alone does not say which query produced the list.
     */
    public void InStockLog(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.InStockLog(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<StockLogBean>>() {
                    @Override
                    public void onNext( BaseArrayBean<StockLogBean> baseArrayBean) {
                        mView.hideLoading();
                        handleResult(baseArrayBean,"StockLog", true);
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

                    // RxJava calls onSubscribe before any other callback, whatever its place in
                    // the source. Its body is empty in this method, so no loading indicator is
                    // shown, yet onNext and onComplete still call hideLoading.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Second of the three StockLog queries. It reports under the same tag and likewise raises no
     * loading indicator, because its onSubscribe is empty.
     */
    public void OutStockLog(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.OutStockLog(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<StockLogBean>>() {

                    @Override
                    public void onNext( BaseArrayBean<StockLogBean> baseArrayBean) {
                        mView.hideLoading();
                        handleResult(baseArrayBean,"StockLog", true);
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

                    // Declared last but still called first. The empty body means hideLoading later
                    // runs without a matching showLoading for this request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Third query reported under StockLog, again through onSuccessList with failures shown. As
     * with the other two, only the map contents decide which log entries come back.
     */
    public void GetStockLog(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetStockLog(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<StockLogBean>>() {

                    @Override
                    public void onNext( BaseArrayBean<StockLogBean> baseArrayBean) {
                        mView.hideLoading();
                        handleResult(baseArrayBean,"StockLog", true);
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

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Shares the tag stockLogRem, with a lower-case s, with OutStockLogRem. The view has to match
     * that exact casing, which differs from the StockLog tag used by the log lists. Unlike those
     * lists, this method does show the loading indicator.
     */
    public void InStockLogRem(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.InStockLogRem(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"stockLogRem", true);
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


    /**
     * Same tag as InStockLogRem, so the view's success branch covers both. Only the model method
     * differs between the two.
     */
    public void OutStockLogRem(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.OutStockLogRem(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"stockLogRem", true);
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






    /**
     * Loads HomeDataBean statistics. Unlike GetStockIndexStats, a failure here is shown through
     * onFail because openMsgDialog is true.
     */
    public void HomeStatistics(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.HomeStatistics(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<HomeDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<HomeDataBean> baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"HomeStatistics", true);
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

    /**
     * One of the few methods that does not go through handleResult.
     */
    public void GetDrawPrizeDet(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetDrawPrizeDet(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ChouJiangDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<ChouJiangDetailBean> baseObjectBean) {
                        mView.hideLoading();
                      // onSuccess is called for every response, whatever its code, so a nonzero
                      // code reaches the view as a success under GetDrawPrizeDet. The view must
                      // check getCode() itself, and onFail is never called from this method.
                      mView.onSuccess(baseObjectBean,"GetDrawPrizeDet");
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

    /**
     * Loads the ChouJiangSetBean settings through the normal code check, so a nonzero code goes to
     * onFail, unlike GetDrawPrizeDet.
     */
    public void GetDrawPrizeSet(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetDrawPrizeSet(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ChouJiangSetBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<ChouJiangSetBean> baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"GetDrawPrizeSet", true);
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


    /**
     * Creates draw settings from map. Only code and msg come back, and success is reported under
     * AddDrawPrizeSet.
     */
    public void AddDrawPrizeSet(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.AddDrawPrizeSet(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"AddDrawPrizeSet", true);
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

    /**
     * Update counterpart of AddDrawPrizeSet with its own tag AltDrawPrizeSet. Its failure handling
     * is the same.
     */
    public void AltDrawPrizeSet(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.AltDrawPrizeSet(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"AltDrawPrizeSet", true);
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

    /**
     * Sends map to model.CloseRaffle and expects only code and msg. Success is reported under
     * CloseRaffle, and failures are shown.
     */
    public void CloseRaffle(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.CloseRaffle(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"CloseRaffle", true);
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

    /**
     * Reuses ChouJiangDetailBean, the payload type of GetDrawPrizeDet, but goes through
     * handleResult. Here a nonzero code therefore yields onFail instead of onSuccess.
     */
    public void GetDrawRecord(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetDrawRecord(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ChouJiangDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<ChouJiangDetailBean> baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"GetDrawRecord", true);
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

    /**
     * Returns the poster as a BaseObjectBean<String>.
     */
    public void CrtPoster(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.CrtPoster(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<String> baseObjectBean) {
                        mView.hideLoading();
                        // Like GetDrawPrizeDet, this bypasses handleResult. Every response, failed
                        // or not, arrives in onSuccess under CrtPoster, so the view must check the
                        // code before using the string.
                        mView.onSuccess(baseObjectBean,"CrtPoster");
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

    /**
     * Loads the ShoukuanmaBean for the map's parameters. A nonzero code is shown through onFail,
     * and success goes to onSuccess under GetMoneyQrcode.
     */
    public void GetMoneyQrcode(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetMoneyQrcode(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ShoukuanmaBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<ShoukuanmaBean> baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"GetMoneyQrcode", true);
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

    /**
     * Loads RankingList data through the code-based overload with failures shown. The single
     * RankingList payload arrives via onSuccess, not the list callback.
     */
    public void GetRankingList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetRankingList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<RankingList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<RankingList> baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"GetRankingList", true);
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

    /**
     * The product list is wrapped in a BaseObjectBean, not a BaseArrayBean, so it arrives through
     * onSuccess rather than onSuccessList. openMsgDialog is false, so a nonzero code is dropped
     * silently.
     */
    public void getProduct(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.getProduct(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ArrayList<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<ArrayList<ProductBean>> baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"getProduct", false);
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

    /**
     * Sends the off-shelf request in map and reports success under ZhiboProductOffShelf. A
     * rejected request is shown through onFail.
     */
    public void ZhiboProductOffShelf(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.ZhiboProductOffShelf(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"ZhiboProductOffShelf", true);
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

    /**
     * Opposite of ZhiboProductOffShelf, with its own tag. Its handling of code and msg is the
     * same.
     */
    public void ZhiboProductShelves(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.ZhiboProductShelves(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"ZhiboProductShelves", true);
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

    /**
     * Adds a product described by map. Only code and msg are expected, and failures are shown.
     */
    public void AddZhiboProduct(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.AddZhiboProduct(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"AddZhiboProduct", true);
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

    /**
     * Edit counterpart of AddZhiboProduct, reported under EditZhiboProduct. Its failure display is
     * identical.
     */
    public void EditZhiboProduct(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.EditZhiboProduct(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"EditZhiboProduct", true);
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

    /**
     * Store types arrive as a BaseArrayBean through onSuccessList. openMsgDialog is false, so a
     * failed lookup gives the view no callback.
     */
    public void GetStoreTypeALL(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetStoreTypeALL(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ShopTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseArrayBean<ShopTypeBean> baseArrayBean) {
                        mView.hideLoading();
                        handleResult(baseArrayBean,"GetStoreTypeALL", false);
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

    /**
     * Takes no arguments and returns a list of strings. With openMsgDialog false, a failure only
     * reaches the view when its message is the fixed not-logged-in text, which calls goLogin. Any
     * other failure is silent.
     */
    public void GetSxfMccOne() {
        if (!isViewAttached()) {
            return;
        }
        model.GetSxfMccOne()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<String>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetSxfMccOne", false);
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

    /**
     * Next lookup after GetSxfMccOne, keyed by code and returning WxTypeBean entries. Failure
     * handling is the same: only the not-logged-in text produces a callback.
     */
    public void GetSxfMccThree(String code) {
        if (!isViewAttached()) {
            return;
        }
        model.GetSxfMccThree(code)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<WxTypeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<WxTypeBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetSxfMccThree", false);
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




    /**
     * First bank-area level with no parameters. Failures are silent except the goLogin case.
     */
    public void GetBankLineOne() {
        if (!isViewAttached()) {
            return;
        }
        model.GetBankLineOne()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<BankAreaBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<BankAreaBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetBankLineOne", false);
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

    /**
     * Second level, filtered by parentCode. It reports under GetBankLineTwo.
     */
    public void GetBankLineTwo(String parentCode) {
        if (!isViewAttached()) {
            return;
        }
        model.GetBankLineTwo(parentCode)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<BankAreaBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<BankAreaBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetBankLineTwo", false);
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
    /**
     * Sends exactly the same model call as GetBankLineTwo and differs only in the tag
     * GetBankLineTwo2. This lets the view feed two separate pickers from one request type.
     */
    public void GetBankLineTwo2(String parentCode) {
        if (!isViewAttached()) {
            return;
        }
        model.GetBankLineTwo(parentCode)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<BankAreaBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<BankAreaBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetBankLineTwo2", false);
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


    /**
     * Third level, returning BankLineBean entries for parentCode. Failures are silent except the
     * goLogin case.
     */
    public void GetBankLineThree(String parentCode) {
        if (!isViewAttached()) {
            return;
        }
        model.GetBankLineThree(parentCode)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<BankLineBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<BankLineBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetBankLineThree", false);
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

    /**
     * Fourth bank level, filtered by cityCode and bankCode. Both are passed to the model
     * unchanged.
     */
    public void GetBankLineFour(String cityCode, String bankCode) {
        if (!isViewAttached()) {
            return;
        }
        // Both codes are sent even when null or empty. This presenter does not check that the
        // earlier levels were chosen first.
        model.GetBankLineFour(cityCode, bankCode)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<BankLineBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<BankLineBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        // openMsgDialog is false, so an empty or failed lookup leaves the picker
                        // without any callback unless the not-logged-in text triggers goLogin.
                        handleResult(baseTestObjectBean,"GetBankLineFour", false);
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

    /**
     * Submits the application in map with a raw BaseTestObjectBean reply. Failures are shown
     * through onFail, and the not-logged-in text triggers goLogin.
     */
    public void ApplyStore(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.ApplyStore(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"ApplyStore", true);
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

    /**
     * Takes no arguments and loads an ApplyStoreDetail. Failures are shown, so an absent record
     * appears as an onFail message if the server marks it unsuccessful.
     */
    public void GetDetailedApplyStore() {
        if (!isViewAttached()) {
            return;
        }
        model.GetDetailedApplyStore()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<ApplyStoreDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<ApplyStoreDetail> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetDetailedApplyStore", true);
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


    /**
     * Loads UserDetail through model.GetUserInfo. Failures are shown, and the not-logged-in text
     * sends the view to login.
     */
    public void GetUserInfo(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetUserInfo(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<UserDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<UserDetail> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetUserInfo", true);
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

    /**
     * Calls model.GetUserRegInfo, not GetUserInfo, and reports under GetUserInfo2. The payload
     * type is the same UserDetail.
     */
    public void GetUserInfo2(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetUserRegInfo(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<UserDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<UserDetail> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetUserInfo2", true);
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

    /**
     * Sends the same GetUserRegInfo request as GetUserInfo2. Only the tag GetUserInfo3 differs, so
     * each caller's screen can tell its own reply apart.
     */
    public void GetUserInfo3(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetUserRegInfo(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<UserDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<UserDetail> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetUserInfo3", true);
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

    /**
     * Loads a MacFileListBean through the code-based overload. Failures are shown through onFail.
     */
    public void GetAllMacFile(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetAllMacFile(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MacFileListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext( BaseObjectBean<MacFileListBean> baseObjectBean) {
                        mView.hideLoading();

                        handleResult(baseObjectBean,"GetAllMacFile", true);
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


    /**
     * Handles an isSuccess-style reply, but hands it to the view in BaseObjectBean form.
     */
    public void Booth_FindMacFileList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.Booth_FindMacFileList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<ArrayList<MacFileBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext( BaseTestObjectBean<ArrayList<MacFileBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        if (baseTestObjectBean != null) {
                            //请求成功
                            if (baseTestObjectBean.isSuccess()) {
                                // The content is moved into a new BaseObjectBean, so the view
                                // reads it with getData() through the same onSuccess path as the
                                // BaseObjectBean requests. Only setData is called, so the original
                                // response's message and other fields are not carried over.
                                BaseObjectBean macFileListBean = new BaseObjectBean<>();
                                macFileListBean.setData(baseTestObjectBean.getContent());
                                mView.onSuccess(macFileListBean,"Booth_FindMacFileList");
                            }  else {
                                // onFail is called directly here, with no goLogin check and no
                                // flag. A not-logged-in reply is therefore shown as an ordinary
                                // failure message.
                                mView.onFail(baseTestObjectBean.getMessage());
                            }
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


    /**
     * Loads a CloudCouponBean through the code-based overload. Failures are shown, and success
     * reaches onSuccess under GetCloudCoupon.
     */
    public void GetCloudCoupon(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetCloudCoupon(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CloudCouponBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext( BaseObjectBean<CloudCouponBean> baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"GetCloudCoupon", true);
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

    /**
     * Income history arrives as a BaseArrayBean through onSuccessList. openMsgDialog is false, so
     * a failed page leaves the list without any callback.
     */
    public void  GetUserMoneyHistory(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetUserMoneyHistory(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ShouruBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseArrayBean<ShouruBean> baseArrayBean) {
                        mView.hideLoading();
                        handleResult(baseArrayBean,"GetUserMoneyHistory", false);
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

    /**
     * Loads the TixianBean account binding with failures suppressed. The view cannot tell an error
     * from no reply except through onError.
     */
    public void  GetWxOrZfb(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetWxOrZfb(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<TixianBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<TixianBean> baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"GetWxOrZfb", false);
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

    /**
     * Uses the suffix overload with the literal "dialog". A rejected bind reaches onFail as
     * getMsg() followed by "dialog", for example "Already bounddialog".
     */
    public void BindWxOrZfb(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.BindWxOrZfb(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"BindWxOrZfb", "dialog",true);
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



    /**
     * Like BindWxOrZfb, a failure message arrives with "dialog" appended. Success is reported
     * under SetPayPass with no typed payload.
     */
    public void  SetPayPass(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.SetPayPass(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"SetPayPass", "dialog",true);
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

    /**
     * Failure text gets the "dialog" suffix, for example "Insufficient balancedialog". Success
     * carries only code and msg under UserWithdrawal.
     */
    public void  UserWithdrawal(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.UserWithdrawal(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"UserWithdrawal", "dialog",true);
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

    /**
     * Returns a CodeBean on success. A failure message arrives with "dialog" appended, the same as
     * the other account requests.
     */
    public void  SendVerificationCode(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.SendVerificationCode(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<CodeBean> baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"SendVerificationCode", "dialog",true);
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


    /**
     * Same suffix handling as SetPayPass. Success is reported under UpdatePassword with no typed
     * payload.
     */
    public void  UpdatePassword(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.UpdatePassword(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"UpdatePassword", "dialog",true);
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

    /**
     * Withdrawal records come back as a BaseArrayBean through onSuccessList. Failures are
     * suppressed.
     */
    public void  GetUserWithdrawalList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetUserWithdrawalList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<TixianRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseArrayBean<TixianRecordBean> baseArrayBean) {
                        mView.hideLoading();
                        handleResult(baseArrayBean,"GetUserWithdrawalList", false);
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


    /**
     * Handles its codes inline instead of calling handleResult, because code 2 needs its own tag.
     */
    public void  GetLiveRecordingDet1(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetLiveRecordingDet1(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VideoPlayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<VideoPlayBean> baseObjectBean) {
                        mView.hideLoading();
                        if (baseObjectBean != null) {
                            //请求成功
                            if (baseObjectBean.getCode()==0) {
                                mView.onSuccess(baseObjectBean,"GetLiveRecordingDet1");
                            }
                            else if(baseObjectBean.getCode()==2){
                                mView.onSuccess(baseObjectBean,"GetLiveRecordingDet2");
                            }else {
                                mView.onFail(baseObjectBean.getMsg());
                            }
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


    /**
     * Version check using the BaseTestObjectBean suffix overload with the tag as suffix. A failure
     * appears as, for example, "Not availableGetVersion", and a not-logged-in reply does not call
     * goLogin.
     */
    public void  GetVersion(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetVersion(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<VersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<VersionBean> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetVersion", "GetVersion",true);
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

    /**
     * KuCunProductBean2 entries arrive through onSuccessList. With openMsgDialog false, a failure
     * produces no callback.
     */
    public void GetNoEffectiveStockProducts(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetNoEffectiveStockProducts(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<KuCunProductBean2>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }
                    @Override
                    public void onNext( BaseArrayBean<KuCunProductBean2> baseArrayBean) {
                        mView.hideLoading();
                        handleResult(baseArrayBean,"GetNoEffectiveStockProducts", false);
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

    /**
     * Expects only code and msg in a raw BaseObjectBean. A nonzero code is shown through onFail.
     */
    public void GetBindingDevice(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetBindingDevice(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        handleResult(baseObjectBean,"GetBindingDevice", true);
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


    /**
     * The model emits a bare list with no response wrapper.
     */
    public void laozhang(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.laozhang(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<ArrayList<LaoZhangSb>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ArrayList<LaoZhangSb> list) {
                        mView.hideLoading();
                        // The list is wrapped in a BaseObjectBean with code set to 0 so that it
                        // can pass through handleResult. Since the code is forced to 0, every
                        // emitted list is treated as a success, and the false flag never comes
                        // into play.
                        BaseObjectBean baseObjectBean = new BaseObjectBean();
                        baseObjectBean.setCode(0);
                        baseObjectBean.setData(list);
                        handleResult(baseObjectBean, "laozhang", false);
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

    /**
     * Loads a ProductItemBean with failures suppressed. A nonzero code leaves the view with only
     * the loading calls.
     */
    public void  GetStorageSpecification(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetStorageSpecification(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ProductItemBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseObjectBean<ProductItemBean> baseObjectBean) {
                        mView.hideLoading();
                            handleResult(baseObjectBean,"GetStorageSpecification", false);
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



    /**
     * BaseTestObjectBean suffix overload with "dialog": a failure reaches onFail as the message
     * plus "dialog". There is no goLogin check, which matters for a request that may be made
     * before login.
     */
    public void  FindPassword(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.FindPassword(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"FindPassword", "dialog",true);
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

    /**
     * Failures are suppressed unless the message is the fixed not-logged-in text. A rejected send
     * otherwise gives no callback.
     */
    public void  SMSSendCode(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.SMSSendCode(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"SMSSendCode", false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError is called before hideLoading here, the reverse of the methods
                        // above. Each remaining method in the class keeps this order, so a view
                        // that shows a dialog in onError still has the indicator up at that
                        // moment.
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
     * Vendor list with failures suppressed apart from goLogin. The List payload arrives through
     * onSuccess, not onSuccessList, because the wrapper is a BaseTestObjectBean.
     */
    public void  FindCloudCouponVendorList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.FindCloudCouponVendorList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<CouponVendorBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<CouponVendorBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"FindCloudCouponVendorList", false);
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
     * Loads a single CloudCouponBean. This is the same payload type as GetCloudCoupon but a
     * different wrapper and overload, so failure is judged by isSuccess here.
     */
    public void  CloudCouponVendorDetails(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.CloudCouponVendorDetails(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<CloudCouponBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<CloudCouponBean> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"CloudCouponVendorDetails", false);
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
     * Loads the list of FindCloudCouponHostBean entries. Only the not-logged-in failure produces a
     * callback.
     */
    public void  FindCloudCouponHostList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.FindCloudCouponHostList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<FindCloudCouponHostBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<FindCloudCouponHostBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"FindCloudCouponHostList", false);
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
     * Places a coupon order. body is passed to the model unchanged, and the result is an
     * ImmediateOrderBean.
     */
    public void  CloudCouponOrder(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.CloudCouponOrder(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<ImmediateOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<ImmediateOrderBean> baseTestObjectBean) {
                        mView.hideLoading();
                        // openMsgDialog is false, so a rejected order reaches the view only when
                        // it is the not-logged-in case. Otherwise the view must rely on the
                        // missing onSuccess.
                        handleResult(baseTestObjectBean,"CloudCouponOrder", false);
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
     * Loads the list of PrintCouponDisplayInfoBean entries under the tag PrintCouponDisplayList.
     * Failures are silent except goLogin.
     */
    public void  PrintCouponDisplayList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.PrintCouponDisplayList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<PrintCouponDisplayInfoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<PrintCouponDisplayInfoBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"PrintCouponDisplayList", false);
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
     * Loads one coupon display. body is passed through unchanged.
     */
    public void  PrintCouponDisplayShow(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.PrintCouponDisplayShow(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<PrintCouponDisplayShow>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<PrintCouponDisplayShow> baseTestObjectBean) {
                        mView.hideLoading();
                        // A failed lookup is silent except for the goLogin case, so the view keeps
                        // whatever it showed before.
                        handleResult(baseTestObjectBean,"PrintCouponDisplayShow", false);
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
     * Address list as a List of AddressNewBean through onSuccess. Failures are suppressed apart
     * from goLogin.
     */
    public void  AddressList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.AddressList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<AddressNewBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<AddressNewBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"AddressList", false);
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
     * body is sent to the model unchanged. On success the view receives the AddressNewBean in the
     * reply under AddAddress.
     */
    public void  AddAddress(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.AddAddress(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<AddressNewBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<AddressNewBean> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"AddAddress", false);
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
     * Update counterpart of AddAddress with the same payload type and silent failure. It reports
     * under UpAddress.
     */
    public void  UpAddress(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.UpAddress(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<AddressNewBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<AddressNewBean> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"UpAddress", false);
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
     * This overload takes only a map and calls model.GetAreaListNew, reporting under
     * GetAreaListNew. It is a separate path from GetAreaList(map, type), and Java picks between
     * the two by argument count.
     */
    public void  GetAreaList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetAreaListNew(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<AreaNewBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<AreaNewBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetAreaListNew", false);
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
     * body goes to the model unchanged, and the reply is an ImmediateOrderBean, the same type as
     * CloudCouponOrder. Failures are silent except goLogin.
     */
    public void  PrintCouponDisplay(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.PrintCouponDisplay(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<ImmediateOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<ImmediateOrderBean> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"PrintCouponDisplay", false);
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
     * Returns a PayResultBean for the order in body. Failures are suppressed, so the view only
     * learns of a rejected payment through the not-logged-in path or the absence of success.
     */
    public void  AppPaymentOrder(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.AppPaymentOrder(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<PayResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<PayResultBean> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"AppPaymentOrder", false);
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
     * Raw BaseTestObjectBean reply, so success carries no payload, only the tag DefaultAddress.
     */
    public void  DefaultAddress(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.DefaultAddress(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"DefaultAddress", false);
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
     * Deletes the address described by body. Like DefaultAddress it expects no payload, and
     * failures are silent.
     */
    public void  DeleteAddress(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.DeleteAddress(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"DeleteAddress", false);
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
     * Vendor list typed as CloudCouponVendorBean, separate from FindCloudCouponVendorList, which
     * returns CouponVendorBean. The two tags are not interchangeable.
     */
    public void  CloudCouponVendorList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.CloudCouponVendorList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<CloudCouponVendorBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<CloudCouponVendorBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"CloudCouponVendorList", false);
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
     * Both maps are passed to the model in order, without merging. Which carries paging and which
     * carries filters is decided by the model.
     */
    public void  FindOrderList(Map<String, Object> map, Map<String, Object> map1) {
        if (!isViewAttached()) {
            return;
        }
        model.FindOrderList(map, map1)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<OrdersEntityBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<OrdersEntityBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"FindOrderList", false);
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
     * Withdrawal records as a BaseTestObjectBean list. These are the same TixianRecordBean entries
     * as GetUserWithdrawalList but with isSuccess-based handling.
     */
    public void  GetWithdrawCashList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.GetWithdrawCashList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<TixianRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<TixianRecordBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetWithdrawCashList", false);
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
     * Takes no arguments and loads a TixianBean. Failures are silent except goLogin.
     */
    public void  UserWithdrawShow() {
        if (!isViewAttached()) {
            return;
        }
        model.UserWithdrawShow()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<TixianBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<TixianBean> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"UserWithdrawShow", false);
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
     * A failure message arrives with "dialog" appended, for example "Invalid accountdialog". There
     * is no goLogin check on this path.
     */
    public void  AddUserCashAccount(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.AddUserCashAccount(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"AddUserCashAccount", "dialog",true);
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
     * body is sent unchanged. Failure handling is the same "dialog"-suffix path as
     * AddUserCashAccount.
     */
    public void  WithdrawUpAddress(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.WithdrawUpAddress(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"AddUserCashAccount", "dialog",true);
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
     * Submits the withdrawal in body. A rejection reaches onFail with "dialog" appended, and
     * success carries only the status.
     */
    public void  AddWithdrawCash(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.AddWithdrawCash(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"AddWithdrawCash", "dialog",true);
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
     * Same two-map shape as FindOrderList, but through model.OrderFindOrderList and tagged
     * OrderFindOrderList, so the view handles the two order lists separately.
     */
    public void  OrderFindOrderList(Map<String, Object> map, Map<String, Object> map1) {
        if (!isViewAttached()) {
            return;
        }
        model.OrderFindOrderList(map, map1)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<OrdersEntityBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<OrdersEntityBean>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"OrderFindOrderList", false);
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
     * Loads an OrdersEntityDetailBean for body. Failures are silent except goLogin.
     */
    public void  OrderDetails(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.OrderDetails(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<OrdersEntityDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<OrdersEntityDetailBean> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"OrderDetails", false);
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
     * Takes no arguments and loads UserPersonalInfo. With openMsgDialog false, an expired login is
     * still caught by the goLogin check.
     */
    public void  GetUserPersonalInfo() {
        if (!isViewAttached()) {
            return;
        }
        model.GetUserPersonalInfo()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<UserPersonalInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<UserPersonalInfo> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetUserPersonalInfo", false);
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
     * Despite returning a single CbhUserSourcePlatformEntity, not a List, it reports under
     * FindPlatformList. Failures are silent.
     */
    public void  FindPlatformList(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.FindPlatformList(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<CbhUserSourcePlatformEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<CbhUserSourcePlatformEntity> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"FindPlatformList", false);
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
     * Raw BaseTestObjectBean reply, so success carries no typed payload. Failures are silent
     * except goLogin.
     */
    public void  AlipayAppPaymentOrder(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.AlipayAppPaymentOrder(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"AlipayAppPaymentOrder", false);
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
     * Loads a NormalBean with no arguments. Compare UserLeaveWordGetUserShareCode, which returns a
     * CbhUserShareCodeEntity and shows failures.
     */
    public void  GetUserShareCode() {
        if (!isViewAttached()) {
            return;
        }
        model.GetUserShareCode()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<NormalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<NormalBean> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetUserShareCode", false);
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
     * The two maps are passed through in order, as in FindOrderList. Results arrive as a List of
     * CbhUserAfterSale through onSuccess.
     */
    public void  AppGetUserAfterSaleList(Map<String, Object> map, Map<String, Object> map1) {
        if (!isViewAttached()) {
            return;
        }
        model.AppGetUserAfterSaleList(map, map1)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<CbhUserAfterSale>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<CbhUserAfterSale>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"AppGetUserAfterSaleList", false);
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
     * Takes one id string. The reply holds a single CbhUserAfterSale, and failures are silent
     * except goLogin.
     */
    public void  AppUserAfterSaleDetails(String id) {
        if (!isViewAttached()) {
            return;
        }
        model.AppUserAfterSaleDetails(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<CbhUserAfterSale>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<CbhUserAfterSale> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"AppUserAfterSaleDetails", false);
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
     * Sends id and expects only a status, with success reported under SubmitPlatform.
     */
    public void  SubmitPlatform(String id) {
        if (!isViewAttached()) {
            return;
        }
        model.SubmitPlatform(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"SubmitPlatform", false);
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
     * Marks the after-sale entry id. It expects no payload, and failures are silent.
     */
    public void  ProcessedUserAfterSale(String id) {
        if (!isViewAttached()) {
            return;
        }
        model.ProcessedUserAfterSale(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"ProcessedUserAfterSale", false);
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
     * Suffixed handler: a failure reaches onFail with the action name appended.
     */
    public void  OneselfPrintCouponDisplay(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.OneselfPrintCouponDisplay(body)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        // The four-argument BaseTestObjectBean overload has no goLogin branch, so
                        // a not-logged-in reply shows as a suffixed onFail message instead of
                        // redirecting.
                        handleResult(baseTestObjectBean,"OneselfPrintCouponDisplay", "OneselfPrintCouponDisplay",true);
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
     * Share code entity. A failure reaches onFail with the action name appended.
     */
    public void  UserLeaveWordGetUserShareCode(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.UserLeaveWordGetUserShareCode(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<CbhUserShareCodeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<CbhUserShareCodeEntity> baseTestObjectBean) {
                        mView.hideLoading();
                        // As in OneselfPrintCouponDisplay, the suffix overload skips goLogin. The
                        // not-logged-in message is shown with the tag appended.
                        handleResult(baseTestObjectBean,"UserLeaveWordGetUserShareCode", "UserLeaveWordGetUserShareCode",true);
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
     * Two maps are passed through in order. The result is a List of UserLeaveWordInfo, and
     * failures are silent.
     */
    public void  UserLeaveWordList(Map<String, Object> map, Map<String, Object> map1) {
        if (!isViewAttached()) {
            return;
        }
        model.UserLeaveWordList(map, map1)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<UserLeaveWordInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<UserLeaveWordInfo>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"UserLeaveWordList", false);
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
     * Coupon download status. A failure reaches onFail with the action name appended.
     */
    public void  OneselfPrintCouponDisplayStatus(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.OneselfPrintCouponDisplayStatus(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<CbhCloudCouponDownloadEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<CbhCloudCouponDownloadEntity> baseTestObjectBean) {
                        mView.hideLoading();
                        // The suffix overload is used even though this is a status read. Every
                        // unsuccessful reply, including a not-logged-in one, reaches onFail with
                        // the tag appended.
                        handleResult(baseTestObjectBean,"OneselfPrintCouponDisplayStatus", "OneselfPrintCouponDisplayStatus",true);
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
     * Takes no arguments and loads BaseDataInfo. Failures are silent except goLogin.
     */
    public void  BaseDataInfo() {
        if (!isViewAttached()) {
            return;
        }
        model.BaseDataInfo()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<BaseDataInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<BaseDataInfo> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"BaseDataInfo", false);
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
     * Sends the logout request. The outcome is never passed to onSuccess or onFail.
     */
    public void  LoginOut() {
        if (!isViewAttached()) {
            return;
        }
        model.LoginOut()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        // The reply is not inspected: whatever isSuccess() says, the view only
                        // learns that loading ended. Only a transport error reaches onError.
                        mView.hideLoading();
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
     * Takes no arguments and loads a CbhLiveRecordingEntity. Failures are silent except goLogin.
     */
    public void  GetLiveAdvance() {
        if (!isViewAttached()) {
            return;
        }
        model.GetLiveAdvance()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<CbhLiveRecordingEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<CbhLiveRecordingEntity> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetLiveAdvance", false);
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
     * Loads the LiveStreamingShow state. Failures are silent except goLogin.
     */
    public void  GetLiveStreaming() {
        if (!isViewAttached()) {
            return;
        }
        model.GetLiveStreaming()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<LiveStreamingShow>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<LiveStreamingShow> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"GetLiveStreaming", false);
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
     * Sends the map and expects only a status. Success is reported under UpLiveStreaming.
     */
    public void  UpLiveStreaming(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.UpLiveStreaming(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"UpLiveStreaming", false);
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
     * Creates a recording from map and returns the CbhLiveRecordingEntity. Failures are silent
     * except goLogin.
     */
    public void  AddLiveRecording(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.AddLiveRecording(map)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<CbhLiveRecordingEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<CbhLiveRecordingEntity> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"AddLiveRecording", false);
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
     * Sends liveRecordingId unchanged. The reply uses the same entity type as AddLiveRecording but
     * reports under StartLiveRecording.
     */
    public void  StartLiveRecording(String liveRecordingId) {
        if (!isViewAttached()) {
            return;
        }
        model.StartLiveRecording(liveRecordingId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<CbhLiveRecordingEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<CbhLiveRecordingEntity> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"StartLiveRecording", false);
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
     * Loads a List of ProductListLive entries for liveRecordingId. Failures are silent except
     * goLogin.
     */
    public void  FindProductListLive(String liveRecordingId) {
        if (!isViewAttached()) {
            return;
        }
        model.FindProductListLive(liveRecordingId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean<List<ProductListLive>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean<List<ProductListLive>> baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"FindProductListLive", false);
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
     * Sends liveRecordingId and expects only a status. Success is reported under
     * CloseLiveRecording.
     */
    public void  CloseLiveRecording(String liveRecordingId) {
        if (!isViewAttached()) {
            return;
        }
        model.CloseLiveRecording(liveRecordingId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseTestObjectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext( BaseTestObjectBean baseTestObjectBean) {
                        mView.hideLoading();
                        handleResult(baseTestObjectBean,"CloseLiveRecording", false);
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
