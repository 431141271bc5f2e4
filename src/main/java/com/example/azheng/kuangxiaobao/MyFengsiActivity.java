/*
 * Shows list through FengSiAdapter in a vertical RecyclerView, with a back button that finishes
 * the screen.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.azheng.kuangxiaobao.adapter.FengSiAdapter;
import com.example.azheng.kuangxiaobao.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝: 粉丝列表 (FengSiAdapter), 每行的查看记录打开 MyFengsiDetailActivity。
 */
public class MyFengsiActivity extends BaseActivity {
    /**
     * Raw-typed list handed to the adapter as-is. This class adds nothing to it.
     */
    List list = new ArrayList();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fengsi;
    }

    @Override
    public void initView() {
        // Views are looked up directly, without ButterKnife.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FengSiAdapter(this, list));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
