package com.example.azheng.kuangxiaobao;

import com.example.azheng.kuangxiaobao.base.BaseActivity;

/**
 * Returns 0 as its layout id and sets up nothing in initView.
 */
public class AddProductActivity2 extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }
}
