/*
 * Lets the user reorder, rename and delete categories received from the previous screen. It keeps
 * two parallel lists: beans holds the category objects and names holds their names, index for
 * index. names feeds the RecyclerView shown in sort mode, and beans feeds the ListView shown in
 * delete mode; delete_tv switches which one is visible. Reorders go through mPresenter, renames go
 * through a second presenter that answers in onEditSuccess, and deletes call the API directly. A
 * reorder is applied locally at once, while a rename or delete updates both lists only after a 200
 * reply.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.azheng.kuangxiaobao.adapter.DragProductTypeAdapter;
import com.example.azheng.kuangxiaobao.adapter.ProductTypeManagerAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.contract.AddProductTypeContract;
import com.example.azheng.kuangxiaobao.contract.UpdateProductTypeContract;
import com.example.azheng.kuangxiaobao.net.RetrofitClient;
import com.example.azheng.kuangxiaobao.net.RxScheduler;
import com.example.azheng.kuangxiaobao.presenter.AddProductTypePresenter;
import com.example.azheng.kuangxiaobao.presenter.UpdateProductTypePresenter;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类排序（上移/下移，ChangeCategory）、改名（EditActivity，请求码 3）和删除（删除模式下）。
 * 分类列表由 ProductTypeManage2Activity 以 "productType2BeanList" 传入。
 */
public class ProductTypeManageActivity extends BaseMvpActivity<UpdateProductTypePresenter> implements UpdateProductTypeContract.View, AddProductTypeContract.View {
    /**
     * Index i here must match index i in names, and every edit below updates both lists.
     */
    List<ProductType2Bean> beans = new ArrayList<>();
    List<String> names = new ArrayList<>();
    ProductTypeManagerAdapter productTypeManagerAdapter;
    DragProductTypeAdapter dragProductTypeAdapter;
    /**
     * This second presenter is used only for editCategory. mPresenter handles ChangeCategory.
     */
    AddProductTypePresenter addProductTypePresenter;
    RecyclerView recyclerView;
    ListView listview;
    /**
     * Kept as a field so that the confirm button's listener can dismiss the dialog it belongs to.
     */
    AlertDialog alertDialog;
    // 改名成功后才写入
    ProductType2Bean editBean;
    /**
     * Paired with editBean. Both are set in onActivityResult and read in onEditSuccess, so only
     * one rename can be pending at a time; a newer result replaces the older one before its reply
     * is handled.
     */
    String editName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_type_manage;
    }

    @Override
    public void initView() {
        mPresenter = new UpdateProductTypePresenter();
        mPresenter.attachView(this);
        addProductTypePresenter = new AddProductTypePresenter();
        addProductTypePresenter.attachView(this);
        // An unchecked cast of the serializable extra. A missing extra leaves both lists empty.
        List<ProductType2Bean> list = (List<ProductType2Bean>) getIntent().getSerializableExtra("productType2BeanList");
        if (list != null) {
            beans.addAll(list);
        }
        for (ProductType2Bean bean : beans) {
            names.add(bean.getName());
        }
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        productTypeManagerAdapter = new ProductTypeManagerAdapter(this, names);
        recyclerView.setAdapter(productTypeManagerAdapter);
        listview = findViewById(R.id.listview);
        dragProductTypeAdapter = new DragProductTypeAdapter(this, beans);
        listview.setAdapter(dragProductTypeAdapter);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        TextView delete_tv = findViewById(R.id.delete_tv);
        delete_tv.setOnClickListener(v -> {
            // 排序模式与删除模式切换
            if (listview.getVisibility() == View.VISIBLE) {
                UIHelper.hideViews(listview);
                UIHelper.showViews(recyclerView);
                delete_tv.setText("删除");
            } else {
                UIHelper.hideViews(recyclerView);
                UIHelper.showViews(listview);
                delete_tv.setText("完成");
            }
        });
    }

    /**
     * 交换相邻两项并把新的顺序提交给服务器。
     */
    public void change(int i, int j) {
        dragProductTypeAdapter.exchange(i, j);
        // After the exchange, names is refreshed from beans at both positions, so it follows
        // whatever order exchange leaves in beans.
        names.set(i, beans.get(i).getName());
        names.set(j, beans.get(j).getName());
        productTypeManagerAdapter.notifyDataSetChanged();
        List<Map<String, Object>> body = new ArrayList<>();
        // Every category gets a new 1-based sort value, not only the two that were swapped. For
        // example, with A, B, C, change(0, 1) gives the body B→1, A→2, C→3.
        for (int k = 0; k < beans.size(); k++) {
            // The local sort value is set before the server replies. onSuccess only shows the
            // message when the status is not 200.
            beans.get(k).setSort(k + 1 + "");
            Map<String, Object> map = new HashMap<>();
            map.put("id", beans.get(k).getId());
            map.put("sort", k + 1);
            body.add(map);
        }
        mPresenter.ChangeCategory(body);
    }

    /**
     * Asks for confirmation, then deletes the category at position on the server. On status 200 it
     * removes that index from both lists.
     */
    public void delete(final int position) {
        alertDialog = UIHelper.showTipDialog(this, false, "是否删除该分类？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // position is the value captured when the dialog opened, so the lists must not
                // change between opening the dialog and confirming it.
                RetrofitClient.getInstance().getApi().deleteCategory(beans.get(position).getId())
                        .compose(RxScheduler.Obs_io_main())
                        .to(bindAutoDispose())
                        .subscribe(bean -> {
                            if (bean.getStatusCode() != null && bean.getStatusCode() == 200) {
                                UIHelper.toastMessage(getThis(), "删除成功");
                                beans.remove(position);
                                names.remove(position);
                                dragProductTypeAdapter.notifyDataSetChanged();
                                productTypeManagerAdapter.notifyDataSetChanged();
                            } else {
                                UIHelper.toastMessage(getThis(), bean.getMsg());
                            }
                        }, e -> onError(e.getMessage()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EditActivity：结果码 3 为修改（带 position），通过编辑分类接口改名
        if (requestCode == 3 && resultCode == 3 && data != null) {
            // A missing "position" extra falls back to 0, the first category.
            ProductType2Bean bean = beans.get(data.getIntExtra("position", 0));
            Map<String, Object> map = new HashMap<>();
            map.put("id", bean.getId());
            map.put("name", data.getStringExtra("result"));
            // The edit call sends the category's current remark, parent id and sort along with the
            // new name.
            map.put("remark", bean.getRemark());
            map.put("parentid", bean.getParentid());
            map.put("sort", bean.getSort());
            editBean = bean;
            editName = data.getStringExtra("result");
            addProductTypePresenter.editCategory(map);
        }
    }

    @Override
    public void onEditSuccess(BaseObjectBean baseObjectBean) {
        if (baseObjectBean.getStatusCode() != null && baseObjectBean.getStatusCode() == 200) {
            UIHelper.toastMessage(getThis(), "修改成功");
            // The name is written only here, after a 200 reply. names is then rebuilt from beans
            // so that the two lists agree again.
            editBean.setName(editName);
            names.clear();
            for (ProductType2Bean bean : beans) {
                names.add(bean.getName());
            }
            productTypeManagerAdapter.notifyDataSetChanged();
            dragProductTypeAdapter.notifyDataSetChanged();
        } else {
            UIHelper.toastMessage(getThis(), baseObjectBean.getMsg());
        }
    }

    @Override
    public void onAddSuccess(BaseObjectBean baseObjectBean) {
    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
        // Handles ChangeCategory replies. Success shows nothing, and any other status shows the
        // server message.
        if (bean.getStatusCode() == null || bean.getStatusCode() != 200) {
            UIHelper.toastMessage(getThis(), bean.getMsg());
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    protected void onDestroy() {
        // The second presenter is attached in initView, so it is detached here before
        // super.onDestroy().
        addProductTypePresenter.detachView();
        super.onDestroy();
    }
}
