/*
 * Methods each screen view implements: show and hide loading, report an error message, and supply
 * an AutoDispose converter.
 */
package com.example.azheng.kuangxiaobao.base;

import autodispose2.AutoDisposeConverter;

/**
 * 描述:View共有的方法
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void onError(String msg);

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
