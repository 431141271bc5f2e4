package com.example.azheng.kuangxiaobao.bean;

import android.app.Activity;

/**
 * Base of an object a web page calls: it keeps the activity it acts on.
 */
public class BaseJsObject {
    protected final Activity activity;

    public BaseJsObject(Activity activity) {
        this.activity = activity;
    }
}
