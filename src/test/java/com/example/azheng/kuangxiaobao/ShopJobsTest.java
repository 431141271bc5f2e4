package com.example.azheng.kuangxiaobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The store jobs (store application, map, live-store profile, addresses, withdraw, income, cashier
 * operators, payment QR code, empower toggles) from the launcher, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    final AppDriver app = new AppDriver();
    String photo;

    @Before
    public void setUp() throws Exception {
        // The user grants what the map and the saved pictures ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        File f = File.createTempFile("shop", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photo = f.getPath();
    }

    @After
    public void tearDown() {
        app.settle();
        app.close();
    }

    /** An outside event or a lookup on the stub server; its JSON reply. */
    static String server(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
        c.setRequestMethod(path.startsWith("/operator/") && !path.startsWith("/operator/sms") ? "POST" : "GET");
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A new merchant: SMS-code login with an unknown phone. */
    void newMerchant(String phone) throws Exception {
        app.start().tap("同意").tap("code_login").type("phone_et", phone).tap("code_tv");
        app.type("code_et", app.smsCode(phone, "登录验证短信")).tap("login_tv");
        app.waitFor(() -> app.current() instanceof MainActivity);
    }

    /** The text of the shown view key, null when none is shown. */
    String text(String key) {
        View v = app.find(key);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    void open(String entry, Class<?> screen) {
        app.waitFor(() -> app.find(entry) != null);
        app.tap(entry);
        app.waitFor(() -> screen.isInstance(app.current()));
    }

    void waitToast(String text) {
        app.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the row of a list (dialog or screen) that shows text, once shown. */
    void tapItem(String text) {
        app.waitFor(() -> app.find(text) != null);
        app.tap(text);
    }

    /** The row of a list that shows text, the child of its RecyclerView. */
    View row(String text) {
        View v = app.find(text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    String rowText(String text, int id) {
        View row = row(text);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a row's view once the list has settled (a refresh still closing ignores the next one). */
    void rowTap(String text, int id) {
        app.waitFor(() -> ((SmartRefreshLayout) app.find("refreshLayout")).getState() == RefreshState.None);
        row(text).findViewById(id).performClick();
        app.settle();
    }

    /** Picks a photo from the gallery for the slot key. */
    void photo(String key) {
        app.tap(key).tap("图库").answer(photo);
    }

    /** Drags a wheel picker by dy pixels, as a finger does. */
    void drag(String picker, float dy) {
        View v = app.find(picker);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y + dy, 0));
        app.settle();
    }

    /** A new merchant fills the application (map place included) and submits it; review and rejection modes. */
    @Test
    public void storeApplication() throws Exception {
        newMerchant("13912340001");
        open("我要开店", ShopApplyActivity.class);
        app.tap("check_tv").type("realName_tv", "李四").type("phone_et", "13912340001");
        app.tap("shop_jingyin_type_tv");
        tapItem("实体店铺");
        app.tap("MecTypeFlag_tv");
        tapItem("普通商户");
        app.type("CprRegNmCn_et", "李四便利店").type("RegistCode_et", "91430100MA4L000000");
        photo("yinye_rl");
        app.tap("wx1_tv");
        tapItem("零售");
        app.tap("wx2_tv");
        tapItem("便利店");
        app.type("IdentityName_et", "李四").tap("IdentityTyp_tv");
        tapItem("身份证");
        app.type("IdentityNo_et", "430102199001011111").type("ActNm_et", "李四");
        photo("yinghang_rl");
        app.type("StmManIdNo_et", "430102199001011111").type("ActNo_et", "6222020000000000009");
        app.tap("bank_sheng_tv");
        app.waitFor(() -> app.find("sheng_picker") != null);
        app.tap("确定");
        assertEquals("湖南省-长沙市", text("bank_sheng_tv"));
        app.tap("bank_name_tv");
        tapItem("中国工商银行");
        app.tap("bank_zhi_name_tv");
        tapItem("中国工商银行长沙市城中支行");
        photo("logo_rl");
        app.type("shopName_et", "李四便利店").type("shopIntroduction_et", "社区小店");
        // The map picker: the first fix lists the place and the points around it; a row is chosen.
        open("address1_tv", ChoosePlaceActivity.class);
        tapItem("东侧150米");
        app.tap("choose");
        app.waitFor(() -> app.current() instanceof ShopApplyActivity);
        assertTrue(text("address1_tv").startsWith("北纬28.22821°，东经112.940"));
        app.tap("ssq_tv").tap("确定");
        assertEquals("湖南省/长沙市/芙蓉区", text("ssq_tv"));
        app.type("address_et", "解放路8号").tap("time_tv");
        drag("end_hour_picker", -400);
        app.tap("确定");
        assertEquals("00:00至10:00", text("time_tv"));
        photo("idcard_forward_rl");
        photo("idcard_back_rl");
        photo("photo_rl");
        app.waitFor(() -> app.find("img_iv") != null);
        photo("img_iv");
        app.waitFor(() -> ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount() == 2);
        for (String image : new String[]{"yinye_iv", "yinghang_iv", "logo_iv", "idcard_forward_iv", "idcard_back_iv", "photo_iv"}) {
            app.waitFor(() -> ((ImageView) app.find(image)).getDrawable() != null);
        }
        app.tap("save_tv");
        waitToast("提交成功");
        app.waitFor(() -> app.current() instanceof MainActivity);

        // Under review: the store entry says so, and the tool that needs an open store offers the
        // application, read-only.
        app.tap("我要开店");
        waitToast("商家申请正在审核，请耐心等待");
        app.tap("线下抽奖").tap("确定");
        app.waitFor(() -> app.current() instanceof ShopApplyActivity && "李四便利店".equals(text("shopName_et")));
        assertTrue(text("tips_tv").startsWith("* 店铺申请成功，正在审核"));
        assertNull(app.find("save_tv"));
        app.back();

        // Rejected: the form comes back filled, with the reason, and can be sent again.
        server("/operator/store/reject?phone=13912340001&Explain=" + URLEncoder.encode("门头照片不清晰", "UTF-8"));
        open("我要开店", ShopApplyActivity.class);
        app.waitFor(() -> "李四".equals(text("realName_tv")));
        assertEquals("* 审核未通过：门头照片不清晰", text("tips_tv"));
        assertNotNull(app.find("save_tv"));
    }

    /** The store application's rules: the agreement first, then each field in screen order; a merchant branch needs its head office. */
    @Test
    public void applicationChecksInScreenOrder() throws Exception {
        newMerchant("13912340002");
        open("我要开店", ShopApplyActivity.class);
        app.tap("save_tv");
        waitToast("请勾选已阅读并同意《矿小宝商户服务协议》");
        app.tap("check_tv").tap("save_tv");
        waitToast("请输入用户姓名");
        app.type("realName_tv", "王五").tap("save_tv");
        waitToast("请输入联系电话");
        app.type("phone_et", "13912340002").tap("shop_jingyin_type_tv");
        tapItem("网络店铺");
        app.tap("MecTypeFlag_tv");
        tapItem("连锁分店");
        assertNotNull(app.find("ParentMno_et"));
        app.tap("save_tv");
        waitToast("请填写所属总店商户编号");
        // A natural person has no business licence: its fields go and the check moves on.
        app.type("ParentMno_et", "M0001").tap("ziranren_tv").tap("save_tv");
        assertNull(app.find("CprRegNmCn_et"));
        waitToast("请选择微信类目");
        // Opening hours must start before they end.
        app.tap("time_tv").tap("确定");
        waitToast("开门时间需早于关门时间");
        assertEquals("", text("time_tv"));
    }

    /** The draft survives leaving the screen and is offered on return. */
    @Test
    public void applicationDraftIsOffered() throws Exception {
        newMerchant("13912340003");
        open("我要开店", ShopApplyActivity.class);
        app.type("realName_tv", "赵六").type("shopName_et", "赵六水果店").tap("ziranren_tv");
        app.back();
        open("我要开店", ShopApplyActivity.class);
        assertEquals("是否继续上次编辑？", text("tv_update_content"));
        app.tap("确定");
        assertEquals("赵六", text("realName_tv"));
        assertEquals("赵六水果店", text("shopName_et"));
        // a natural person's draft comes back without the licence fields
        assertNull(app.find("CprRegNmCn_et"));
        app.back();
        // Declining drops the draft: the next visit starts empty and asks nothing.
        open("我要开店", ShopApplyActivity.class);
        app.tap("取消");
        app.back();
        open("我要开店", ShopApplyActivity.class);
        assertNull(app.find("是否继续上次编辑？"));
        assertEquals("", text("realName_tv"));
    }

    /** The map of the merchant's own position and its info window. */
    @Test
    public void ownPositionMap() {
        app.login();
        open("附近商家", FjbtrActivity.class);
        app.waitMillis(300);
        app.tap("title_tv");
        assertNull(app.find("msg_tv"));
        app.tap("name_tv");
        assertEquals("店铺就在附近", text("msg_tv"));
    }

    /** The live-store profile: images uploaded, area and hours picked, sent for review. */
    @Test
    public void liveStoreProfile() throws Exception {
        newMerchant("13912340004");
        open("直播店铺资料", ShopInfoActivity.class);
        app.waitFor(() -> "13912340004".equals(text("phone_et")));
        app.tap("save_tv");
        waitToast("请输入我的昵称");
        app.type("shop_name_tv", "矿小宝直播间").type("address_tv", "五一大道1号").type("wx_no_et", "kxb2024");
        app.type("idcard_name_et", "张三").type("idcard_no_et", "430102199001011234");
        // Each picture is uploaded, and the slot shows what the server now holds.
        String[][] slots = {{"head_iv", "head_iv"}, {"ecode_rl", "ecode_iv"}, {"idcard_forward_iv", "idcard_forward_iv"},
                {"idcard_back_iv", "idcard_back_iv"}, {"photo_iv", "photo_iv"}};
        for (String[] slot : slots) {
            photo(slot[0]);
            app.waitFor(() -> ((ImageView) app.find(slot[1])).getDrawable() != null);
        }
        app.tap("ssq_tv").tap("确定");
        assertEquals("湖南省/长沙市/芙蓉区", text("ssq_tv"));
        app.tap("time_tv");
        drag("end_hour_picker", -720);
        app.tap("确定");
        app.tap("save_tv");
        waitToast("提交成功，请等待审核");
        app.waitFor(() -> app.current() instanceof MainActivity);
        open("直播店铺资料", ShopInfoActivity.class);
        app.waitFor(() -> "审核中".equals(text("title_tv")));
        assertNull(app.find("save_tv"));
        assertEquals("00:00至18:00", text("time_tv"));
    }

    /** The address book: the first visit asks for an address; default, edit and delete. */
    @Test
    public void addresses() throws Exception {
        newMerchant("13912340005");
        app.tap("wode_tv");
        open("dz_tv", AddressListActivity.class);
        app.waitFor(() -> app.find("AcceptName_tv") != null);
        app.type("AcceptName_tv", "张三").type("Mobile_tv", "13900001111").type("Address_tv", "五一大道1号");
        app.tap("save_tv");
        waitToast("请选择省市区");
        app.tap("sheng_tv");
        tapItem("湖南省");
        app.tap("shi_tv");
        tapItem("长沙市");
        app.tap("area_tv");
        tapItem("芙蓉区");
        app.tap("save_tv");
        app.waitFor(() -> app.find("UserName_tv") != null);
        app.tap("新增收货地址").type("AcceptName_tv", "李四").type("Mobile_tv", "13900002222").type("Address_tv", "解放路8号");
        app.tap("sheng_tv");
        tapItem("广东省");
        app.tap("shi_tv");
        tapItem("深圳市");
        app.tap("area_tv");
        tapItem("南山区");
        app.tap("save_tv");
        app.waitFor(() -> app.find("李四") != null);
        assertEquals("已设为默认", rowText("张三", R.id.moren_tv));
        assertEquals("设为默认", rowText("李四", R.id.moren_tv));
        rowTap("李四", R.id.moren_tv);
        app.waitFor(() -> "已设为默认".equals(rowText("李四", R.id.moren_tv)) && "设为默认".equals(rowText("张三", R.id.moren_tv)));
        // Edit the second one's name, then delete it.
        rowTap("李四", R.id.edit_tv);
        assertEquals("解放路8号", text("Address_tv"));
        app.type("AcceptName_tv", "李四四").tap("save_tv");
        app.waitFor(() -> app.find("李四四") != null);
        rowTap("李四四", R.id.delete_iv);
        assertEquals("是否删除当前地址？", text("tv_update_content"));
        app.tap("确定");
        app.waitFor(() -> app.find("李四四") == null && app.find("张三") != null);
    }

    /** Withdraw to Alipay: bind, set the pay password by SMS, the keypad, then the record. */
    @Test
    public void withdraw() throws Exception {
        newMerchant("13912340006");
        server("/operator/income?phone=13912340006&kind=" + URLEncoder.encode("分享收益", "UTF-8") + "&curMoney=250");
        open("福商优客", YouHuiJuanListActivity.class);
        open("提现", TixianActivity.class);
        app.waitFor(() -> "¥250.00".equals(text("Amount_tv")));
        app.type("wdMoney_et", "200").tap("submit_tv");
        waitToast("请绑定账户");
        app.tap("绑定支付宝").tap("confirm_tv");
        waitToast("请输入支付宝账号");
        app.type("accountNumber_et", "zs@example.com").type("userName_et", "张三").tap("confirm_tv");
        waitToast("绑定成功");
        app.waitFor(() -> "zs@example.com".equals(text("zfbAccount_tv")));
        app.tap("submit_tv");
        app.waitFor(() -> app.find("send_code_tv") != null);
        app.tap("send_code_tv");
        app.waitFor(() -> text("send_code_tv").contains("120") || text("send_code_tv").contains("119"));
        app.type("code_et", app.smsCode("13912340006", "修改密码短信"));
        app.type("accountNumber_et", "135790").type("userName_et", "135790").tap("confirm_tv");
        waitToast("密码设置成功");
        for (String digit : "135790".split("")) {
            app.tap("tv" + digit);
        }
        waitToast("提现申请已提交");
        app.waitFor(() -> app.current() instanceof YouHuiJuanListActivity);
        open("提现", TixianActivity.class);
        app.waitFor(() -> "¥50.00".equals(text("Amount_tv")));
        open("提现记录", TixianRecordActivity.class);
        app.waitFor(() -> app.find("¥200.00") != null);
        assertEquals("提现方式: 支付宝", text("withdrawTypeN_tv"));
        assertEquals("审核中", text("isCheckStr_tv"));
    }

    /** Withdrawal rules: whole hundreds of at least 100, a wrong pay password told in a tip, the account edited. */
    @Test
    public void withdrawRules() throws Exception {
        newMerchant("13912340007");
        server("/operator/income?phone=13912340007&kind=" + URLEncoder.encode("分享收益", "UTF-8") + "&curMoney=200");
        open("福商优客", YouHuiJuanListActivity.class);
        open("提现", TixianActivity.class);
        app.waitFor(() -> app.find("绑定支付宝") != null);
        app.tap("绑定支付宝").type("accountNumber_et", "zs@example.com").type("userName_et", "张三").tap("confirm_tv");
        app.waitFor(() -> "zs@example.com".equals(text("zfbAccount_tv")));
        for (String amount : new String[]{"150", "50", "1e2"}) {
            app.type("wdMoney_et", amount).tap("submit_tv");
            assertEquals("申请金额须为100元以上（包含100元）且须是100的倍数", text("tv_update_content"));
            app.tap("确定");
        }
        // Editing the account reports as a binding and shows the new one.
        app.tap("修改");
        assertEquals("zs@example.com", text("accountNumber_et"));
        app.type("accountNumber_et", "zs2@example.com").tap("confirm_tv");
        waitToast("绑定成功");
        app.waitFor(() -> "zs2@example.com".equals(text("zfbAccount_tv")));
        // The pay password set elsewhere; a wrong one is told in a tip dialog.
        app.type("wdMoney_et", "100").tap("submit_tv");
        app.tap("send_code_tv");
        app.type("code_et", app.smsCode("13912340007", "修改密码短信"));
        app.type("accountNumber_et", "135790").type("userName_et", "135791").tap("confirm_tv");
        waitToast("两次密码不一致");
        app.type("userName_et", "135790").tap("confirm_tv");
        waitToast("密码设置成功");
        for (String digit : "111111".split("")) {
            app.tap("tv" + digit);
        }
        app.waitFor(() -> app.find("tv_update_content") != null && text("tv_update_content").contains("密码"));
        assertTrue(app.current() instanceof TixianActivity);
    }

    /** The income history. */
    @Test
    public void incomeHistory() {
        app.login();
        open("收入明细", ShouruActivity.class);
        app.waitFor(() -> app.find("推广分享奖励") != null);
        assertNotNull(app.find("35.50"));
        assertNull(app.find("no_data_v"));
    }

    /** Cashier operators: add two, edit one, delete one. */
    @Test
    public void cashierOperators() {
        app.login();
        open("收银员", OpenCashActivity.class);
        assertNotNull(app.find("暂无操作员"));
        open("add_tv", AddShopPeopleActivity.class);
        assertNull(app.find("delete_tv"));
        app.tap("check_ll").tap("save_tv");
        open("add_tv", AddShopPeopleActivity.class);
        app.tap("save_tv");
        app.waitFor(() -> ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount() == 2);
        open("管理", AddShopPeopleActivity.class);
        app.tap("save_tv");
        app.waitFor(() -> app.current() instanceof OpenCashActivity);
        open("管理", AddShopPeopleActivity.class);
        app.tap("delete_tv");
        assertEquals("是否删除当前操作员？", text("tv_update_content"));
        app.tap("确定");
        app.waitFor(() -> app.current() instanceof OpenCashActivity);
        assertEquals(1, ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount());
    }

    /** The payment QR code saved to the pictures; the empower toggle. */
    @Test
    public void paymentQrAndEmpower() {
        app.login();
        open("我的收款码", WdskmActivity.class);
        app.waitFor(() -> ((ImageView) app.find("img_iv")).getDrawable() != null);
        app.tap("保存收款码");
        app.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功，收款码已保存在"));
        String path = ShadowToast.getTextOfLatestToast().substring("保存成功，收款码已保存在".length());
        assertTrue(new File(path).length() > 0);
        app.back();
        open("赋能工具", FunengActivity.class);
        app.type("dy_et", "kxb").tap("dy_clear_tv");
        assertEquals("", text("dy_et"));
        app.tap("开启功能");
        assertEquals("关闭功能", text("save_tv"));
        app.tap("关闭功能");
        assertEquals("开启功能", text("save_tv"));
    }
}
