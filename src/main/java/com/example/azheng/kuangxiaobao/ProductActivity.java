/*
 * Lists products page by page with pull-to-refresh and load-more. It filters them by a search
 * keyword and by one of three status tabs, and sends requests to take a product off sale or put it
 * back on sale. Every reload goes through refreshLayout.autoRefresh, whose refresh listener resets
 * the page counter index to 1, empties list and calls setData; load-more calls setData with the
 * current index. setData builds the request from index, the keyword ProductName and status.
 * onSuccess appends each non-empty page to list, which the adapter shows, and advances index;
 * after a shelf change succeeds the list is reloaded the same way.
 */
package com.example.azheng.kuangxiaobao;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.ProductAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.ProductBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.type1_line)
    TextView type1_line;
    @BindView(R.id.type1_tv)
    TextView type1_tv;
    @BindView(R.id.type2_line)
    TextView type2_line;
    @BindView(R.id.type2_tv)
    TextView type2_tv;
    @BindView(R.id.type3_line)
    TextView type3_line;
    @BindView(R.id.type3_tv)
    TextView type3_tv;

    @BindView(R.id.search_tv)
    TextView search_tv;

    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.bg_view)
    View bg_view;
    @Override
    public int getLayoutId() {
        return R.layout.activity_product;
    }
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The adapter is built over list, the same collection that onSuccess appends to and
        // onRefresh clears, each change followed by notifyDataSetChanged.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        productAdapter = new ProductAdapter(this, list);
        recyclerView.setAdapter(productAdapter);
        // Attached here because setData, run by every refresh, calls mPresenter.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and empties the list before requesting, so the
                // first page replaces the old rows instead of being appended to them.
                index = 1;
                list.clear();
                productAdapter.notifyDataSetChanged();
                setData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests page index, which onSuccess advanced after the last non-empty
                // page.
                setData();
            }
        });
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing alone does not search. Only clearing the box drops the keyword and
                // reloads the unfiltered list; a keyword is applied by tapping search_tv.
                if (editable.toString().length() == 0){
                    ProductName = null;
                    refreshLayout.autoRefresh();
                }
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the front, for example after
        // returning from the add-product screen opened by save.
        refreshLayout.autoRefresh();
    }

    void setData(){
        Map<String,Object> map = new HashMap<>();
        // keywords and status are added only when MyStringUtil.isNotEmpty accepts them. Worked
        // example: on tab 2 with no keyword and index 1, the map holds pageindex 1 and status "0".
        map.put("pageindex",index);
        if (MyStringUtil.isNotEmpty(ProductName)){
            map.put("keywords",ProductName);
        }
        if (MyStringUtil.isNotEmpty(status)){
            map.put("status",status);
        }
        mPresenter.getProduct(map);

    }
    /**
     * Search keyword; set by the search button and reset to null when the box is cleared.
     */
    String ProductName;
    @OnClick({R.id.back,R.id.search_tv,
            R.id.type1_ll,R.id.type2_ll,R.id.type3_ll,R.id.save_tv
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save_tv:
                save();
                break;
            case R.id.type1_ll:
                change(1);
                break;
            case R.id.type2_ll:
                change(2);
                break;
            case R.id.type3_ll:
                change(3);
                break;
            case R.id.search_tv:
                // An empty box shows a toast and keeps the current keyword and list.
                if (MyStringUtil.isEmpty(search_et.getText().toString())) {
                    UIHelper.toastMessage(this, "请输入产品名称");
                    return;
                }
                ProductName = search_et.getText().toString();
                // autoRefresh fires the refresh listener, which resets paging so results start
                // from page 1.
                refreshLayout.autoRefresh();
                break;

        }
    }

    void save(){
        UIHelper.startActivity(this,ZHiboAddProductActivity.class);
    }
    /**
     * Status filter sent with requests: "" for tab 1, "0" for tab 2, "2" for tab 3. It is null
     * until a tab is chosen.
     */
    String status;
    /**
     * The parameter index is a tab number from 1 to 3 and hides the page counter field of the same
     * name. All tabs are reset to grey with their lines hidden, then the chosen tab is
     * highlighted, its status is stored and the list is reloaded. Any other number only resets the
     * styling.
     */
    public void change(int index) {
        type1_tv.setTextColor(0xff666666);
        type2_tv.setTextColor(0xff666666);
        type3_tv.setTextColor(0xff666666);
        UIHelper.hideViews(type1_line, type2_line, type3_line);
        switch (index) {
            case 1:
                status = "";
                UIHelper.showViews(type1_line);
                type1_tv.setTextColor(0xff333333);
                refreshLayout.autoRefresh();
                break;
            case 2:
                status = "0";
                UIHelper.showViews(type2_line);
                type2_tv.setTextColor(0xff333333);
                refreshLayout.autoRefresh();
                break;
            case 3:
                status = "2";
                UIHelper.showViews(type3_line);
                type3_tv.setTextColor(0xff333333);
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both are finished because the same callback ends a request started by either refresh or
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Next page to request; starts at 1 and is reset by each refresh.
     */
    int index = 1;
    @Override
    public void onSuccess(BaseObjectBean t, String Tag) {
        if ("getProduct".equals(Tag)){
            // The unchecked cast assumes the data for this tag is a list of ProductBean. An empty
            // page leaves index unchanged: with pages 1 and 2 loaded, index is 3, and if page 3
            // comes back empty the next load-more asks for page 3 again.
            if (t.getData()!=null) {
                List<ProductBean> productBeanList = (List<ProductBean>) t.getData();
                if (productBeanList != null && productBeanList.size()>0) {
                    list.addAll(productBeanList);
                    productAdapter.notifyDataSetChanged();
                    index++;
                }
            }
        }
        if ("ZhiboProductOffShelf".equals(Tag)){
            // Posting through a view runs the toast and the reload on the main thread.
            type1_tv.post(new Runnable() {
                @Override
                public void run() {
                    UIHelper.toastMessage(getThis(), "下架成功");
                    refreshLayout.autoRefresh();
                }
            });
        }
        if ("ZhiboProductShelves".equals(Tag)){
            type1_tv.post(new Runnable() {
                @Override
                public void run() {
                    UIHelper.toastMessage(getThis(), "上架成功");
                    refreshLayout.autoRefresh();
                }
            });
        }
    }

    @Override
    public void onSuccess(BaseTestObjectBean t, String Tag) {

    }

    @Override
    public void onSuccessList(BaseArrayBean t, String Tag) {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Toggles the sale state of the product at position, which must be a valid index into list.
     * Status 0 sends the off-shelf request and status 2 sends the shelves request, matching the
     * tab 2 and tab 3 filters; any other status sends nothing.
     */
    public void shelves(int position) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",list.get(position).getId());
        if (list.get(position).getStatus()==0){
            mPresenter.ZhiboProductOffShelf(map);
        }else if (list.get(position).getStatus()==2){
            mPresenter.ZhiboProductShelves(map);
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {

    }

    /**
     * Rows shown by productAdapter; grows by one page per successful non-empty getProduct response
     * and is emptied by each refresh.
     */
    List<ProductBean> list = new ArrayList<>();
    ProductAdapter productAdapter;

}
