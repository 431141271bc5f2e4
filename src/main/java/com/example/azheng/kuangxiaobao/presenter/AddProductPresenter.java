/*
 * Sends each request the product editing screen needs through one model instance and feeds each
 * reply back to the attached view. Every public method follows the same path. It returns early
 * unless a view is attached, calls the matching model method, and applies RxScheduler's
 * Obs_io_main transformer and the view's bindAutoDispose converter. It then subscribes an Observer
 * that shows loading on subscribe and forwards either the response or the error message. The model
 * field and the inherited mView are the only shared state. Calls do not wait on one another, so
 * overlapping requests each show and hide loading on their own.
 */
package com.example.azheng.kuangxiaobao.presenter;

import com.example.azheng.kuangxiaobao.base.BasePresenter;
import com.example.azheng.kuangxiaobao.bean.AttributeBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.bean.TagBean;
import com.example.azheng.kuangxiaobao.contract.AddProductContract;
import com.example.azheng.kuangxiaobao.model.AddProductModel;
import com.example.azheng.kuangxiaobao.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class AddProductPresenter extends BasePresenter<AddProductContract.View> implements AddProductContract.Presenter {
    /**
     * One model per presenter, built when the presenter is and used by every method here; the
     * concrete AddProductModel is fixed at construction rather than passed in.
     */
    private AddProductContract.Model model = new AddProductModel();

    /**
     * Without an attached view the method returns before touching the model, so no request is made
     * and none of the view callbacks below fire; body is handed to the model untouched.
     */
    @Override

    public void addProduct(Object body) {
        if (!isViewAttached()) {
            return;
        }
        // Nothing is sent until subscribe runs; the chain starts from the model's Observable,
        // applies the RxScheduler transformer, then passes through the view's bindAutoDispose
        // converter, and the Observer subscribes to what that converter returns.
        model.addProduct(body)
                .compose(RxScheduler.<BaseObjectBean>Obs_io_main())
                .to(mView.<BaseObjectBean>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean>() {
                    // The Disposable is not stored, so this presenter has no handle to cancel the
                    // request itself; showLoading is the first view call made for the
                    // subscription.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    // Loading is hidden before the view gets the response, and onComplete hides it
                    // again, so a reply that emits one item and completes calls hideLoading twice;
                    // the view has to tolerate repeated calls.
                    @Override
                    public void onNext(BaseObjectBean baseObjectBean) {
                        mView.hideLoading();
                        mView.addProductSuccess(baseObjectBean);
                    }

                    // e.getMessage() can be null for exceptions built without a message, and the
                    // view receives it as is; RxJava does not call onComplete after onError, so
                    // loading must be cleared here.
                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    // Also reached when the Observable completes without emitting, in which case
                    // this is the only place loading is hidden and no success callback fires.
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Same flow as addProduct but calls the model's editProduct; the reply goes to
     * addProductSuccess, the same view callback addProduct uses.
     */
    @Override
    public void editProduct(Object body) {
        if (!isViewAttached()) {
            return;
        }
        model.editProduct(body)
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
                        mView.addProductSuccess(baseObjectBean);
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
     * The reply is typed as a list of ProductType2Bean and passed to getCategorySuccess without
     * inspecting its content.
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
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<ProductType2Bean>> baseObjectBean) {
                        mView.hideLoading();
                        mView.getCategorySuccess(baseObjectBean);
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
     * Takes its parameters as a map and reports through BarCodeGunSuccess; loading and error
     * handling match addProduct.
     */
    @Override
    public void BarCodeGun(Map<String, Object> body) {
        if (!isViewAttached()) {
            return;
        }
        model.BarCodeGun(body)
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
                        mView.BarCodeGunSuccess(baseObjectBean);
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
     * image is a single String handed to the model as is; the reply carries a String payload that
     * goes to uploadImgSuccess.
     */
    @Override
    public void uploadImg(String image) {
        if (!isViewAttached()) {
            return;
        }
        model.uploadImg(image)
                .compose(RxScheduler.<BaseObjectBean<String>>Obs_io_main())
                .to(mView.<BaseObjectBean<String>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> baseObjectBean) {
                        mView.hideLoading();
                        mView.uploadImgSuccess(baseObjectBean);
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
     * type is never sent to the model; the Observer captures it and hands it back, so getTag(map,
     * 2) ends in getTagSuccess(response, 2), letting one view callback tell apart several tag
     * requests.
     */
    @Override
    public void getTag(Map<String, Object> map, int type) {
        if (!isViewAttached()) {
            return;
        }
        model.getTag(map)
                .compose(RxScheduler.<BaseObjectBean<List<TagBean>>>Obs_io_main())
                .to(mView.<BaseObjectBean<List<TagBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<TagBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<TagBean>> baseObjectBean) {
                        mView.hideLoading();
                        mView.getTagSuccess(baseObjectBean, type);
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
     * Mirrors getUnits except for the model method and the getAttributeSuccess callback.
     */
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

                    @Override
                    public void onNext(BaseObjectBean<List<AttributeBean>> baseObjectBean) {
                        mView.hideLoading();
                        mView.getAttributeSuccess(baseObjectBean);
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
     * Uses the same response type as getAttribute, a list of AttributeBean, but a separate model
     * call and its own view callback, getUnitsSuccess.
     */
    @Override
    public void getUnits(Map<String, Object> map) {
        if (!isViewAttached()) {
            return;
        }
        model.getUnits(map)
                .compose(RxScheduler.<BaseObjectBean<List<AttributeBean>>>Obs_io_main())
                .to(mView.<BaseObjectBean<List<AttributeBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<AttributeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<List<AttributeBean>> baseObjectBean) {
                        mView.hideLoading();
                        mView.getUnitsSuccess(baseObjectBean);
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
