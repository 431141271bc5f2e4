/*
 * Shows one order passed in through the intent. It fills the header texts from the OrderBean:
 * order number, real amount, expected amount, merchant discount, payment time and pay type. It
 * adds up the product counts into an item total and lists the products in a RecyclerView through
 * OrderDetailAdapter. The operator name comes from the logged-in user held by MyApp, not from the
 * order.
 */
package com.example.azheng.kuangxiaobao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.OrderDetailAdapter;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.bean.OrderBean;
import com.example.azheng.kuangxiaobao.bean.OrderProductBean;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One merchant order from the statistics list, shown from the "orderBean" extra; no request is made.
 */
public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.order_no_tv)
    TextView order_no_tv;
    @BindView(R.id.order_no_tv2)
    TextView order_no_tv2;
    @BindView(R.id.shishou_tv)
    TextView shishou_tv;
    @BindView(R.id.shishou_tv2)
    TextView shishou_tv2;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.yingshou_tv)
    TextView yingshou_tv;
    @BindView(R.id.zhekou_tv)
    TextView zhekou_tv;
    @BindView(R.id.caozuo_tv)
    TextView caozuo_tv;
    @BindView(R.id.fukuang_time_tv)
    TextView fukuang_time_tv;
    @BindView(R.id.zhifu_type_tv)
    TextView zhifu_type_tv;
    OrderBean orderBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        // Binding has to run first, because every TextView field used below is null until
        // ButterKnife.bind fills it.
        ButterKnife.bind(this);
        // The caller must put a serializable OrderBean under "orderBean". A missing extra leaves
        // orderBean null, and the next line then throws.
        orderBean = (OrderBean) getIntent().getSerializableExtra("orderBean");
        // A null product list becomes an empty one, so the count loop and the adapter both still
        // work and the total shows 0.
        List<OrderProductBean> products = orderBean.getProducts() == null ? new ArrayList<>() : orderBean.getProducts();
        order_no_tv.setText("订单号：" + MyStringUtil.isEmptyToStr(orderBean.getOrderNo()));
        order_no_tv2.setText(MyStringUtil.isEmptyToStr(orderBean.getOrderNo()));
        shishou_tv2.setText("￥" + orderBean.getPaymentAmountReal());
        yingshou_tv.setText("￥" + orderBean.getPaymentAmount());
        shishou_tv.setText("￥" + orderBean.getPaymentAmountReal());
        zhekou_tv.setText("￥" + orderBean.getMerchantDiscount());
        int total = 0;
        for (OrderProductBean product : products) {
            // Each count goes through isEmptyTo0 and then Integer.parseInt, which throws
            // NumberFormatException on any non-integer string. For example, counts "2" and "3"
            // give a total of 5 and the text 共5件商品.
            total += Integer.parseInt(MyStringUtil.isEmptyTo0(product.getCount()));
        }
        total_tv.setText("共" + total + "件商品");
        // MyApp's user must already be set, because the operator name is read from it.
        caozuo_tv.setText(MyApp.getInstance().user.getNickName());
        fukuang_time_tv.setText(MyStringUtil.isEmptyToStr(orderBean.getPaymentTime()));
        zhifu_type_tv.setText(MyStringUtil.isEmptyToStr(orderBean.getPayType()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new OrderDetailAdapter(this, products));
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
