/*
 * Shows a paged inventory list with summary totals, lets the user filter it by three spec groups,
 * and records inbound and outbound stock changes from a barcode scan or from a list row. Every
 * request goes out through MainPresenter, and the results come back through onSuccess,
 * onSuccessList or onFail, routed by a tag string. Scans start CodeScanActivity with request code
 * 333 (inbound) or 444 (outbound); onActivityResult sends the barcode to the matching lookup, and
 * its result opens a quantity popup that submits through churuku. Every stock change and delete
 * ends in refresh(), which goes back to page 1 and reloads both the list and the totals. Filter
 * picks are made in two stages: chip taps change color/size/style, and only save copies them into
 * the check fields that getData reads.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.KuCunProductAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBean;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBean2;
import com.example.azheng.kuangxiaobao.bean.KuCunProductBeanP;
import com.example.azheng.kuangxiaobao.bean.KuCunTotalBean;
import com.example.azheng.kuangxiaobao.bean.ProductItemBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.untils.SoundPoolUtil;
import com.example.azheng.kuangxiaobao.untils.UIHelper;
import com.example.azheng.kuangxiaobao.view.FlowLayout;
import com.example.azheng.kuangxiaobao.view.MyListView;
import com.example.azheng.kuangxiaobao.view.ObservableScrollView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KuCunActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views, ObservableScrollView.ScrollViewListener, KuCunProductAdapter.Rows {


    public SoundPoolUtil soundInstance;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.product_mlv)
    MyListView product_mlv;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.month_in_tv)
    TextView month_in_tv;
    @BindView(R.id.month_out_tv)
    TextView month_out_tv;
    @BindView(R.id.insufficient_tv)
    TextView insufficient_tv;
    @BindView(R.id.moren_ll)
    View moren_ll;
    @BindView(R.id.top_view_ll)
    View top_view_ll;
    @BindView(R.id.shaixuan_tv)
    View shaixuan_tv;
    @BindView(R.id.head)
    View head;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.middle_ll)
    View middle_ll;
    @BindView(R.id.item_ll)
    View item_ll;
    @BindView(R.id.color_fl)
    FlowLayout color_fl;
    @BindView(R.id.size_fl)
    FlowLayout size_fl;
    @BindView(R.id.style_fl)
    FlowLayout style_fl;

    /**
     * Timestamps for 500 ms debounces. lastListProductTime guards showListProduct, lastShowProductTime guards showProduct,
     * lastClickTime guards onClick, and lastChurukuTime is shared by both churuku overloads, so tapping a row and
     * submitting within 500 ms of each other drops the second action.
     */
    long lastListProductTime;
    long lastShowProductTime;
    long lastClickTime;
    long lastChurukuTime;
    KuCunProductAdapter kuCunProductAdapter;
    /**
     * Backs the list adapter. onSuccessList clears it when page 1 arrives and appends every page
     * after that. Its size decides the sticky filter bar behavior: above five rows the bar follows
     * scrolling, otherwise the inline bar is always shown.
     */
    ArrayList<KuCunProductBean> datas = new ArrayList<>();
    AlertDialog alertDialog;
    AlertDialog alertDialog2;
    /**
     * Number of the next page to request. It starts at 1 and goes up only after a non-null page
     * arrives. refresh and pull-to-refresh set it back to 1, so the next result replaces datas
     * instead of appending to it.
     */
    int pageIndex = 1;

    /**
     * Sort key. When empty it is left out of the request; only the insufficient-stock tile sets
     * it, to "stock".
     */
    String orderby = "";

    // 选中的规格
    String specText;

    /**
     * Spec options from GetStorageSpecification. items2 feed the color chips, items3 the size
     * chips and items1 the style chips. It stays null until that response arrives, and shouType
     * asks for it again while it is null.
     */
    ProductItemBean productItemBean;
    //-1 表示未选中
    int color = -1;
    int size = -1;
    int style = -1;
    /**
     * Committed filter indices that getData reads. color/size/style are the pending picks in the
     * open panel. shaixuan copies the pending picks into these fields, and shouType copies these
     * back into the pending picks, so closing the panel without saving discards the pending picks.
     */
    int checkColor = -1;
    int checkSize = -1;
    int checkStyle = -1;


    /**
     * Status bar height plus the top of the content view. onScrollChanged adds it to head's layout
     * bottom so that it can be compared with on-screen coordinates. It stays 0 until the first
     * focus change.
     */
    private int topHeight;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //获取状态栏高度
        Rect frame = new Rect();
        // The visible display frame's top edge gives the status bar height for this window.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        //获取内容视图顶部位置
        int contentViewTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
        topHeight = statusBarHeight + contentViewTop;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kucun;
    }

    @Override
    public void initView() {
        // ButterKnife must bind before any bound view is used, and the presenter must be attached
        // before getData, because getData calls mPresenter directly.
        soundInstance = SoundPoolUtil.getInstance(this);

        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setBackgroundColor(0xfff9f9fa);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down goes back to page 1, puts the inline filter bar (view1, middle_ll)
                // back and hides the floating copy top_view_ll.
                pageIndex = 1;
                getData();
                UIHelper.hideViews(top_view_ll);
                UIHelper.showViews(findViewById(R.id.view1), middle_ll);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more sends the current pageIndex, which onSuccessList has already moved
                // past the last page loaded.
                getData();
            }
        });
        getData();
        kuCunProductAdapter = new KuCunProductAdapter(this, datas);
        product_mlv.setAdapter(kuCunProductAdapter);
        scrollView.setScrollViewListener(this);

        // Spec options are requested up front so the filter panel can draw its chips when it
        // opens.
        mPresenter.GetStorageSpecification(new HashMap<String, Object>());
        color_fl.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void TagClick(View v, String tag) {
                // The tapped chip's view tag holds its index into the spec list. Any exception is
                // swallowed, such as a non-numeric tag or specs not loaded yet; in the second case
                // color is already updated but the chips are not redrawn.
                soundInstance.play(5);
                try {
                    UIHelper.myLog(v.getTag().toString());
                    color = Integer.parseInt(v.getTag().toString());
                    color_fl.setListData4(productItemBean.getItems2(), color);
                } catch (Exception e) {

                }
            }
        });
        size_fl.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void TagClick(View v, String tag) {
                soundInstance.play(5);
                try {
                    // Same pattern for size, which uses items3.
                    size = Integer.parseInt(v.getTag().toString());
                    size_fl.setListData4(productItemBean.getItems3(), size);
                } catch (Exception e) {

                }
            }
        });
        style_fl.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void TagClick(View v, String tag) {
                soundInstance.play(5);
                try {
                    // Style uses items1, which getData also sends as productName.
                    style = Integer.parseInt(v.getTag().toString());
                    style_fl.setListData4(productItemBean.getItems1(), style);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Builds the list query from the sort key, the page and the committed filters. The style pick
     * is sent as productName, and color plus size are sent together as specText. Stats are
     * requested on every call, so the totals reload on load-more as well.
     */
    void getData() {
        Map<String, Object> params = new HashMap<>();
        if (MyStringUtil.isNotEmpty(orderby)) {
            params.put("orderby", orderby);
        }
        params.put("pageIndex", pageIndex);
        if (checkStyle != -1) {
            params.put("productName", productItemBean.getItems1().get(checkStyle).getProductName());
        }
        specText = "";
        if (checkColor != -1) {
            specText += productItemBean.getItems2().get(checkColor).getProductName();
        }
        if (checkSize != -1) {
            specText += productItemBean.getItems3().get(checkSize).getProductName();
        }
        if (MyStringUtil.isNotEmpty(specText)) {
            params.put("specText", specText);
        }
        mPresenter.GetStockProducts(params);

        Map<String, Object> kucunUploadMap = new HashMap<>();
        mPresenter.GetStockIndexStats(kucunUploadMap);
    }

    @OnClick({R.id.back, R.id.ruku_tv, R.id.chuku_tv, R.id.shaixuan_tv, R.id.shaixuan_tv2, R.id.reset_tv, R.id.save_tv, R.id.insufficient_ll, R.id.refresh_tv, R.id.item_ll})
    public void onClick(View view) {
        // A single 500 ms debounce covers every bound button. item_ll has no case, so a tap on it
        // only updates lastClickTime.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ruku_tv:
                scan(333);
                break;
            case R.id.chuku_tv:
                scan(444);
                break;
            case R.id.shaixuan_tv:
            case R.id.refresh_tv:
                // With more than five rows, the view scrolls so that middle_ll's bottom plus 3 px
                // reaches the top, which lets onScrollChanged show the floating bar. With five
                // rows or fewer, the inline copy is hidden instead and the floating bar is shown
                // directly.
                if (datas.size() > 5) {
                    scrollView.scrollTo(0, middle_ll.getBottom() + 3);
                } else {
                    UIHelper.hideViews(findViewById(R.id.view1), middle_ll);
                }
                UIHelper.showViews(top_view_ll);
                shouType();
                break;
            case R.id.shaixuan_tv2:
                shouType();

                break;
            case R.id.reset_tv:
                // Reset clears both the pending and the committed picks, redraws the chips and
                // reloads. orderby is not touched.
                UIHelper.hideViews(item_ll);

                //清空
                if (productItemBean != null) {
                    color = -1;
                    size = -1;
                    style = -1;
                    checkColor = -1;
                    checkSize = -1;
                    checkStyle = -1;
                    color_fl.setListData4(productItemBean.getItems2(), color);
                    size_fl.setListData4(productItemBean.getItems3(), size);
                    style_fl.setListData4(productItemBean.getItems1(), style);
                }
                refresh();

                break;
            case R.id.save_tv:
                UIHelper.hideViews(item_ll);
                shaixuan();
                break;

            case R.id.insufficient_ll:
                // Sort by stock, then reload from page 1.
                orderby = "stock";
                refresh();
                break;
        }
    }

    /**
     * Commits the pending picks as the active filter, then reloads from page 1.
     */
    void shaixuan() {
        checkColor = color;
        checkSize = size;
        checkStyle = style;
        refresh();

    }

    /**
     * Toggles the filter panel. On every toggle the pending picks are reset to the committed ones.
     * If the specs are missing they are requested, and onSuccess draws the chips with the current
     * pending values.
     */
    void shouType() {
        if (item_ll.getVisibility() == View.VISIBLE) {
            UIHelper.hideViews(item_ll);
        } else {
            UIHelper.showViews(item_ll);
        }
        if (productItemBean == null) {
            mPresenter.GetStorageSpecification(new HashMap<String, Object>());
        } else {
            color = checkColor;
            size = checkSize;
            style = checkStyle;

            color_fl.setListData4(productItemBean.getItems2(), color);
            size_fl.setListData4(productItemBean.getItems3(), size);
            style_fl.setListData4(productItemBean.getItems1(), style);
        }
    }


    /**
     * The request code sets the direction: 333 gives the inbound title and any other code the
     * outbound title. The result comes back to onActivityResult under the same code.
     */
    void scan(int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", requestCode == 333 ? "扫码入库" : "扫码出库");
        UIHelper.startActivityForResult(this, CodeScanActivity.class, requestCode, bundle);
    }

    public void scanSuccess(int requestCode, Intent data) {
        // The scanner returns the barcode in the SCAN_RESULT extra. The progress dialog is shown
        // only if it is not already up, and the lookup result arrives tagged ScanProductInfoRuku
        // or ScanProductInfoChuku.
        String str = data.getStringExtra("SCAN_RESULT");
        Map<String, Object> params = new HashMap<>();
        params.put("barCode", str);
        if (!getProgressDialog(getThis()).isShowing()) {
            getProgressDialog(getThis()).show();
        }
        switch (requestCode) {
            case 333:
                mPresenter.ScanProductInfoRuku(params);
                break;
            case 444:
                mPresenter.ScanProductInfoChuku(params);
                break;
        }
    }

    @Override
    public void onSuccess(BaseTestObjectBean data, String tag) {

    }

    KuCunTotalBean kuCunTotalBean;

    /**
     * Each tag is checked by its own if, and a response carries one tag, so at most one branch
     * runs.
     */
    @Override
    public void onSuccess(BaseObjectBean data, String tag) {
        if (tag.equals("GetStorageSpecification")) {
            // Chips are redrawn with the pending indices, so a panel opened before the specs
            // loaded shows the current picks.
            productItemBean = (ProductItemBean) data.getData();
            if (null != productItemBean) {
                color_fl.setListData4(productItemBean.getItems2(), color);
                size_fl.setListData4(productItemBean.getItems3(), size);
                style_fl.setListData4(productItemBean.getItems1(), style);
            }
        }
        if (tag.equals("ScanProductInfoRuku")) {
            KuCunProductBeanP productbeanP = (KuCunProductBeanP) data.getData();
            if (null != productbeanP) {
                // The lookup returns the product and its stock count separately. The count is
                // copied into the product so that the popup tip and the outbound limit check can
                // read it. Scan inbound opens the popup as type 1 and scan outbound as type 2.
                KuCunProductBean2 kuCunProductBean = productbeanP.getProduct();
                kuCunProductBean.setStock_count(productbeanP.getStock_count());
                showProduct(1, kuCunProductBean);
            }
        }
        if (tag.equals("ScanProductInfoChuku")) {
            KuCunProductBeanP productbeanP = (KuCunProductBeanP) data.getData();
            if (null != productbeanP) {
                KuCunProductBean2 kuCunProductBean = productbeanP.getProduct();
                kuCunProductBean.setStock_count(productbeanP.getStock_count());
                showProduct(2, kuCunProductBean);
            }
        }


        if (tag.equals("InStock")) {
            // A successful change plays a sound and reloads, so the list and the totals show the
            // new counts.
            UIHelper.toastMessage(getThis(), "入库成功");
            soundInstance.play(3);
            refresh();
        }
        if (tag.equals("OutStock")) {
            UIHelper.toastMessage(getThis(), "出库成功");
            soundInstance.play(4);
            refresh();
        }
        if (tag.equals("DelStockProduct")) {
            UIHelper.toastMessage(getThis(), "删除成功");
            refresh();
        }


        if (tag.equals("GetStockIndexStats")) {
            // Totals from the last GetStockIndexStats response fill the four summary fields.
            kuCunTotalBean = (KuCunTotalBean) data.getData();
            if (null != kuCunTotalBean) {
                total_tv.setText(MyStringUtil.isEmptyTo0(kuCunTotalBean.getTotal()));
                month_in_tv.setText(MyStringUtil.isEmptyTo0(kuCunTotalBean.getMonth_in()));
                month_out_tv.setText(MyStringUtil.isEmptyTo0(kuCunTotalBean.getMonth_out()));
                insufficient_tv.setText(MyStringUtil.isEmptyTo0(kuCunTotalBean.getInsufficient()));
            }

        }

    }

    /**
     * The reload is posted to product_mlv's message queue, so it runs after the current callback
     * returns. It does nothing while refreshLayout is unbound.
     */
    void refresh() {
        if (null != refreshLayout) {
            product_mlv.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            showLoading();
                            //刷新数据源
                            pageIndex = 1;
                            getData();
                        }
                    }
            );
        }
    }

    /**
     * Quantity popup for a scanned or chosen product, with its own 500 ms debounce. Type 1 submits
     * inbound. Any other type submits outbound, but only type 2 shows the current stock and
     * enforces the stock limit. The popup fills the window, is focusable and is anchored to the
     * bottom of product_mlv's window.
     */
    public void showProduct(final int type, KuCunProductBean2 kuCunProductBean) {
        if (System.currentTimeMillis() - lastShowProductTime < 500) {
            return;
        }
        lastShowProductTime = System.currentTimeMillis();
        UIHelper.closeKeyWord(getThis());
        View rightView = ((LayoutInflater) getThis().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_product, null, false);
        PopupWindow productPop = new PopupWindow(rightView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //关闭弹窗
        View close_iv = rightView.findViewById(R.id.close_iv);
        View save_tv = rightView.findViewById(R.id.save_tv);
        TextView name_tv = rightView.findViewById(R.id.name_tv);
        TextView code_tv = rightView.findViewById(R.id.code_tv);
        TextView spec_tv = rightView.findViewById(R.id.spec_tv);
        TextView title_tv = rightView.findViewById(R.id.title_tv);
        TextView tips_tv = rightView.findViewById(R.id.tips_tv);
        //继续扫码
        TextView sao_tv = rightView.findViewById(R.id.sao_tv);
        EditText num_et = rightView.findViewById(R.id.num_et);
        View jian_iv = rightView.findViewById(R.id.jian_iv);
        View jia_iv = rightView.findViewById(R.id.jia_iv);
        String action;
        if (type == 1) {
            title_tv.setText("当前入库产品：");
            action = "入库";
        } else {
            if (type == 2) {
                title_tv.setText("当前出库产品：");
                tips_tv.setText("填写数量（当前库存" + kuCunProductBean.getStock_count() + "）：");
            } else {
                title_tv.setText("当前出库产品：");
            }
            action = "出库";
        }
        sao_tv.setText("继续扫码" + action);
        name_tv.setText(MyStringUtil.isEmptyToStr(kuCunProductBean.getProductName()));
        code_tv.setText(MyStringUtil.isEmptyToStr(kuCunProductBean.getBarCode()));
        spec_tv.setText(MyStringUtil.isEmptyToStr(kuCunProductBean.getSpecText()));

        jian_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 1. The count never drops below 1, and the sound plays
                // only when it actually goes down, for example from "3" to "2".
                int count = Integer.parseInt(MyStringUtil.isEmptyTo1(num_et.getText().toString()));
                if (count <= 1) {
                    num_et.setText("1");
                } else {
                    soundInstance.play(2);
                    count--;
                    num_et.setText(count + "");
                    num_et.setSelection(num_et.getText().toString().length());
                }
            }
        });
        jia_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds one, for example "3" becomes "4", and moves the cursor to the end of the
                // new text.
                int count = Integer.parseInt(MyStringUtil.isEmptyTo1(num_et.getText().toString()));
                count++;
                soundInstance.play(1);
                num_et.setText(count + "");
                num_et.setSelection(num_et.getText().toString().length());
            }
        });
        //关闭按钮
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productPop.dismiss();
            }
        });

        save_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An empty field is set to "1" before parsing. A typed 0 is rejected with a toast.
                // For type 2, with a stock of 5, a count of 6 is rejected and 5 is accepted.
                if (MyStringUtil.isEmpty(num_et.getText().toString())) {
                    num_et.setText("1");
                }
                int count = Integer.parseInt(num_et.getText().toString());
                if (count == 0) {
                    UIHelper.toastMessage(getThis(), action + "数量不能为零");
                    return;
                }
                if (type == 2) {
                    if (count > kuCunProductBean.getStock_count()) {
                        UIHelper.toastMessage(getThis(), "出库数量不能大于库存数量");
                        return;
                    }
                }

                productPop.dismiss();
                // Scanned products submit getId() as the storageId, whereas list rows submit
                // getStorage_id().
                churuku(type, MyStringUtil.isEmptyToStr(kuCunProductBean.getId()), count + "");
            }
        });
        sao_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyStringUtil.isEmpty(num_et.getText().toString())) {
                    num_et.setText("1");
                }
                int count = Integer.parseInt(num_et.getText().toString());
                if (count == 0) {
                    UIHelper.toastMessage(getThis(), action + "数量不能为零");
                    return;
                }
                if (type == 2) {
                    if (count > kuCunProductBean.getStock_count()) {
                        UIHelper.toastMessage(getThis(), "出库数量不能大于库存数量");
                        return;
                    }
                }
                // The scanner for the same direction opens first, then the current count is
                // submitted. That submission is still subject to the lastChurukuTime debounce.
                productPop.dismiss();
                if (type == 1) {
                    scan(333);
                } else {
                    scan(444);
                }
                churuku(type, MyStringUtil.isEmptyToStr(kuCunProductBean.getId()), count + "");
            }
        });
        productPop.setOutsideTouchable(true);
        productPop.setTouchable(true);
        productPop.setFocusable(true);
        // 显示窗口
        productPop.showAtLocation(product_mlv, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void onSuccessList(BaseArrayBean data, String tag) {
        if (tag.equals("GetStockProducts")) {
            // The page is appended, and pageIndex advances only when the list is non-null. For
            // example, after page 1 loads pageIndex is 2, so the next load-more asks for page 2. A
            // null list leaves both datas and pageIndex as they were.
            List<KuCunProductBean> list = data.getData().getItems();
            if (null != list) {
                if (pageIndex == 1) {
                    datas.clear();
                }
                datas.addAll(list);
                kuCunProductAdapter.notifyDataSetChanged();
                pageIndex++;
            }
            if (datas.size() == 0) {
                // With no rows at all, the empty placeholder replaces the list.
                UIHelper.showViews(moren_ll);
                UIHelper.hideViews(product_mlv);
            } else {
                UIHelper.showViews(product_mlv);
                UIHelper.hideViews(moren_ll);
            }
            if (datas.size() > 5) {
                // With more than five rows, the floating bar is hidden only while the inline view1
                // is still visible and on screen. With five rows or fewer, the inline bar is
                // always used.
                if (findViewById(R.id.view1).getVisibility() == View.VISIBLE && findViewById(R.id.view1).getBottom() > 0) {
                    UIHelper.hideViews(top_view_ll);
                }
            } else {
                UIHelper.hideViews(top_view_ll);
                UIHelper.showViews(findViewById(R.id.view1), middle_ll);
            }


        }


    }

    @Override
    public void showLoading() {
        // The dialog is shown only if it is not already showing, so repeated calls do not stack.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }

    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator is active, pull-to-refresh or load-more, and closes the
        // progress dialog.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onFail(String msg) {
        // Failure messages carry the request tag. An outbound scan failure shows the message with
        // the tag removed, and an inbound scan failure offers manual selection instead. Any other
        // failure is shown as it is.
        if (msg.contains("ScanProductInfoChuku")) {
            UIHelper.toastMessage(getThis(), msg.replace("ScanProductInfoChuku", ""));
        } else if (msg.contains("ScanProductInfoRuku")) {
            showChooseDialog(1);
        } else {
            UIHelper.toastMessage(getThis(), msg);
        }


    }

    void showChooseDialog(final int type) {
        // On confirm, KucunChooseActivity opens with request code 1 and the type. onActivityResult
        // expects a "type" extra and a KuCunProductBean2 back, and then opens showProduct.
        alertDialog2 = UIHelper.showTipDialog(this, "当前未识别，是否手动选择", "去选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                UIHelper.startActivityForResult(getThis(), KucunChooseActivity.class, 1, bundle);
            }
        });
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String msg) {

    }

    public void jilu(int position) {
        // Opens the stock log for the row's storage_id.
        if (datas.size() >= 0) {
            Bundle bundle = new Bundle();
            bundle.putString("storageId", datas.get(position).getStorage_id());
            UIHelper.startActivity(getThis(), StockLogActivity.class, bundle);
        }
    }

    public void delete(final int position) {


        if (datas.size() >= 0) {
            // The confirm dialog reads the row at position only when it is confirmed. A successful
            // DelStockProduct shows a toast and triggers refresh.
            alertDialog = UIHelper.showTipDialog(getThis(), false, "是否删除本产品？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    Map<String, Object> params = new HashMap<>();
                    params.put("storageId", datas.get(position).getStorage_id());
                    mPresenter.DelStockProduct(params);
                }
            });
        }
    }

    /**
     * Entry from a list row: opens the quantity popup for that row. It shares lastChurukuTime with the
     * submit overload below.
     */
    public void churuku(int position, int type) {
        if (System.currentTimeMillis() - lastChurukuTime < 500) {
            return;
        }
        lastChurukuTime = System.currentTimeMillis();
        if (datas.size() >= 0) {
            // The row is read from datas at the given position and passed on with its direction
            // type.
            showListProduct(type, datas.get(position));
        }
    }

    /**
     * Submits a stock change. Type 1 calls InStock and any other value calls OutStock, with the
     * count sent as a string. It is debounced on lastChurukuTime.
     */
    public void churuku(int type, String id, String count) {
        if (System.currentTimeMillis() - lastChurukuTime < 500) {
            return;
        }
        lastChurukuTime = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();

        params.put("storageId", id);

        params.put("count", count);

        if (type == 1) {
            mPresenter.InStock(params);
        } else {
            mPresenter.OutStock(params);
        }


    }

    /**
     * Quantity popup for a list row, debounced on lastListProductTime. It uses storage_id and checks outbound
     * counts against the row's stock_count.
     */
    public void showListProduct(final int type, final KuCunProductBean kuCunProductBean) {
        if (System.currentTimeMillis() - lastListProductTime < 500) {
            return;
        }
        lastListProductTime = System.currentTimeMillis();
        UIHelper.closeKeyWord(getThis());
        View rightView = ((LayoutInflater) getThis().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_product_list, null, false);
        PopupWindow productPop = new PopupWindow(rightView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //关闭弹窗
        View close_iv = rightView.findViewById(R.id.close_iv);
        View save_tv = rightView.findViewById(R.id.save_tv);
        TextView title_tv = rightView.findViewById(R.id.title_tv);

        EditText num_et = rightView.findViewById(R.id.num_et);
        View jian_iv = rightView.findViewById(R.id.jian_iv);
        View jia_iv = rightView.findViewById(R.id.jia_iv);
        String action;
        if (type == 1) {
            action = "入库";
        } else {
            action = "出库";
        }
        // Unlike showProduct, the title shows only the direction, and no product details or stock
        // tip are displayed.
        title_tv.setText(action);
        jian_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(MyStringUtil.isEmptyTo1(num_et.getText().toString()));
                if (count <= 1) {
                    num_et.setText("1");
                } else {
                    soundInstance.play(2);
                    count--;
                    num_et.setText(count + "");
                    num_et.setSelection(num_et.getText().toString().length());
                }
            }
        });
        jia_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(MyStringUtil.isEmptyTo1(num_et.getText().toString()));
                count++;
                soundInstance.play(1);
                num_et.setText(count + "");
                num_et.setSelection(num_et.getText().toString().length());
            }
        });
        //关闭按钮
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productPop.dismiss();
            }
        });


        save_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same validation as the scan popup: an empty field becomes 1, zero is rejected,
                // and for type 2 a count above the row's stock_count is rejected.
                if (MyStringUtil.isEmpty(num_et.getText().toString())) {
                    num_et.setText("1");
                }
                int count = Integer.parseInt(num_et.getText().toString());
                if (count == 0) {
                    UIHelper.toastMessage(getThis(), action + "数量不能为零");
                    return;
                }
                if (type == 2) {
                    if (count > kuCunProductBean.getStock_count()) {
                        UIHelper.toastMessage(getThis(), "出库数量不能大于库存数量");
                        return;
                    }
                }
                productPop.dismiss();
                churuku(type, MyStringUtil.isEmptyToStr(kuCunProductBean.getStorage_id()), count + "");
            }
        });

        productPop.setOutsideTouchable(true);
        productPop.setTouchable(true);
        productPop.setFocusable(true);
        // 显示窗口
        productPop.showAtLocation(product_mlv, Gravity.BOTTOM, 0, 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored for every request code.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 1:
                // Code 1 comes from the manual chooser. A type of 0 means the extra was missing,
                // and then nothing opens.
                int type=data.getIntExtra("type", 0);
                if(type!=0){
                    KuCunProductBean2 kuCunProductBean = (KuCunProductBean2) data.getSerializableExtra("kuCunProductBean2");
                    if (null != kuCunProductBean) {
                        showProduct(type, kuCunProductBean);
                    }
                }

                break;
            case 333:
            case 444:
                // Codes 333 and 444 come from the scanner and carry the barcode for the matching
                // lookup.
                scanSuccess(requestCode, data);
                break;
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Runs only with more than five rows. It compares shaixuan_tv's on-screen Y with head's
        // bottom plus topHeight. For example, a topHeight of 80 and a head bottom of 120 give a
        // threshold of 200: at y=190 the inline button has moved under the header and the floating
        // bar is shown, and at y=210 it is hidden.
        if (datas.size() > 5) {
            int[] topHeadLocation = new int[2];
            int bottom = head.getBottom() + topHeight;
            shaixuan_tv.getLocationOnScreen(topHeadLocation);
            int ys = topHeadLocation[1];
            if (ys <= bottom) {
                if (top_view_ll.getVisibility() == View.GONE || top_view_ll.getVisibility() == View.INVISIBLE) {
                    top_view_ll.setVisibility(View.VISIBLE);
                }

            }
            if (ys > bottom) {
                if (top_view_ll.getVisibility() == View.VISIBLE) {
                    top_view_ll.setVisibility(View.GONE);
                }

            }
        }
    }
}
