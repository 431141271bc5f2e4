package com.example.azheng.kuangxiaobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The marketing jobs (coupons, coupon orders, lottery, promotion, hanmai) from the launcher,
 * against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketingJobsTest {
    final AppDriver app = new AppDriver();

    String text(String key) {
        return ((TextView) app.find(key)).getText().toString();
    }

    void open(String entry, Class<?> screen) {
        app.tap(entry);
        app.waitFor(() -> screen.isInstance(app.current()));
    }

    void waitText(String key) {
        app.waitFor(() -> app.find(key) != null);
    }

    /** The count in the first row's text of the view key, e.g. 17 of "线上剩余: 17张". */
    int count(String key) {
        app.waitFor(() -> app.find(key) != null && text(key).matches("\\D*\\d+张"));
        return Integer.parseInt(text(key).replaceAll("\\D", ""));
    }

    /** Taps the row of a list dialog that shows text, once shown. */
    void tapItem(String text) {
        waitText(text);
        app.tap(text);
    }

    Object poster(String field) {
        try {
            java.lang.reflect.Field f = ChouJiangHaibaoActivity.class.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(app.current());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes the screens, so replies still under way reach none of them in a later test. */
    @org.junit.After
    public void closeScreens() {
        app.close();
    }

    void waitToast(String text) {
        app.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Coupon overview, hand out one with its QR, print some and copy the download link. */
    @Test
    public void coupons() {
        app.login();
        open("福商优客", YouHuiJuanListActivity.class);
        int left = count("sendSum_tv");
        open("发放", YouHuiJuanActivity.class);
        waitText("剩余" + left + "张");
        assertEquals("价值：5元鲨鱼卡", text("value_tv"));
        app.tap("back");
        open("打印鲨鱼卡", YouHuiJuanDayinActivity.class);
        count("sendSum_tv");
        app.tap("jia_iv");
        assertEquals("打印张数: 1", text("numSum_tv"));
        app.tap("生成打印");
        app.tap("确认生成");
        app.waitFor(() -> app.current() instanceof DayinYouHuiJuanRecordActivity && app.find("DownloadLink_tv") != null);
        app.tap("DownloadLink_tv");
        waitToast("下载链接已复制");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().startsWith("http"));
    }

    /** Buy coupons and order printed ones; the pay stand-in answers unpaid. */
    @Test
    public void payCouponOrders() {
        app.login();
        open("福商优客", YouHuiJuanListActivity.class);
        open("购买鲨鱼卡", BuyYouHuiJuanListActivity.class);
        waitText("SellPrice_tv");
        app.tap("jia_iv");
        app.tap("jia_iv");
        assertEquals("购买张数: 2", text("numSum_tv"));
        app.tap("立即购买");
        waitText("支付失败");
        app.tap("确认");
        // a pull to refresh brings fresh rows: their counts read 0 again
        ((com.scwang.smart.refresh.layout.api.RefreshLayout) app.find("refreshLayout")).autoRefresh();
        app.waitFor(() -> "购买张数: 0".equals(text("numSum_tv")) && "0".equals(text("num_et")));
        open("打印鲨鱼卡", YouHuiJuanDayinActivity.class);
        count("sendSum_tv");
        app.tap("jia_iv");
        open("印刷邮寄", YouHuiJuanDayinOrderActivity.class);
        // back on the print screen the rows are fetched again and read 0, and so does the total
        app.back();
        app.waitFor(() -> app.current() instanceof YouHuiJuanDayinActivity && app.find("num_et") != null
                && "0".equals(text("num_et")) && "打印张数: 0".equals(text("numSum_tv")));
        app.tap("jia_iv");
        open("印刷邮寄", YouHuiJuanDayinOrderActivity.class);
        app.waitFor(() -> text("Quantity_tv").equals("共1张鲨鱼卡"));
        open("ll", AddressListActivity.class);
        app.tap("新增收货地址");
        app.type("AcceptName_tv", "张三");
        app.type("Mobile_tv", "13900001111");
        app.tap("sheng_tv");
        tapItem("湖南省");
        app.tap("shi_tv");
        tapItem("长沙市");
        app.tap("area_tv");
        tapItem("岳麓区");
        app.type("Address_tv", "麓山路1号");
        app.tap("save_tv");
        app.waitFor(() -> app.current() instanceof YouHuiJuanDayinOrderActivity && text("user_info_tv").startsWith("张三"));
        app.tap("立即支付");
        waitText("支付失败");
    }

    /** Set up a lottery, see its dashboard, posters and records, then close it. */
    @Test
    public void lottery() throws Exception {
        app.login();
        open("线下抽奖", ChouJiangActivity.class);
        waitText("jiangping_rv");
        app.type("full_value_et", "88");
        app.tap("保存并开启");
        app.waitFor(() -> app.current() instanceof ChouJiangDetailActivity && "88.00元".equals(text("Required_tv")));
        open("活动海报", ChouJiangHaibaoActivity.class);
        app.tap("二维码");
        app.back();
        AppDriver.operator("draw?NickName=王五");
        open("查看全部 >", ChouJiangJiluActivity.class);
        waitText("王五");
        app.back();
        app.tap("关闭活动");
        app.tap("确定");
        app.waitFor(() -> app.current() instanceof MainActivity);
    }

    /** Promotion cards with the share image, the leads list with a call, the ranking. */
    @Test
    public void promotion() {
        app.login();
        open("炫星传媒", TuiguangActivity.class);
        app.tap("分享");
        waitText("分享给微信好友");
        app.tap("分享给微信好友");
        waitToast("您还没有安装微信");
        app.tap("分享");
        waitText("保存图片");
        app.tap("保存图片");
        app.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功"));
        assertTrue(new java.io.File(ShadowToast.getTextOfLatestToast().replace("保存成功，二维码已保存在", "")).length() > 0);
        open("查看留言", TuiguangLiuyanActivity.class);
        waitText("姓名: 孙七");
        app.find("call_iv").performClick();
        Intent dial = shadowOf(app.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000007", dial.getDataString());
        app.back();
        app.back();
        open("炫星排行", TuijianActivity.class);
        app.waitFor(() -> app.find("fansSum_tv") != null);
        assertTrue(text("fansSum_tv").matches("粉丝数: \\d+"));
        assertTrue(text("sumAmount_tv").matches("已分佣: [\\d.]+元"));
    }

    /** Hanmai files: download one, play it on a loop, pause; once downloaded it plays at once. */
    @Test
    public void hanmai() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        app.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("炫星撼买", HanMaiActivity.class);
        waitText("店铺喊麦: 开业大吉");
        app.tap("play_iv");
        app.waitFor(() -> players.size() == 1 && players.get(0).isPlaying());
        assertTrue(players.get(0).isLooping());
        app.tap("pause_iv");
        assertFalse(players.get(0).isPlaying());
        app.tap("play_iv");
        assertEquals(2, players.size());
        app.waitFor(() -> players.get(1).isPlaying());
    }

    /** Print counts: + stops at what is left, a count back at 0 is refused, too many is the server's refusal. */
    @Test
    public void printCountsAndRefusals() {
        app.login();
        open("福商优客", YouHuiJuanListActivity.class);
        open("打印鲨鱼卡", YouHuiJuanDayinActivity.class);
        int left = count("sendSum_tv");
        app.tap("jia_iv");
        app.tap("jian_iv");
        assertEquals("打印张数: 0", text("numSum_tv"));
        app.tap("生成打印");
        waitToast("打印张数不能为0");
        app.tap("全部");
        app.tap("jia_iv");
        assertEquals("打印张数: " + left, text("numSum_tv"));
        app.type("num_et", String.valueOf(left + 1));
        app.tap("生成打印");
        app.tap("确认生成");
        waitToast("5元优惠券剩余张数不足");
    }

    /** Records: customers' claims, and the coupon order left unpaid in the buy records. */
    @Test
    public void records() {
        app.login();
        open("福商优客", YouHuiJuanListActivity.class);
        open("发放记录", YouHuiJuanRecordActivity.class);
        waitText("UserName_tv");
        app.back();
        open("购买鲨鱼卡", BuyYouHuiJuanListActivity.class);
        app.tap("立即购买");
        waitToast("购买张数不能为0");
        waitText("SellPrice_tv");
        app.tap("jia_iv");
        app.tap("立即购买");
        waitText("支付失败");
        app.tap("确认");
        open("购买记录", BuyYouHuiJuanRecordActivity.class);
        waitText("共1张鲨鱼卡");
    }

    /** Lottery: an empty threshold sends the hint, an edit comes back to a refetched dashboard, the QR is saved. */
    @Test
    public void lotteryEditAndSaveQr() {
        app.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open("线下抽奖", ChouJiangActivity.class);
        waitText("jiangping_rv");
        app.type("full_value_et", "");
        app.tap("保存并开启");
        app.waitFor(() -> app.current() instanceof ChouJiangDetailActivity && "100.00元".equals(text("Required_tv")));
        open("修改", ChouJiangActivity.class);
        app.waitFor(() -> "100.00".equals(text("full_value_et")));
        app.type("full_value_et", "66");
        app.tap("保存并开启");
        waitToast("修改成功");
        app.waitFor(() -> app.current() instanceof ChouJiangDetailActivity && "66.00元".equals(text("Required_tv")));
        open("活动海报", ChouJiangHaibaoActivity.class);
        // The screen files a reply under the tab shown when it lands: the poster first, then the QR.
        app.waitFor(() -> poster("haibao") != null);
        app.tap("二维码");
        app.waitFor(() -> poster("erweima") != null);
        app.tap("保存到相册");
        app.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功，二维码已保存在"));
        app.back();
        app.tap("关闭活动");
        app.tap("确定");
        app.waitFor(() -> app.current() instanceof MainActivity);
    }
}
