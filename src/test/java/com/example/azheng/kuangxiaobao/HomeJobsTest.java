package com.example.azheng.kuangxiaobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.azheng.kuangxiaobao.view.TimePickView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

/**
 * The home and order jobs (home, messages, after-sale, orders) through the app's own screens,
 * from the launcher and the seed merchant's login, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private final AppDriver app = new AppDriver();

    /** Closes the screens, so replies still under way reach none of them in a later test. */
    @After
    public void closeScreens() {
        app.close();
    }

    private static String text(AppDriver app, String key) {
        View v = app.find(key);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** An event from outside the app (the stub server's operator routes), for the seed merchant. */
    private static String operator(String route, String query) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "/" + route + "?phone="
                    + AppDriver.SEED_PHONE + "&" + query).openConnection();
            c.setRequestMethod(route.startsWith("operator/") ? "POST" : "GET");
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String field(String json, String name) {
        return json.replaceAll("(?s).*?\"" + name + "\":\"?([^\",}]*).*", "$1");
    }

    /** The home tab's figures, the live-store entry and the store-status entry. */
    @Test
    public void homeTab() {
        app.login();
        app.waitFor(() -> "35.50".equals(text(app, "ShareEarnings_tv")));
        // The seed merchant has an open store: the card's 云摊收款 asks for the status and says so.
        app.tap("云摊收款").tap("确定");
        app.waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        // A live store goes on to its scheduled live, or to setting one up.
        app.tap("gxyt_rl");
        app.waitFor(() -> app.current() instanceof YuzhiboActivity || app.current() instanceof ZhiboPushActivity);
    }

    /** The tools page below the home, its statistics and an entry only it opens. */
    @Test
    public void toolsPage() {
        app.login();
        app.waitFor(() -> !"0".equals(text(app, "ordersSum_tv")));
        assertTrue(text(app, "incomeSum_tv").startsWith("￥"));
        // 线下订单 opens for an open store (status 2), with the store in the address.
        app.tap("线下订单");
        assertTrue(app.current() instanceof WebActivity);
        assertTrue(app.current().getIntent().getStringExtra("url").contains("&storeId="));
    }

    /** The message list, a message opened in the web screen and marked read. */
    @Test
    public void messages() throws Exception {
        app.login();
        String id = field(operator("operator/message", "title=%E5%BA%97%E9%93%BA%E9%80%9A%E7%9F%A5&content=hi"), "msg_id");
        int unread = unread();
        app.tap("go_message");
        app.waitFor(() -> app.find("店铺通知") != null);
        app.tap("店铺通知");
        assertTrue(app.current() instanceof WebActivity);
        assertTrue(app.current().getIntent().getStringExtra("url").endsWith("/message/" + id));
        app.waitFor(() -> unread() == unread - 1);
    }

    private static int unread() {
        return (int) Double.parseDouble(field(operator("MessageUser", "page_size=1"), "unread"));
    }

    /** Save the service code, then mark a submitted request processed from the records. */
    @Test
    public void afterSale() {
        app.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        app.tap("售后服务");
        assertTrue(app.current() instanceof ShouhouActivity);
        app.waitMillis(500);
        app.tap("保存售后码");
        app.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功"));
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("保存成功"));
        assertTrue(new File(toast.substring(toast.indexOf('/'))).length() > 0);

        String serial = "编号: " + field(operator("operator/aftersale",
                "UserPhone=13900000011&SubmitCause=%E5%B0%91%E5%8F%91"), "SerialNumber");
        app.tap("shouhuojilu_tv");
        app.waitFor(() -> serial.equals(text(app, "SerialNumber_tv")));
        app.tap("去处理");
        app.waitFor(() -> app.find("msg_tv") != null && text(app, "msg_tv").length() > 0);
        app.tap("设为已处理").tap("确定");
        app.waitFor(() -> app.current() instanceof ShouhouActivity);
        app.tap("商家已处理");
        app.waitFor(() -> app.find(serial) != null);
    }

    /** The request's pictures open zoomable, and 联系用户 dials the customer's number. */
    @Test
    public void afterSaleDetailPictureAndCall() {
        app.login();
        String serial = "编号: " + field(operator("operator/aftersale",
                "UserPhone=13900000012&SubmitCause=%E7%A0%B4%E6%8D%9F&SubmitFigure=http://127.0.0.1/a.png"), "SerialNumber");
        app.tap("售后服务").tap("shouhuojilu_tv");
        app.waitFor(() -> serial.equals(text(app, "SerialNumber_tv")));
        app.tap("去处理");
        app.waitFor(() -> app.find("img_1") != null);
        app.tap("img_1");
        View image = app.find("img_iv");
        assertNotNull(image);
        assertNotNull(shadowOf(image).getOnTouchListener());
        app.tap("close_iv");

        app.find("联系用户").performClick();
        Intent dial = shadowOf(app.current()).peekNextStartedActivity();
        app.settle();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000012", dial.getData().toString());
    }

    /** 待付款 from the my tab lists only unpaid orders; one opens with its receiver. */
    @Test
    public void onlineOrders() {
        operator("operator/order", "ReceivingName=%E5%AD%99%E4%B8%83");
        app.login();
        app.tap("wode_tv").tap("dfk_tv");
        assertTrue(app.current() instanceof OrderOnlineActivity);
        app.waitFor(() -> app.find("orderStatus_tv") != null);
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("待付款", ((TextView) list.getChildAt(i).findViewById(R.id.orderStatus_tv)).getText().toString());
        }
        app.tap("OrderNo_tv");
        assertTrue(app.current() instanceof OrderOnlineDetailActivity);
        app.waitFor(() -> text(app, "ReceivingName_tv").length() > 0);
        assertTrue(text(app, "Address_tv").startsWith("收货地址"));
    }

    /** The month's statistics on the home tab, an order's detail, and the search. */
    @Test
    public void orderStatistics() {
        String number = field(operator("operator/order", "paid=true&Quantity=2"), "OrderNo");
        app.login().tap("查看订单统计");
        app.waitFor(() -> app.find("order_no_tv") != null && text(app, "orderNum_tv").length() > 0);
        assertEquals(new java.text.SimpleDateFormat("yyyy年MM月").format(new Date()), text(app, "time_tv"));
        assertEquals("订单号：" + number, text(app, "order_no_tv"));
        assertEquals("支付方式：App微信", text(app, "zhifu_type_tv"));

        app.tap("order_no_tv");
        assertTrue(app.current() instanceof OrderDetailActivity);
        assertEquals(number, text(app, "order_no_tv2"));
        assertEquals("共2件商品", ((OrderDetailActivity) app.current()).total_tv.getText().toString());
        app.back();

        app.type("order_search_et", number).tap("search_tv").tap("确定");
        RecyclerView days = (RecyclerView) app.find("order_search_et").getRootView().findViewById(R.id.order_fl).findViewById(R.id.recyclerView);
        app.waitFor(() -> days.getChildCount() == 2 && "1".equals(text(app, "order_num_tv")));
        assertEquals("订单号：" + number, text(app, "order_no_tv"));
    }

    /** A day whose orders run over two pages stays one group, with the next page's orders added. */
    @Test
    public void orderStatisticsMergesADayAcrossPages() {
        for (int i = 0; i < 11; i++) {
            operator("operator/order", "paid=true");
        }
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date());
        app.login().tap("查看订单统计");
        String all = operator("OrderMerchant", "stats_type=1&page_size=100");
        int count = all.split("\"createTime\":\"" + today, -1).length - 1;
        app.waitFor(() -> "10".equals(text(app, "order_num_tv")));
        View panel = app.current().findViewById(R.id.order_fl);
        ((com.scwang.smart.refresh.layout.api.RefreshLayout) panel.findViewById(R.id.refreshLayout)).autoLoadMore();
        app.waitFor(() -> String.valueOf(Math.min(count, 20)).equals(text(app, "order_num_tv")));
        assertEquals(today, text(app, "creat_time_tv"));
    }

    /** Moving the month wheel keeps the day inside the new month. */
    @Test
    public void timePickKeepsDayInMonth() {
        TimePickView view = new TimePickView(RuntimeEnvironment.getApplication(), null);
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.JANUARY, 31);
        Date[] picked = new Date[1];
        Calendar first = Calendar.getInstance();
        first.set(2015, Calendar.DECEMBER, 1);
        view.init(RuntimeEnvironment.getApplication(), time -> picked[0] = time, first.getTime(), new Date(),
                new TimePickView.Builder(RuntimeEnvironment.getApplication()).setShowType(TimePickView.ShowType.DAY));
        view.show(c.getTime());
        android.widget.NumberPicker month = (android.widget.NumberPicker) view.getChildAt(1);
        month.setValue(2);
        shadowOf(month).getOnValueChangeListener().onValueChange(month, 1, 2);
        c.setTime(picked[0]);
        assertEquals(Calendar.FEBRUARY, c.get(Calendar.MONTH));
        assertEquals(29, c.get(Calendar.DAY_OF_MONTH));
        assertFalse(picked[0].after(new Date()));
    }
}
