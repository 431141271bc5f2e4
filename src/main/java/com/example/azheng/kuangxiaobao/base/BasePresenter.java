package com.example.azheng.kuangxiaobao.base;

/**
 * Holds the attached view; presenters check isViewAttached before each request.
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
