/*
 * Stock (inventory) screen: a paged product list with pull-to-refresh and load-more, four summary
 * counts, barcode scanning for stock-in and stock-out, and per-row stock-in, stock-out, log and
 * delete actions. Every request goes through the MainPresenter attached in initView. Replies come
 * back through onSuccess and onSuccessList, and those methods branch on the apiType string. The
 * fields datas, pageIndex and orderby are shared by the refresh, load-more and reply paths, and a
 * completed change (stock in, stock out, delete) triggers a refresh. hideLoading, scanSuccess and
 * both popups use the host activity, so setActivity must have been called before any of them runs.
 */
package com.example.azheng.kuangxiaobao.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.Loginctivity;
import com.example.azheng.kuangxiaobao.MainActivity;
import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.StockLogActivity;
import com.example.azheng.kuangxiaobao.adapter.KuCunProductAdapter;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.base.BaseMvpFragment;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBean;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBean2;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBeanP;
import com.example.azheng.kuangxiaobao.bean.KuCunTotalBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.MyListView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.livepusher.camerapush.ui.QRCodeScanActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KuncunFragment extends BaseMvpFragment<MainPresenter> implements MainContract.Views, KuCunProductAdapter.Rows {


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.month_in_tv)
    TextView month_in_tv;
    @BindView(R.id.month_out_tv)
    TextView month_out_tv;
    @BindView(R.id.insufficient_tv)
    TextView insufficient_tv;
    @BindView(R.id.product_mlv)
    MyListView product_mlv;
    /**
     * Built over datas, the same list that the reply handlers append to, so notifyDataSetChanged
     * is enough to show new rows.
     */
    KuCunProductAdapter kuCunProductAdapter;
    /**
     * Rows accumulated across pages; refresh clears it, load-more appends to it.
     */
    ArrayList<KuCunProductBean> datas=new ArrayList<>();
    MainActivity activity;
    /**
     * The next page to request. Starts at 1, is reset to 1 on refresh, and goes up only after a
     * page reply that carries a list.
     */
    int pageIndex=1;
    /**
     * Sort key sent with product requests only when non-empty; the insufficient-stock tap sets it
     * to "stock", and setActivity clears it again.
     */
    String orderby="";
    /**
     * Last summary reply, kept after its four values have been shown.
     */
    KuCunTotalBean kuCunTotalBean;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kucun;
    }

    @Override
    protected void initView(View parentView) {
        // The presenter must be created and attached here, before autoRefresh below, because the
        // refresh listener's getData call uses it.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        kuCunProductAdapter = new KuCunProductAdapter(getActivity(), this, datas);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        ClassicsFooter classicsFooter=new ClassicsFooter(getActivity());
        classicsFooter.setBackgroundColor(0xFFf9f9fa);
        refreshLayout.setRefreshFooter(classicsFooter);
        // A pull-down starts over: page 1 and an empty list, so the reply's rows replace the old
        // ones rather than being added after them.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex=1;
                datas.clear();
                getData();
                kuCunProductAdapter.notifyDataSetChanged();
            }
        });
        // Load-more keeps pageIndex as it is, which onSuccessList has already moved past the last
        // page loaded.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
                kuCunProductAdapter.notifyDataSetChanged();
            }
        });
        // Starts the first load through the refresh listener, so the first page and the summary
        // counts arrive by the same path as a manual pull.
        refreshLayout.autoRefresh();
        product_mlv.setAdapter(kuCunProductAdapter);
    }

    /**
     * Each call sends two requests: one page of products and the summary counts. The counts are
     * therefore fetched again on load-more too. Example: just after a refresh, pageIndex is 1 and
     * the map is {pageIndex=1}; once the insufficient-stock tap has set the sort key, it is
     * {orderby=stock, pageIndex=1}.
     */
    void getData(){
         Map<String,Object> map=new HashMap<>();
        if (MyStringUtil.isNotEmpty(orderby)){
            map.put("orderby",orderby);
        }
        map.put("pageIndex",pageIndex);
         mPresenter.GetStockProducts(map);
        Map<String,Object> map1=new HashMap<>();
        mPresenter.GetStockIndexStats(map1);
    }
    /**
     * Stores the host for later use. When the view is already bound it also clears any sort key
     * and reloads; before binding, refreshLayout is still null and only the host is stored.
     */
    public void setActivity(MainActivity activity) {
        this.activity = activity;
        if (refreshLayout!=null){
            orderby="";
            refresh();
        }

    }

    @Override
    public void onSuccess(BaseObjectBean object, String apiType) {
        // A scan reply wraps the product and its stock count separately; the count is copied onto
        // the product so the popup can show it and the stock-out check can compare against it. A
        // null payload shows nothing.
        if (apiType.equals("ScanProductInfoRuku")){
            KuCunProductBeanP  bean= (KuCunProductBeanP) object.getData();
            if (bean!=null){
                bean.getProduct().setStock_count(bean.getStock_count());
                showProduct(1,bean.getProduct());
            }
        }
        if (apiType.equals("ScanProductInfoChuku")){
            KuCunProductBeanP  bean= (KuCunProductBeanP) object.getData();
            if (bean!=null){
                bean.getProduct().setStock_count(bean.getStock_count());
                showProduct(2,bean.getProduct());
            }

        }
        // After a stock change or delete, refresh reloads both the list and the counts so they
        // show the new stock.
        if (apiType.equals("InStock")){
            UIHelper.toastMessage(getActivity(),"入库成功");
            refresh();
        }
        if (apiType.equals("OutStock")){
            UIHelper.toastMessage(getActivity(),"出库成功");
            refresh();
        }
        if (apiType.equals("DelStockProduct")){
            UIHelper.toastMessage(getActivity(),"删除成功");
            refresh();
        }
        if (apiType.equals("GetStockIndexStats")){
            kuCunTotalBean= (KuCunTotalBean) object.getData();
            if (kuCunTotalBean!=null){
                // isEmptyTo0 is used for each of the four values so that an empty one shows as 0
                // rather than a blank.
                total_tv.setText(MyStringUtil.isEmptyTo0(kuCunTotalBean.getTotal()));
                month_in_tv.setText(MyStringUtil.isEmptyTo0(kuCunTotalBean.getMonth_in()));
                month_out_tv.setText(MyStringUtil.isEmptyTo0(kuCunTotalBean.getMonth_out()));
                insufficient_tv.setText(MyStringUtil.isEmptyTo0(kuCunTotalBean.getInsufficient()));
            }

        }
    }

    @Override
    public void onSuccessList(BaseArrayBean object, String apiType) {
        if (apiType.equals("GetStockProducts")){
            // Rows are appended and the page counter advances only for a non-null list. Example:
            // page 1 returns 20 rows, datas then holds 20 and pageIndex becomes 2, so the next
            // load-more asks for page 2.
            List<KuCunProductBean> list=object.getData().getItems();
            if (list!=null){
                datas.addAll(list);
                kuCunProductAdapter.notifyDataSetChanged();
                pageIndex++;
            }
            // Both indicators are stopped whatever the reply held, because this one path serves
            // both refresh and load-more.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onSuccess(BaseTestObjectBean object, String apiType) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Also closes the progress dialog that scanSuccess opened; this uses the host activity, so it
     * needs setActivity to have run first.
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        activity.getProgressDialog(activity).dismiss();
    }

    @Override
    public void onFail(String msg) {
        // A failed scan lookup carries its tag as a suffix; it is not shown.
        UIHelper.toastMessage(getActivity(),msg.replace("ScanProductInfoRuku","").replace("ScanProductInfoChuku",""));
    }

    @Override
    public void goLogin() {
        // The host screen's once-only hand-over: one toast and one login screen when several
        // replies find the session gone.
        ((BaseActivity) getActivity()).gogoLogin();
    }

    /**
     * The scan buttons pass different request codes, 333 for stock-in and 444 for stock-out, and
     * scanSuccess branches on these same two values. The insufficient-stock row reloads with the
     * "stock" sort key, which stays set until setActivity clears it.
     */
    @OnClick({R.id.ruku_tv, R.id.chuku_tv,R.id.insufficient_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ruku_tv:
                scan(333);
                break;
            case R.id.chuku_tv:
                scan(444);
                break;
            case R.id.insufficient_ll:
                orderby="stock";
                refresh();
                break;
        }
    }

    /**
     * The code picks the title shown on the scan screen and goes along as the request code for the
     * result. Example: 444 gives the stock-out title.
     */
    void scan(int code){
        Bundle bundle = new Bundle();
        bundle.putString("title","扫码"+(code==333?"入库":"出库"));
        UIHelper.startActivityForResult(getActivity(), QRCodeScanActivity.class,code,bundle);
    }

    /**
     * The scanned text is sent as barCode. The progress dialog is shown only when it is not
     * already on screen, so the lookup request is not followed by a second show call, and
     * hideLoading closes it. The request code picks which lookup runs, and the reply's apiType
     * later decides whether the stock-in or stock-out popup opens.
     */
    public void scanSuccess(int requestCode,Intent data){
        String proCode=data.getStringExtra("SCAN_RESULT");
        Map<String,Object> map=new HashMap<>();
        map.put("barCode",proCode);
        if (!activity.getProgressDialog(activity).isShowing()){
            activity.getProgressDialog(activity).show();
        }
        switch (requestCode){
            case 333:
                mPresenter.ScanProductInfoRuku(map);
                break;
            case 444:
                mPresenter.ScanProductInfoChuku(map);
                break;
        }
    }

    /**
     * Does nothing before the view is bound. Posting to the list's queue lets autoRefresh run
     * after the code that is running now, such as a reply handler or a click, has returned.
     */
    void refresh(){
        if (refreshLayout!=null){
            product_mlv.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });
        }
    }

    /**
     * The dialog and both popups are kept in fields so that their own button listeners can dismiss
     * them; each show call replaces the one before.
     */
    AlertDialog alertDialog;
    PopupWindow productPop;
    PopupWindow productPopList;
    /**
     * Popup for a scanned product. A type of 1 means stock-in; any other value means stock-out,
     * which also shows the current stock count next to the quantity box. On save, the product's
     * getId value is sent as the storage id.
     */
    public void showProduct(int type, KuCunProductBean2 bean){
        UIHelper.closeKeyWord(activity);
        LayoutInflater mLayoutInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View basePopView = mLayoutInflater.inflate(R.layout.pop_product, null, false);
        productPop = new PopupWindow(basePopView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
        View close_iv=basePopView.findViewById(R.id.close_iv);
        View save_tv=basePopView.findViewById(R.id.save_tv);
        TextView name_tv=basePopView.findViewById(R.id.name_tv);
        TextView code_tv=basePopView.findViewById(R.id.code_tv);
        TextView spec_tv=basePopView.findViewById(R.id.spec_tv);
        TextView title_tv=basePopView.findViewById(R.id.title_tv);
        TextView tips_tv=basePopView.findViewById(R.id.tips_tv);
        EditText num_et=basePopView.findViewById(R.id.num_et);
        View jian_iv=basePopView.findViewById(R.id.jian_iv);
        View jia_iv= basePopView.findViewById(R.id.jia_iv);
        String tips="入库";
        if (type==1){
            title_tv.setText("当前入库产品：");
        }else {
            tips="出库";
            title_tv.setText("当前出库产品：");
            tips_tv.setText("填写数量（当前库存"+bean.getStock_count()+"）：");
        }
        String finalTips = tips;
        name_tv.setText(MyStringUtil.isEmptyToStr(bean.getProductName()));
        code_tv.setText(MyStringUtil.isEmptyToStr(bean.getBarCode()));
        spec_tv.setText(MyStringUtil.isEmptyToStr(bean.getSpecText()));
        jian_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box counts as 1 and the value never goes below 1. Example: "3" becomes
                // "2", "1" stays "1", and an empty box becomes "1".
                int num=Integer.parseInt(MyStringUtil.isEmptyTo1(num_et.getText().toString()));
                if (num<=1){
                    num_et.setText("1");
                }else {
                    num--;
                    num_et.setText(""+num);
                    // Puts the cursor after the new digits so further typing adds to the end.
                    num_et.setSelection(num_et.getText().toString().length());
                }
            }
        });
        jia_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box counts as 1, so tapping plus on an empty box gives "2".
                int num=Integer.parseInt(MyStringUtil.isEmptyTo1(num_et.getText().toString()))+1;
                num_et.setText(""+num);
                num_et.setSelection(num_et.getText().toString().length());
            }
        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productPop.dismiss();
            }
        });
        save_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box is sent as 1. Zero is refused, and for stock-out so is any amount
                // above the stock. Example: with a stock of 5, 6 is refused and 5 is accepted. The
                // popup closes only when the checks pass.
                if (MyStringUtil.isEmpty(num_et.getText().toString())){
                    num_et.setText("1");
                }
                int num=Integer.parseInt(num_et.getText().toString());
                if (num==0){
                    UIHelper.toastMessage(getActivity(),finalTips +"数量不能为零");
                    return;
                }
                if (type==2&&num>bean.getStock_count()){
                    UIHelper.toastMessage(getActivity(),"出库数量不能大于库存数量");
                    return;
                }
                productPop.dismiss();
                churuku(type,MyStringUtil.isEmptyToStr(bean.getId()),num+"");
            }
        });
        productPop.setOutsideTouchable(true);
        productPop.setTouchable(true);
        productPop.setFocusable(true);
        productPop.showAtLocation(product_mlv, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Opens the stock log for the tapped row by passing that row's storage id.
     */
    public void jilu(int position){
        Bundle bundle=new Bundle();
        bundle.putString("storageId",datas.get(position).getStorage_id());
        UIHelper.startActivity(getActivity(), StockLogActivity.class,bundle);
    }
    /**
     * Nothing is sent until the user confirms. The row's storage id is read when the confirm
     * button is tapped, and a successful delete reply triggers a refresh.
     */
    public void delete(int position){
        alertDialog = UIHelper.showTipDialog(getActivity(), false, "是否删除本产品？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Map<String,Object> map1=new HashMap<>();
                map1.put("storageId",datas.get(position).getStorage_id());
                mPresenter.DelStockProduct(map1);
            }
        });
    }
    /**
     * Row-button entry point. Note the argument order, position then type, which differs from the
     * three-argument overload below.
     */
    public void churuku(int position,int type){
        showListProduct(type,datas.get(position));
    }
    /**
     * Type 1 sends InStock and any other type sends OutStock, each with the storage id and count;
     * the reply triggers a refresh in onSuccess.
     */
    public void churuku(int type,String storageId,String num){
        Map<String,Object> map1=new HashMap<>();
        map1.put("storageId",storageId);
        map1.put("count",num);
        if (type==1){
            mPresenter.InStock(map1);
        }else {
            mPresenter.OutStock(map1);
        }
    }

    /**
     * Same quantity popup as showProduct, but for a row already in the list: the title is just the
     * in or out word, and on save the row's storage id is sent. The stock-out limit is checked
     * against the row's own stock count.
     */
    public void showListProduct(int type, KuCunProductBean bean){
        UIHelper.closeKeyWord(activity);
        LayoutInflater mLayoutInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View basePopView = mLayoutInflater.inflate(R.layout.pop_product_list, null, false);
        productPopList = new PopupWindow(basePopView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
        View close_iv=basePopView.findViewById(R.id.close_iv);
        View save_tv=basePopView.findViewById(R.id.save_tv);
        TextView title_tv=basePopView.findViewById(R.id.title_tv);
        EditText num_et=basePopView.findViewById(R.id.num_et);
        View jian_iv=basePopView.findViewById(R.id.jian_iv);
        View jia_iv= basePopView.findViewById(R.id.jia_iv);

        String tips="出库";
        if (type==1){
            tips="入库";
        }
        String finalTips = tips;
        title_tv.setText(tips);
        jian_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num=Integer.parseInt(MyStringUtil.isEmptyTo1(num_et.getText().toString()));
                if (num<=1){
                    num_et.setText("1");
                }else {
                    num--;
                    num_et.setText(""+num);
                    num_et.setSelection(num_et.getText().toString().length());
                }
            }
        });
        jia_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num=Integer.parseInt(MyStringUtil.isEmptyTo1(num_et.getText().toString()))+1;
                num_et.setText(""+num);
                num_et.setSelection(num_et.getText().toString().length());
            }
        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productPopList.dismiss();
            }
        });
        save_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyStringUtil.isEmpty(num_et.getText().toString())){
                    num_et.setText("1");
                }
                int num=Integer.parseInt(num_et.getText().toString());
                if (num==0){
                    UIHelper.toastMessage(getActivity(),finalTips +"数量不能为零");
                    return;
                }
                if (type==2&&num>bean.getStock_count()){
                    UIHelper.toastMessage(getActivity(),"出库数量不能大于库存数量");
                    return;
                }
                productPopList.dismiss();
                churuku(type,MyStringUtil.isEmptyToStr(bean.getStorage_id()),num+"");
            }
        });
        productPopList.setOutsideTouchable(true);
        productPopList.setTouchable(true);
        productPopList.setFocusable(true);
        productPopList.showAtLocation(product_mlv, Gravity.BOTTOM, 0, 0);
    }

}
