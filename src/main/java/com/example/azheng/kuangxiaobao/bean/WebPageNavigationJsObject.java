/*
 * Subclass of BaseJsObject that adds nothing and only forwards the Activity to the parent
 * constructor.
 */
package com.example.azheng.kuangxiaobao.bean;

import android.app.Activity;

public class WebPageNavigationJsObject extends BaseJsObject {
    public WebPageNavigationJsObject(Activity activity) {
        super(activity);
    }

}
