/*
 * Shows a paged product list for the current merchant and lets the user filter it by status tab,
 * category and name. A pull to refresh resets the page and clears the list, then setData sends the
 * current filters to GetProductPresenter. onSuccess appends each returned page and advances the
 * page number, and hideLoading ends both indicators. The category popup reads typeList and
 * productType2BeanList, which getCategorySuccess fills in the same order. The fragment registers
 * on EventBus in initView and unregisters in onDestroy.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.AddProductActivity2;
import com.example.azheng.kuangxiaobao.ProductTypeManage2Activity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.MainActivity;
import com.example.azheng.kuangxiaobao.ProductActivity;
import com.example.azheng.kuangxiaobao.adapter.ProductAdapter;
import com.example.azheng.kuangxiaobao.adapter.ProductListTypeAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpFragment;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.MyMessageEvent;
import com.example.azheng.kuangxiaobao.bean.ProductBean;
import com.example.azheng.kuangxiaobao.bean.ProductType2Bean;
import com.example.azheng.kuangxiaobao.contract.GetProductContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.GetProductPresenter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TongjiFragment extends BaseMvpFragment<GetProductPresenter> implements GetProductContract.View {

    @BindView(R.id.bg_view)
    View bg_view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search_tv)
    TextView search_tv;

    @BindView(R.id.all_line)
    TextView all_line;
    @BindView(R.id.type1_line)
    TextView type1_line;
    @BindView(R.id.type2_line)
    TextView type2_line;
    @BindView(R.id.type3_line)
    TextView type3_line;
    @BindView(R.id.type4_line)
    TextView type4_line;
    @BindView(R.id.type5_line)
    TextView type5_line;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.type1_tv)
    TextView type1_tv;
    @BindView(R.id.type2_tv)
    TextView type2_tv;
    @BindView(R.id.type3_tv)
    TextView type3_tv;
    @BindView(R.id.type4_tv)
    TextView type4_tv;
    @BindView(R.id.type5_tv)
    TextView type5_tv;

    /**
     * Search text from search_et. setData sends it only when it is not empty.
     */
    String ProductName;
    ArrayList<ProductBean> list = new ArrayList<>();
    ProductAdapter productAdapter;
    List<String> typeList = new ArrayList<>();
    /**
     * Page number for the next request. It starts at 1, a refresh resets it to 1, and it goes up
     * only after a successful page with data.
     */
    int index = 1;
    /**
     * Category filter. It is "0" when no category is picked or when the first popup entry is
     * confirmed.
     */
    String CategoryId = "0";
    /**
     * Status tab from 0 to 3 that setData reads. change only assigns values below 4, so the popup
     * choices 4 and 5 never get stored here.
     */
    int type = 0;
    /**
     * Both popups are built on first use and reused after that. Setting popupWindow to null forces
     * the next open to build it again.
     */
    PopupWindow popupWindow,paixuPopupWindow;
    /**
     * Categories in the order the server returned them, with typeList holding their names at the
     * same positions.
     */
    List<ProductType2Bean> productType2BeanList = new ArrayList<>();

    @Override
    protected void initView(View root) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        productAdapter = new ProductAdapter(this, list);
        recyclerView.setAdapter(productAdapter);

        // The presenter is attached before any refresh is requested, because onRefresh calls
        // setData, which uses mPresenter, and getType skips the request while it is null.
        mPresenter = new GetProductPresenter();
        mPresenter.attachView(this);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                index = 1;
                // The rows are cleared and the adapter is notified before page 1 is requested, so
                // old results do not stay on screen next to the new page.
                list.clear();
                productAdapter.notifyDataSetChanged();
                setData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page in index without resetting it. onSuccess appends the rows to
                // the ones already shown.
                setData();
            }
        });
        // When the list is scrolled to the bottom, the next page is not loaded on its own; the
        // user has to pull up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.autoRefresh();

        getType();
        // Joins the bus so myEventBusMessage hears a saved product.
        EventBus.getDefault().register(this);
        // 直播商品
        root.findViewById(R.id.zhibo_product_tv).setOnClickListener(v -> UIHelper.startActivity(getActivity(), ProductActivity.class));
    }

    /**
     * Builds the query from the shared filter fields and the page number. For example, type 2 on
     * page 3 with no search text sends CategoryId "0", SellOut true, IsAll 3, PageIndex 3 and
     * PageSize 10. Types 1 and 3 both send IsAll 2 and differ only in IsShelves.
     */
    void setData(){
        Map<String,Object> map=new HashMap<>();
        map.put("CategoryId",CategoryId);
        if(MyStringUtil.isNotEmpty(ProductName)){
            map.put("ProductName",ProductName);
        }
        switch (type){
            case 1://上架
                map.put("IsShelves",true);
                map.put("IsAll",2);
                break;
            case 2://售罄
                map.put("SellOut",true);
                map.put("IsAll",3);
                break;
            case 3://下架
                map.put("IsShelves",false);
                map.put("IsAll",2);
                break;
            case 0:
                map.put("IsAll",1);
                break;
        }
        map.put("PageIndex",index);
        map.put("PageSize",10);
        mPresenter.getProduct(map);
    }

    @OnClick({R.id.all_ll,R.id.back,R.id.type1_ll,R.id.type2_ll,R.id.type3_ll,R.id.type4_ll,R.id.type5_ll,
            R.id.search_tv,R.id.save_tv,R.id.type_manager_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_ll:
                change(0);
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
            case R.id.type4_ll:
                change(4);
                break;
            case R.id.type5_ll:
                change(5);
                break;
            case R.id.back:
                // the products tab's stock entry
                ((MainActivity) getActivity()).showKuCun();
                break;
            case R.id.type_manager_ll:
                UIHelper.startActivity(getActivity(), ProductTypeManage2Activity.class);
                break;
            case R.id.search_tv:
                // The search keeps the typed name but clears the category. It drops the cached
                // popup, so the next open builds it fresh with no entry selected. It then switches
                // back to the all tab.
                ProductName = search_et.getText().toString();
                refreshLayout.autoRefresh();
                popupWindow = null;
                CategoryId="0";
                change(0);
                break;
            case R.id.save_tv:
                save();
                break;
        }
    }

    /**
     * Asks for the categories of the merchant held by MyApp. The result arrives in
     * getCategorySuccess.
     */
    public void getType() {
        if (mPresenter != null) {
            mPresenter.getCategory(MyApp.getInstance().merchantsBean.getMerchantsId());
        }
    }

    void save() {
        UIHelper.startActivity(getActivity(), AddProductActivity2.class);
    }

    /**
     * Values 0 to 3 select a status tab: every label is greyed first, then the chosen one is
     * highlighted and a refresh is started. Values 4 and 5 only open a popup and leave type and
     * the highlight unchanged. For example, change(4) after change(2) keeps type at 2.
     */
    public void change(int type0) {
        if(type0<4){
            type = type0;
            UIHelper.invisibleViews(type1_line,type3_line,type2_line,type4_line,type5_line,all_line);
            all_tv.setTextColor(0xFF666666);
            type1_tv.setTextColor(0xFF666666);
            type2_tv.setTextColor(0xFF666666);
            type3_tv.setTextColor(0xFF666666);
            type4_tv.setTextColor(0xFF666666);
            type5_tv.setTextColor(0xFF666666);
        }

        switch (type0) {
            case 0:
                UIHelper.showViews(all_line);
                all_tv.setTextColor(0xFF333333);
                refreshLayout.autoRefresh();
                break;
            case 1:
                UIHelper.showViews(type1_line);
                type1_tv.setTextColor(0xFF333333);
                refreshLayout.autoRefresh();
                break;
            case 2:
                UIHelper.showViews(type2_line);
                type2_tv.setTextColor(0xFF333333);
                refreshLayout.autoRefresh();
                break;
            case 3:
                UIHelper.showViews(type3_line);
                type3_tv.setTextColor(0xFF333333);
                refreshLayout.autoRefresh();
                break;
            case 4:
                showTypePopwindow(typeList);
                break;
            case 5:
                showPaiXuPopwindow();
                break;
        }
    }

    /**
     * The list passed in is changed in place. The "all" label is put at position 0 only if it is
     * not already there, so reopening the popup does not add it twice. For example, ["A","B"]
     * becomes ["全部商品","A","B"].
     */
    public void showTypePopwindow(List<String> list){
        if(popupWindow == null){
            // the first entry stands for "all categories"; add it only once
            if(list.isEmpty() || !"全部商品".equals(list.get(0))){
                list.add(0,"全部商品");
            }
            LayoutInflater inflater= (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View layout = inflater.inflate(R.layout.pop_product_type, null, false);

            // The last argument makes the popup focusable, so it takes key and touch input.
            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);

            ProductListTypeAdapter productListTypeAdapter = new ProductListTypeAdapter(getActivity(),list);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
            recyclerView.setAdapter(productListTypeAdapter);

            TextView reset_tv = layout.findViewById(R.id.reset_tv);
            TextView confirm_tv = layout.findViewById(R.id.confirm_tv);
            reset_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset clears the category and gives the grid a new adapter over the same
                    // list, which drops the previous selection.
                    CategoryId="0";
                    // The grid gets a new adapter over the same list, and confirm reads whichever
                    // adapter the grid currently holds.
                    ProductListTypeAdapter adapter = new ProductListTypeAdapter(getActivity(),list);
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
                    recyclerView.setAdapter(adapter);
                    popupWindow.dismiss();
                    refreshLayout.autoRefresh();
                }
            });
            confirm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductListTypeAdapter current = (ProductListTypeAdapter) recyclerView.getAdapter();
                    // The popup list has one extra entry at the front, so a checked position is
                    // shifted down by one. For example, check 2 picks productType2BeanList.get(1).
                    // Check 0, the "all" entry, gives "0".
                    if(current.getCheck()>0){
                        CategoryId=productType2BeanList.get(current.getCheck()-1).getId()+"";
                    }else{
                        CategoryId="0";
                    }
                    refreshLayout.autoRefresh();
                    popupWindow.dismiss();
                }
            });

            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // bg_view is shown each time the popup opens. This listener hides it again however the
            // popup is closed.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    UIHelper.hideViews(bg_view);
                }
            });
        }
        // The popup drops down under type4_line, which is looked up through the activity.
        popupWindow.showAsDropDown(getActivity().findViewById(R.id.type4_line));
        UIHelper.showViews(bg_view);
    }

    /**
     * Builds the sort popup once and reuses it. Each of the three rows has a down button and an up
     * button. Tapping one stores true (down) or false (up) as the tag of the row's header view,
     * highlights the tapped button and greys its partner.
     */
    public void showPaiXuPopwindow(){
        if(paixuPopupWindow == null){
            LayoutInflater inflater= (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.pop_product_paixu, null, false);
            paixuPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);

            TextView reset_tv = layout.findViewById(R.id.reset_tv);
            TextView confirm_tv = layout.findViewById(R.id.confirm_tv);

            TextView xiaoliang_tv = layout.findViewById(R.id.xiaoliang_tv);
            TextView xiaoliang_down_tv = layout.findViewById(R.id.xiaoliang_down_tv);
            TextView xiaoliang_up_tv = layout.findViewById(R.id.xiaoliang_up_tv);
            TextView jiage_tv = layout.findViewById(R.id.jiage_tv);
            TextView jiage_down_tv = layout.findViewById(R.id.jiage_down_tv);
            TextView jiage_up_tv = layout.findViewById(R.id.jiage_up_tv);
            TextView kucun_tv = layout.findViewById(R.id.kucun_tv);
            TextView kucun_down_tv = layout.findViewById(R.id.kucun_down_tv);
            TextView kucun_up_tv = layout.findViewById(R.id.kucun_up_tv);

            xiaoliang_down_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag on xiaoliang_tv records the chosen direction: true means down.
                    xiaoliang_tv.setTag(true);
                    view.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.yellow_color_radus));
                    xiaoliang_up_tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_color_radus));
                }
            });
            xiaoliang_up_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    xiaoliang_tv.setTag(false);
                    view.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.yellow_color_radus));
                    xiaoliang_down_tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_color_radus));
                }
            });
            jiage_down_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jiage_tv.setTag(true);
                    view.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.yellow_color_radus));
                    jiage_up_tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_color_radus));
                }
            });
            jiage_up_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jiage_tv.setTag(false);
                    view.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.yellow_color_radus));
                    jiage_down_tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_color_radus));
                }
            });
            kucun_down_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kucun_tv.setTag(true);
                    view.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.yellow_color_radus));
                    kucun_up_tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_color_radus));
                }
            });
            kucun_up_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kucun_tv.setTag(false);
                    view.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.yellow_color_radus));
                    kucun_down_tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_color_radus));
                }
            });

            // Reset greys all six buttons and closes the popup. It does not change the tags.
            reset_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    xiaoliang_down_tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_color_radus));
                    xiaoliang_up_tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_color_radus));
                    jiage_down_tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_color_radus));
                    jiage_up_tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_color_radus));
                    kucun_down_tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_color_radus));
                    kucun_up_tv.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.gray_color_radus));
                    paixuPopupWindow.dismiss();
                }
            });
            // Confirm only closes the popup. The dismiss listener then hides bg_view.
            confirm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    paixuPopupWindow.dismiss();
                }
            });

            paixuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    UIHelper.hideViews(bg_view);
                }
            });
            paixuPopupWindow.setOutsideTouchable(true);
            paixuPopupWindow.setTouchable(true);
            paixuPopupWindow.setFocusable(true);
        }
        paixuPopupWindow.showAsDropDown(getActivity().findViewById(R.id.type4_line));
        UIHelper.showViews(bg_view);
    }

    @Override
    public void onSuccess(BaseObjectBean<ArrayList<ProductBean>> listBaseObject) {
        if (listBaseObject.getStatusCode() != null && listBaseObject.getStatusCode() == 200) {
            if (listBaseObject.getData() != null) {
                list.addAll(listBaseObject.getData());
                productAdapter.notifyDataSetChanged();
                index++;
            }
        }
    }

    @Override
    public void getCategorySuccess(BaseObjectBean<List<ProductType2Bean>> listBaseObject) {
        if (listBaseObject.getStatusCode() != null && listBaseObject.getStatusCode() == 200) {
            if (listBaseObject.getData() != null) {
                productType2BeanList.clear();
                productType2BeanList.addAll(listBaseObject.getData());
                typeList.clear();
                for(int i=0;i<productType2BeanList.size();i++){
                    typeList.add(productType2BeanList.get(i).getName());
                }
                // The cached popup is dropped so the next open rebuilds it from the new list.
                if(popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        }
    }

    @Override
    public void deleteSuccess(BaseObjectBean baseObjectBean) {
        if (baseObjectBean.getStatusCode() != null && baseObjectBean.getStatusCode() == 200) {
            UIHelper.toastMessage(getActivity(), "删除成功");
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });
        }
    }

    @Override
    public void shelvesSuccess(BaseObjectBean baseObjectBean,String state) {
        if (baseObjectBean.getStatusCode() != null && baseObjectBean.getStatusCode() == 200) {
            UIHelper.toastMessage(getActivity(), state+"成功");
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }



    /**
     * i is a position in list and must be in range. Only the product id is sent, and the result
     * comes back in deleteSuccess.
     */
    public void delete(int i){
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",list.get(i).getId());

        mPresenter.deleteProduct(map);
    }

    /**
     * status is true only when type equals "上架", and any other text gives false. type is passed
     * along so that shelvesSuccess can show it.
     */
    public void shelves(int i,String type){
        HashMap<String,Object> map = new HashMap<>();
        map.put("status","上架".equals(type));
        map.put("id",list.get(i).getId());

        mPresenter.Shelves(map,type);
    }

    /**
     * Runs on the main thread. Only events whose info is true reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  myEventBusMessage(MyMessageEvent myMessageEvent){
        if(myMessageEvent.info){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tongji;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
