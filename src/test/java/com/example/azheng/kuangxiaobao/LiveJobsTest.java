/*
 * Drives the live broadcast screens under Robolectric through AppDriver: the home entry to the
 * set-up form, its field checks, scheduling a live, the scheduled-live screen and the two push
 * entrance screens. setUp writes a small PNG to a temp file, and every picker answer returns it,
 * so cover and share images come from a real file. Helpers ask the test server what the app
 * stored, such as a recording's products, and read a private field by reflection to wait for an
 * upload. Tests that start pushing check the URLs in CameraPushMainActivity's intent.
 */
package com.example.azheng.kuangxiaobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.example.azheng.kuangxiaobao.net.MyApp;
import com.tencent.liteav.demo.liveplayer.ui.LivePlayerMainActivity;
import com.tencent.liteav.demo.livepusher.camerapush.ui.CameraPushEntranceActivity;
import com.tencent.liteav.demo.livepusher.camerapush.ui.CameraPushEntranceActivity2;
import com.tencent.liteav.demo.livepusher.camerapush.ui.CameraPushMainActivity;
import com.tencent.liteav.demo.livepusher.camerapush.ui.bean.LiveRoomBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The live jobs: setting up a live broadcast, the scheduled live, the push entrance screens. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    /**
     * Created in setUp, after the permissions are granted and the photo is written.
     */
    private AppDriver d;
    /**
     * Path of the temp PNG that answers every image pick.
     */
    private String photo;

    @Before
    public void setUp() throws Exception {
        // Storage permissions are granted first, so picking and saving images meets no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // A 70 by 50 PNG of one colour; quality 100 is ignored by the lossless PNG format.
        File f = File.createTempFile("cover", ".png");
        Bitmap b = Bitmap.createBitmap(70, 50, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photo = f.getPath();
        d = new AppDriver();
    }

    /** Home "直播" entry → the set-up form (the server has no pending scheduled live). */
    private void openForm() {
        // gxyt_rl opens this form only when the server has no pending scheduled live; otherwise it
        // opens YuzhiboActivity.
        d.login().tap("gxyt_rl");
        // StoreName_et is filled from a reply, so its text shows that the form has loaded.
        d.waitFor(() -> d.current() instanceof ZhiboPushActivity && !text("StoreName_et").isEmpty());
    }

    private void pick(String view) {
        // Opens the image source dialog, chooses 图库 and answers the picker with the temp PNG.
        d.tap(view).tap("图库").answer(photo);
        // Gives the picked image time to be handled before the next step.
        d.waitMillis(300);
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    private String zhiboToast() {
        // The live screens use a custom toast view, and the message lives in its content_tv rather
        // than as toast text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.content_tv)).getText().toString();
    }

    @Test
    public void setUpLiveWithProductsAndStartPushing() {
        openForm();
        pick("head_rl");
        d.type("title_et", "今晚特卖");
        pick("share_iv");
        d.tap("choice_tv").tap("可口可乐 330ml").tap("农夫山泉 550ml");
        // check_item2 counts the picked products: two taps give 2.
        assertEquals("2", text("check_item2"));
        d.tap("save_tv");
        assertEquals("已选择2件商品", text("choice_tv"));
        d.tap("open_zhibo_tv");
        d.waitFor(() -> d.current() instanceof CameraPushMainActivity);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The push URL is RTMP and ends with the created room's id.
        assertTrue(d.current().getIntent().getStringExtra("intent_url_push").startsWith("rtmp://"));
        LiveRoomBean room = (LiveRoomBean) d.current().getIntent().getSerializableExtra("liveRoomBean");
        assertTrue(d.current().getIntent().getStringExtra("intent_url_push").endsWith("/" + room.getId()));
    }

    @Test
    public void checksStopAtTheFirstMissingField() {
        openForm();
        // Each tap shows the first missing field's message; filling that field moves the check on,
        // in the order cover, title, share image, anchor name, start time.
        d.tap("open_zhibo_tv");
        assertEquals("请上传直播封面", zhiboToast());
        pick("head_rl");
        d.tap("open_zhibo_tv");
        assertEquals("请输入直播标题", zhiboToast());
        d.type("title_et", "今晚特卖");
        d.tap("open_zhibo_tv");
        assertEquals("请上传直播分享图", zhiboToast());
        pick("share_iv");
        // Clearing the prefilled name makes the anchor-name check fail.
        d.type("StoreName_et", "");
        d.tap("open_zhibo_tv");
        assertEquals("请输入主播名称", zhiboToast());
        d.type("StoreName_et", "小宝");
        // Turning on the advance state with no time set fails the time check, and the form stays
        // open.
        d.tap("LiveAdvanceState_iv").tap("open_zhibo_tv");
        assertEquals("请选择开播时间", zhiboToast());
        assertTrue(d.current() instanceof ZhiboPushActivity);
    }

    /** Sets up a live two hours ahead: the form hands it to the scheduled-live screen. */
    private void scheduleLive() throws Exception {
        openForm();
        pick("head_rl");
        d.type("title_et", "周末预告");
        pick("share_iv");
        // The time dialog opens two hours ahead; confirming keeps that time.
        d.tap("LiveAdvanceState_iv").tap("LiveAdvanceTime_et").tap("confirm_tv");
        // The field shows the chosen time after the 预开播时间: prefix.
        assertTrue(text("LiveAdvanceTime_et").startsWith("预开播时间:"));
        // With a time set, the form publishes a schedule instead of pushing, and opens
        // YuzhiboActivity.
        d.tap("open_zhibo_tv");
        d.waitFor(() -> d.current() instanceof YuzhiboActivity);
        assertEquals("预告已发布", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scheduledLiveShareSaveAndCancel() throws Exception {
        scheduleLive();
        assertEquals("周末预告", text("Title_tv"));
        // The countdown text fills in after the screen starts; two hours ahead, it reads in hours.
        d.waitFor(() -> text("LiveAdvanceTime_tv").contains("小时"));
        d.tap("share_tv").tap("wx_share_tv");
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        d.tap("share_tv").tap("save_img_tv");
        d.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功"));
        // 不小心按错 dismisses the cancel prompt and keeps the screen; 确认取消 below cancels the live and
        // leaves.
        d.tap("cancle_tv").tap("不小心按错");
        assertTrue(d.current() instanceof YuzhiboActivity);
        d.tap("cancle_tv").tap("确认取消");
        d.waitFor(() -> !(d.current() instanceof YuzhiboActivity));
        assertEquals("已取消直播", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeEntryReopensTheScheduledLiveAndStartsIt() throws Exception {
        scheduleLive();
        // Back to home, where the entry now finds the pending schedule and opens it instead of the
        // form.
        d.back();
        d.waitFor(() -> d.current() instanceof MainActivity);
        d.tap("gxyt_rl");
        d.waitFor(() -> d.current() instanceof YuzhiboActivity);
        d.tap("open_tv");
        d.waitFor(() -> d.current() instanceof CameraPushMainActivity);
        assertTrue(d.current().getIntent().getStringExtra("intent_url_push").startsWith("rtmp://"));
    }

    /** Home "直播云摊" asks for room 4: with no live on, its last recording plays as an mp4 replay. */
    @Test
    public void homeLiveStallPlaysTheRoomsReplay() {
        d.login().tap("直播云摊");
        d.waitFor(() -> d.current() instanceof LivePlayerMainActivity);
        // isMp4 and a .mp4 URL mark a replay rather than a live stream.
        assertTrue(d.current().getIntent().getBooleanExtra("isMp4", false));
        assertTrue(d.current().getIntent().getStringExtra("intent_url").endsWith(".mp4"));
    }

    /**
     * Wraps the checked reflection exception so the read can be called inside a lambda.
     */
    private static Object read(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's reply listing the products of the recording that the push address names. */
    private static String liveProducts(String plugUrl) throws Exception {
        String url = AppDriver.server().baseUrl() + "/api/LiveStreaming/FindProductListLive?token=" + MyApp.getInstance().user.getToken()
                + "&LiveRecordingId=" + plugUrl.substring(plugUrl.lastIndexOf('/') + 1);
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** An entrance screen: pick one product, upload the cover (its URL is the stand-in's), open; answers the new room. */
    private LiveRoomBean openFromEntrance(Class<? extends Activity> entrance) throws Exception {
        d.login();
        // Builds the entrance screen directly and adds it to the driver's stack, so find and tap
        // see it.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(entrance).setup();
        d.stack.add(screen);
        d.tap("open_zhibo_tv");
        // Opening with no cover is rejected first.
        assertEquals("请上传直播封面", ShadowToast.getTextOfLatestToast());
        d.tap("choice_tv");
        d.waitFor(() -> d.find("乐事薯片 原味") != null);
        d.tap("乐事薯片 原味").tap("save_tv");
        d.tap("head_iv").tap("图库").answer(photo);
        d.type("title_et", "老入口直播");
        // Reads the private img field until it holds the server's /files/ URL, so the room is
        // opened only after the cover upload has answered.
        Field img = entrance.getDeclaredField("img");
        img.setAccessible(true);
        d.waitFor(() -> String.valueOf(read(img, screen.get())).startsWith(AppDriver.server().baseUrl() + "/files/"));
        d.tap("open_zhibo_tv");
        d.waitFor(() -> d.current() instanceof CameraPushMainActivity);
        LiveRoomBean room = (LiveRoomBean) d.current().getIntent().getSerializableExtra("liveRoomBean");
        // The push URL passed on is the room's plugUrl.
        assertEquals(room.getPlugUrl(), d.current().getIntent().getStringExtra("intent_url_push"));
        return room;
    }

    @Test
    public void entranceUploadsCoverAndPushesTheNewRoomWithItsProducts() throws Exception {
        String products = liveProducts(openFromEntrance(CameraPushEntranceActivity.class).getPlugUrl());
        // Only the picked product is linked to the recording.
        assertTrue(products.contains("乐事薯片") && !products.contains("农夫山泉"));
    }

    /** The second entrance sends the uploaded cover, not the picked file's path, and the products too. */
    @Test
    public void secondEntranceUploadsCoverAndSendsItsProducts() throws Exception {
        String products = liveProducts(openFromEntrance(CameraPushEntranceActivity2.class).getPlugUrl());
        assertTrue(products.contains("乐事薯片") && !products.contains("农夫山泉"));
    }

    @Test
    public void testPushAddressComesFromTheServerSetting() {
        d.login();
        d.stack.add(Robolectric.buildActivity(CameraPushEntranceActivity.class).setup());
        // 获取测试地址 fetches a test address from the server and opens the push screen with it.
        d.tap("获取测试地址");
        d.waitFor(() -> d.current() instanceof CameraPushMainActivity);
        String host = android.net.Uri.parse(AppDriver.server().baseUrl()).getAuthority();
        assertTrue(d.current().getIntent().getStringExtra("intent_url_push").startsWith("rtmp://" + host + "/live/"));
        assertTrue(d.current().getIntent().getStringExtra("intent_url_play_flv").endsWith(".flv"));
    }

    /** Chinese numerals read a run of zeros once and none at the end; a second highlight the text lacks colours nothing. */
    @Test
    public void numeralsAndHighlights() {
        // 1001 reads the two zeros as a single 零; 10 has no trailing 零 and keeps 一 before 十.
        assertEquals("一千零一", com.tencent.liteav.demo.liveplayer.ui.MyStringUtil.toChinese("1001"));
        assertEquals("一十", com.tencent.liteav.demo.liveplayer.ui.MyStringUtil.toChinese("10"));
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // The suffix 元 is not in the text; the text is still set unchanged.
        com.tencent.liteav.demo.liveplayer.ui.UIHelper.stringInterceptionChangeRed(view, "今日 +5", "+5", "元");
        assertEquals("今日 +5", view.getText().toString());
        // The app's own UIHelper copy behaves the same way for "+6".
        com.example.azheng.kuangxiaobao.untils.UIHelper.stringInterceptionChangeRed(view, "今日 +6", "+6", "元");
        assertEquals("今日 +6", view.getText().toString());
    }
}
