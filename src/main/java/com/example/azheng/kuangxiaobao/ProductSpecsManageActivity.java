/*
 * Keeps a list of spec templates on the device, each a name with a list of child values, and edits
 * it from the results that the edit screens return. The list is loaded from JSON in
 * SharedPreferences when the screen opens and changed in onActivityResult. After every handled
 * result the list is redrawn and written back as a whole.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.azheng.kuangxiaobao.adapter.ProductSpecsAdapter;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.bean.ProductTypeBean;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格模板：规格名及其子级，保存在本机。
 * 请求码 3 来自 EditActivity（规格名），4 来自 AddChildActivity（子级）；
 * 结果码 1 新增，3 修改，2 删除。
 */
public class ProductSpecsManageActivity extends BaseActivity {
    List<ProductTypeBean> list = new ArrayList<>();
    ProductSpecsAdapter adapter;
    SharedPreferences sp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_specs_manage;
    }

    @Override
    public void initView() {
        // All specs are stored as one Gson JSON array under the "specs" key. The "[]" default
        // gives an empty list on first run.
        sp = getSharedPreferences("product_specs", MODE_PRIVATE);
        List<ProductTypeBean> saved = new Gson().fromJson(sp.getString("specs", "[]"), new TypeToken<List<ProductTypeBean>>() {
        }.getType());
        list.addAll(saved);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductSpecsAdapter(this, list);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.add_tv).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "新增商品规格");
            bundle.putString("hintStr", "请输入商品规格");
            // This uses request code 3, the same code used for renames and deletes, so
            // onActivityResult tells these cases apart by result code alone.
            UIHelper.startActivityForResult(this, EditActivity.class, 3, bundle);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || (requestCode != 3 && requestCode != 4)) {
            return;
        }
        String result = data.getStringExtra("result");
        // The default is -1. Rename, delete and every request-4 branch index the list with this
        // value, so those results must carry a valid position, or list.get and list.remove throw.
        int position = data.getIntExtra("position", -1);
        if (requestCode == 3) {
            if (resultCode == 1) {
                ProductTypeBean bean = new ProductTypeBean();
                bean.setName(result);
                // A new spec starts with an empty child list, so a later request-4 result can add
                // to it without a null check.
                bean.setNameList(new ArrayList<String>());
                list.add(bean);
            } else if (resultCode == 3) {
                list.get(position).setName(result);
            } else if (resultCode == 2 && data.getBooleanExtra("isDelete", false)) {
                list.remove(position);
            }
        } else {
            List<String> nameList = list.get(position).getNameList();
            // Children are matched by equal text, so when there are duplicates only the first
            // match is changed or removed. For example, children [红, 蓝] with str 蓝, result 绿 and
            // result code 3 become [红, 绿].
            int child = nameList.indexOf(data.getStringExtra("str"));
            if (resultCode == 1) {
                nameList.add(result);
            } else if (resultCode == 3 && child != -1) {
                nameList.set(child, result);
            } else if (resultCode == 2 && child != -1) {
                nameList.remove(child);
            }
        }
        adapter.notifyDataSetChanged();
        // The whole list is rewritten, so any result that reaches this point overwrites the stored
        // JSON, whether or not a branch matched. apply() does the write asynchronously.
        sp.edit().putString("specs", new Gson().toJson(list)).apply();
    }
}
