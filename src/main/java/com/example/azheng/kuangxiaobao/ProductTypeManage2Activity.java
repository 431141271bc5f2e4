/*
 * Loads the merchant's categories from the server into a list and opens the screens that add a
 * category, reorder or delete categories, or edit spec templates. getData asks
 * GetProductTypePresenter for the current merchant's categories. onSuccess replaces the shown list
 * and toggles the empty-state view. The add and sort screens are both started with request code 1,
 * so returning from either one triggers a fresh load.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.azheng.kuangxiaobao.adapter.ProductTypeManager2Adapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.contract.GetProductTypeContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.GetProductTypePresenter;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类管理：分类列表（编辑、在分类下添加商品），新增分类，排序/删除，规格模板。
 * 子页面以结果码 0 返回，所以回来时只看请求码。
 */
public class ProductTypeManage2Activity extends BaseMvpActivity<GetProductTypePresenter> implements GetProductTypeContract.View, View.OnClickListener {
    ArrayList<ProductType2Bean> list = new ArrayList<>();
    ProductTypeManager2Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_type_manage2;
    }

    @Override
    public void initView() {
        // The presenter must be attached before getData() runs at the end of initView, because the
        // response comes back through this view.
        mPresenter = new GetProductTypePresenter();
        mPresenter.attachView(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductTypeManager2Adapter(this, list);
        recyclerView.setAdapter(adapter);
        for (int id : new int[]{R.id.back, R.id.add_tv, R.id.sort_tv, R.id.specs_tv}) {
            findViewById(id).setOnClickListener(this);
        }
        getData();
    }

    void getData() {
        // MyApp's merchantsBean must be set, because its merchant id decides which categories are
        // loaded.
        mPresenter.getCategory(MyApp.getInstance().merchantsBean.getMerchantsId());
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_tv:
                bundle.putString("title", "新增分类");
                UIHelper.startActivityForResult(this, AddProductType2Activity.class, 1, bundle);
                break;
            case R.id.sort_tv:
                // The current list is passed on, so the sort screen starts with the same
                // categories this screen shows.
                bundle.putSerializable("productType2BeanList", list);
                UIHelper.startActivityForResult(this, ProductTypeManageActivity.class, 1, bundle);
                break;
            case R.id.specs_tv:
                // This screen is started without a result, so returning from spec templates does
                // not reload the categories.
                UIHelper.startActivity(this, ProductSpecsManageActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            getData();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<List<ProductType2Bean>> baseObjectBean) {
        // Only a 200 status with non-null data changes anything. Any other response leaves the old
        // list on screen.
        if (baseObjectBean.getStatusCode() != null && baseObjectBean.getStatusCode() == 200 && baseObjectBean.getData() != null) {
            list.clear();
            list.addAll(baseObjectBean.getData());
            adapter.notifyDataSetChanged();
            // The empty view is shown first and hidden only when the new list has items, so a
            // reply with zero categories leaves it visible.
            UIHelper.showViews(findViewById(R.id.no_data_v));
            if (list.size() > 0) {
                UIHelper.hideViews(findViewById(R.id.no_data_v));
            }
        }
    }

    /**
     * The loading and error callbacks are empty, so this screen shows no progress indicator and no
     * failure message.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String errMsg) {
    }
}
