/*
 * add_tv opens AddShopPeopleActivity with isAdd set, under request code 10. onActivityResult
 * applies that screen's answer to list, then refreshes both the adapter and the empty view.
 * showEmpty shows no_data_v only while list is empty.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.azheng.kuangxiaobao.adapter.CashPeopleAdapter;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银操作员: one row per operator; AddShopPeopleActivity answers 1 (added), 2 (deleted at
 * "position") or 3 (edited at "position").
 */
public class OpenCashActivity extends BaseActivity {

    /**
     * One entry per operator. An added entry always gets the same fixed text, not anything read
     * from the result.
     */
    List<String> list = new ArrayList<>();
    CashPeopleAdapter cashPeopleAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_cash;
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.add_tv).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAdd", true);
            // Request code 10 must match the check in onActivityResult, or the answer is ignored.
            UIHelper.startActivityForResult(this, AddShopPeopleActivity.class, 10, bundle);
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        cashPeopleAdapter = new CashPeopleAdapter(this, list);
        recyclerView.setAdapter(cashPeopleAdapter);
        showEmpty();
    }

    void showEmpty() {
        if (list.size() > 0) {
            UIHelper.hideViews(findViewById(R.id.no_data_v));
        } else {
            UIHelper.showViews(findViewById(R.id.no_data_v));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 10) {
            return;
        }
        // With no data intent, position is -1, so a delete answer changes nothing.
        int position = data == null ? -1 : data.getIntExtra("position", -1);
        switch (resultCode) {
            case 1:
                list.add("操作员");
                break;
            case 2:
                // Out-of-range positions are skipped. With 3 rows, position 5 is ignored.
                if (position >= 0 && position < list.size()) {
                    list.remove(position);
                }
                break;
            case 3:
                // An edit leaves list unchanged but still redraws the adapter and the empty view.
                break;
            default:
                // Any other code returns without redrawing. That covers RESULT_CANCELED (0) and
                // RESULT_OK (-1).
                return;
        }
        cashPeopleAdapter.notifyDataSetChanged();
        showEmpty();
    }
}
