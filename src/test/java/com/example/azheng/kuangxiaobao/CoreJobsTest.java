/*
 * Drives the app's core screens end to end under Robolectric through an AppDriver and a local HTTP
 * server reached through AppDriver.server(). The driver starts the launcher, finds views by id or
 * text, taps, types and waits. JUnit builds a fresh instance, and so a fresh driver, for each
 * test. Tests read app state from the MyApp singleton and from toasts. Some tests first change
 * server state over HTTP, such as ending a session or raising the advertised version, and then tap
 * on to see how the app reacts.
 */
package com.example.azheng.kuangxiaobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;


import com.example.azheng.kuangxiaobao.bean.MessageEvent;
import com.example.azheng.kuangxiaobao.fragment.YejiFragment;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.view.X5WebView;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The core part's jobs from the app's start: consent, password and SMS login, password reset,
 * session expiry, the main shell and its tabs, the "my" tab, settings, H5 bridge, version check,
 * spoken push message and the WeChat mini program.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * driver.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // Settle first, so work already queued runs before the driver closes its screens.
        app.settle();
        app.close();
    }

    /** Asks the stand-in server (operator route or API) and returns its JSON reply. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> server(String path) throws Exception {
        // A plain GET on the server's base URL plus the path; try-with-resources closes the stream
        // even if parsing fails.
        try (InputStream in = new URL(AppDriver.server().baseUrl() + path).openStream()) {
            // Gson parses into a raw Map, so JSON numbers come back as Double and nested objects
            // as Maps; that unchecked result is why the method suppresses warnings.
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
        }
    }

    private static String toast() {
        // Returns null if no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Agrees to the terms and logs in with an SMS code; an unknown phone becomes a new account. */
    private void codeLogin(String phone) throws Exception {
        // 同意 dismisses the consent dialog shown at start; code_tv asks the server to send a code
        // before it can be read back.
        app.start().tap("同意").tap("code_login").type("phone_et", phone).tap("code_tv");
        // smsCode reads the code the server recorded for this phone under that message kind, so
        // the form gets a valid code.
        app.type("code_et", app.smsCode(phone, "登录验证短信")).tap("login_tv");
        // The login reply arrives asynchronously, so wait until MainActivity is on top instead of
        // asserting at once.
        app.waitFor(() -> app.current() instanceof MainActivity);
    }

    /**
     * The cast fails with ClassCastException if the id names a view that is not a TextView; a null
     * from find stays null.
     */
    private TextView text(String id) {
        return (TextView) app.find(id);
    }

    @Test
    public void consentOnStartOpensTheAgreementAndAgreeCloses() {
        app.start();
        assertEquals("服务协议和隐私政策", text("tv_update_title").getText().toString());
        TextView content = text("tv_update_content");
        // Calling onClick on the first clickable span opens the agreement link without hit-testing
        // the text layout.
        ClickableSpan[] link = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        link[0].onClick(content);
        // The link starts WebActivity; settle lets the launch complete before the top screen is
        // checked.
        app.settle();
        assertTrue(app.current() instanceof WebActivity);
        assertEquals("file:android_asset/yinsi.html", app.current().getIntent().getStringExtra("url"));
        assertEquals("用户协议和隐私政策", text("title_tv").getText().toString());
        // Back returns to the consent dialog, which is still open and then accepts 同意.
        app.tap("back");
        app.tap("同意");
        // The dialog is gone and the login screen is on top, so agreeing leads straight to
        // password login.
        assertNull(app.find("tv_update_title"));
        assertTrue(app.current() instanceof Loginctivity);
    }

    @Test
    @SuppressWarnings("removal")
    public void refusingTheTermsExitsTheApp() {
        app.start();
        // The old manager is kept so that finally can restore it, which leaves later tests in the
        // same JVM unaffected.
        SecurityManager previous = System.getSecurityManager();
        int[] status = {-1};
        try {
            // Records the exit status and throws, which turns System.exit into an exception the
            // test can catch instead of a stopped JVM.
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkExit(int code) {
                    status[0] = code;
                    throw new SecurityException("exit");
                }

                // An empty override allows every other permission check, so only exit is
                // intercepted.
                @Override
                public void checkPermission(java.security.Permission perm) {
                }
            });
        } catch (UnsupportedOperationException noSecurityManager) {
            // Newer JDKs refuse to install a security manager unless it is enabled; the test is
            // then skipped instead of failed.
            Assume.assumeNoException(noSecurityManager);
        }
        try {
            // Refusing calls System.exit; the SecurityException thrown by checkExit is expected
            // and swallowed.
            app.find("暂不使用").performClick();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        // The status stays -1 if exit was never called, so 0 proves that a normal exit was
        // requested.
        assertEquals(0, status[0]);
    }

    @Test
    public void passwordLoginKeepsUserAndMerchant() {
        app.login();
        assertEquals(AppDriver.SEED_PHONE, MyApp.getInstance().user.getPhone());
        assertNotNull(MyApp.getInstance().merchantsBean.getMerchantsId());
        // stack.get(0) is the first screen opened; it finishing means back cannot return to it.
        assertTrue(app.stack.get(0).get().isFinishing());
    }

    @Test
    public void loginChecksFormAgreementAndServerAnswer() {
        // 1380013800 has ten digits, one short of eleven, so the phone check fails.
        app.start().tap("同意").type("phone_et", "1380013800").type("password_et", "123456").tap("login_tv");
        assertEquals("请输入正确的手机号", toast());
        // A five-character password fails next; the order of the toasts shows the form checks the
        // phone, then the password, then the agreement, then asks the server.
        app.type("phone_et", AppDriver.SEED_PHONE).type("password_et", "12345").tap("login_tv");
        assertEquals("请输入正确的密码", toast());
        // Tapping check_ll here leaves the box unticked; tapping it again below ticks it.
        app.type("password_et", "999999").tap("check_ll").tap("login_tv");
        assertEquals("请选择同意 《矿小宝用户注册协议》", toast());
        app.tap("check_ll").tap("login_tv");
        // The server's rejection comes back asynchronously, so wait for its toast.
        app.waitFor(() -> "账号或密码错误".equals(toast()));
        // A failed login must leave no user stored.
        assertNull(MyApp.getInstance().user);
        assertTrue(app.current() instanceof Loginctivity);
    }

    @Test
    public void smsCodeLoginCountsDownAndLogsIn() throws Exception {
        // An unused number, so the code login creates the account.
        codeLogin("13700000001");
        assertEquals("13700000001", MyApp.getInstance().user.getPhone());
        // The login screen is still stack index 0 and, though finishing, still holds its views, so
        // its countdown can be read.
        TextView code = (TextView) app.stack.get(0).get().findViewById(R.id.code_tv);
        // While counting down, the button reads N秒后重发 and is disabled, which blocks a second send.
        assertTrue(code.getText().toString().endsWith("秒后重发"));
        assertFalse(code.isEnabled());
    }

    @Test
    public void forgotPasswordWhenLoggedOutResetsTheLoginPassword() throws Exception {
        codeLogin("13700000002");
        // Wait for the user detail, then give the remaining replies time to arrive before logging
        // out.
        app.tap("wode_tv").waitFor(() -> MyApp.getInstance().userDetail != null);
        app.waitMillis(1000);
        // tc_tv asks to log out and 确定 confirms; the user is cleared and the login screen is
        // shown.
        app.tap("tc_tv").tap("确定");
        assertTrue(app.current() instanceof Loginctivity);
        assertNull(MyApp.getInstance().user);
        app.tap("同意").tap("forget_tv").type("phone_et", "13700000002").tap("code_tv");
        // The real code is kept so it can be used after the wrong one below.
        String code = app.smsCode("13700000002", "修改密码短信");
        assertTrue(text("code_tv").getText().toString().endsWith("秒后重发"));
        // A wrong code with no new password shows the missing-password toast, so fields are
        // checked before the code is sent.
        app.type("code_et", "000000").tap("login_tv");
        assertEquals("请输入新密码", toast());
        // With both passwords filled, the wrong code reaches the server, whose error arrives as a
        // dialog rather than a toast.
        app.type("password_et", "abc123").type("password2_et", "abc123").tap("login_tv");
        app.waitFor(() -> app.find("tv_update_content") != null);
        assertTrue(app.current() instanceof ForgetPasswordActivity);
        // Dismissing the dialog leaves the form open for a retry.
        app.tap("确定");
        app.type("code_et", code).tap("login_tv");
        app.waitFor(() -> app.current() instanceof Loginctivity);
        assertEquals("密码修改成功", toast());
        // The reset passes the phone back to the login form, prefilled.
        assertEquals("13700000002", text("phone_et").getText().toString());
        app.type("password_et", "abc123").tap("login_tv");
        app.waitFor(() -> app.current() instanceof MainActivity);
    }

    @Test
    public void payPasswordFromSettingsNeedsSixCharacters() throws Exception {
        codeLogin("13700000003");
        // From settings the reset form serves the pay password, with the logged-in phone filled in
        // and not focusable.
        app.tap("wode_tv").tap("sz_tv").tap("pay_password_ll");
        assertTrue(app.current() instanceof ForgetPasswordActivity);
        assertEquals("13700000003", text("phone_et").getText().toString());
        assertFalse(app.find("phone_et").isFocusable());
        app.tap("code_tv");
        app.type("code_et", app.smsCode("13700000003", "修改密码短信")).type("password_et", "12345").type("password2_et", "12345").tap("login_tv");
        // Five characters is rejected with the six-character message even with a valid code;
        // 246810 then passes.
        assertEquals("请输入6位新密码", toast());
        app.type("password_et", "246810").type("password2_et", "246810").tap("login_tv");
        // On success the form finishes back to settings.
        app.waitFor(() -> app.current() instanceof SettingActivity);
        assertEquals("支付密码设置成功", toast());
    }

    @Test
    public void expiredSessionReturnsToLoginAndClosesEveryScreen() throws Exception {
        app.login();
        app.tap("wode_tv").waitMillis(500);
        // Ends the token on the server directly, so the app's next request meets an expired
        // session.
        server("/api/User/LoginOut?token=" + MyApp.getInstance().user.getToken());
        app.tap("dz_tv");
        app.waitFor(() -> app.current() instanceof Loginctivity);
        assertEquals("用户登录已失效，请重新登陆", toast());
        assertNull(MyApp.getInstance().user);
        // Every screen below the last one in the stack, the new login screen, must be finishing.
        for (int i = 0; i < app.stack.size() - 1; i++) {
            assertTrue(app.stack.get(i).get().isFinishing());
        }
    }

    /** Both of the My tab's replies find the session gone: one login screen. */
    @Test
    public void expiredSessionOnMyTabOpensOneLogin() throws Exception {
        app.login();
        app.tap("wode_tv").waitMillis(500);
        server("/api/User/LoginOut?token=" + MyApp.getInstance().user.getToken());
        // Leaving and reopening the my tab sends its requests again, all with the dead token.
        app.tap("tongji_tv").tap("wode_tv");
        app.waitFor(() -> app.current() instanceof Loginctivity);
        app.waitMillis(500);
        // Two expired replies must still leave exactly one live login screen, not one for each
        // reply.
        assertEquals(1, app.stack.stream().filter(c -> c.get() instanceof Loginctivity && !c.get().isFinishing()).count());
        assertEquals("用户登录已失效，请重新登陆", toast());
    }

    @Test
    public void mainShellSwitchesTabsAndExitsOnSecondBack() {
        app.login();
        MainActivity main = (MainActivity) app.current();
        // Tab 2 shows its web page at webUrl with the token as appkey and the #/dltongji route.
        app.tap("gongneng_tv");
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_container2).getVisibility());
        assertEquals("我的业绩", text("title_tv").getText().toString());
        assertEquals(MyApp.getInstance().webUrl + "?appkey=" + MyApp.getInstance().user.getToken() + "#/dltongji",
                ((X5WebView) main.findViewById(R.id.main_container2).findViewById(R.id.webview)).getUrl());
        app.tap("tongji_tv");
        assertEquals(View.GONE, main.findViewById(R.id.main_container2).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_container3).getVisibility());
        // the products tab's stock entry shares tab 2's container; tab 2 shows its own page again after it
        app.tap("back").tap("gongneng_tv");
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container2) instanceof YejiFragment);
        app.tap("tongji_tv");
        // Posting MessageEvent("wode") must switch the shell to the my tab.
        EventBus.getDefault().post(new MessageEvent("wode"));
        app.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_container4).getVisibility());
        // The first back only warns; a second one sent straight after finishes the shell.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再点击一次返回退出程序", toast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void myTabShowsProfileEarningsAndSavesTheQrCode() {
        // Storage permissions are granted up front so saving the QR code meets no permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        app.login();
        app.tap("wode_tv");
        // Profile fields arrive asynchronously; wait until the phone line matches.
        app.waitFor(() -> text("wode_phone_tv").getText().toString().equals("账号: " + AppDriver.SEED_PHONE));
        assertEquals(String.valueOf(MyApp.getInstance().user.getID()), text("wode_id_tv").getText().toString());
        app.waitMillis(1500);
        // Compared as numbers with a 0.001 tolerance, since the label and the server string may
        // format differently, such as 35.5 and 35.50.
        assertEquals(Double.parseDouble(MyApp.getInstance().userPersonalInfo.getShareEarnings()), Double.parseDouble(text("ShareEarnings_tv").getText().toString()), 0.001);
        app.tap("XcxQRCode_rl").tap("save_img_tv");
        app.waitFor(() -> toast() != null && toast().startsWith("保存成功，二维码已保存在"));
        app.tap("dfh_tv");
        // dfh_tv opens the order list with 待发货 as its Status extra.
        assertEquals("待发货", app.current().getIntent().getStringExtra("Status"));
    }

    @Test
    public void settingsChangePasswordUpdateCheckGuideAndLogOut() throws Exception {
        codeLogin("13700000004");
        app.tap("wode_tv").tap("sz_tv");
        // 000000 is accepted as the new account's old password once; after the change it is
        // rejected with 原密码错误 in a dialog.
        app.type("old_password_et", "000000").type("password_et", "qwe123").type("password2_et", "qwe123").tap("login_tv");
        app.waitFor(() -> "密码修改成功".equals(toast()));
        app.type("old_password_et", "000000").type("password_et", "asd123").type("password2_et", "asd123").tap("login_tv");
        app.waitFor(() -> app.find("tv_update_content") != null);
        assertEquals("原密码错误", text("tv_update_content").getText().toString());
        app.tap("确定").tap("version_ll");
        // With the server at version 5, the app reports that it is up to date.
        app.waitFor(() -> "已是最新版本".equals(toast()));
        try {
            // Raises the server to version 6 with a description and IsEnabled=0; the app then
            // shows an update dialog with that text and a cancel button.
            server("/operator/version?VersionNum=6&VersionDesc=" + URLEncoder.encode("修复已知问题", "UTF-8") + "&IsEnabled=0");
            app.tap("version_ll");
            app.waitFor(() -> app.find("btn_update_sure") != null);
            assertEquals("修复已知问题", text("tv_update_content").getText().toString());
            app.tap("btn_update_cancel");
        } finally {
            // Restores version 5 even if an assertion fails, so no other test sees an update.
            server("/operator/version?VersionNum=5");
        }
        app.tap("keeplive_ll");
        assertTrue(app.current() instanceof KeepLiveActivity);
        Activity guide = app.current();
        // The notifications entry starts the system settings action, read back from the guide
        // activity's shadow.
        app.find("tongzhi_ll").performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
        app.tap("back_tv").tap("tc_tv").tap("确定");
        assertTrue(app.current() instanceof Loginctivity);
        assertNull(MyApp.getInstance().user);
        // After logging out, the changed password qwe123 logs in.
        app.tap("同意").type("phone_et", "13700000004").type("password_et", "qwe123").tap("login_tv");
        app.waitFor(() -> app.current() instanceof MainActivity);
    }

    @Test
    public void webBridgeChangesViewsOnTheUiThreadAndGoMyOpensMyTab() throws Exception {
        app.login();
        MainActivity main = (MainActivity) app.current();
        app.tap("cygs_ll");
        WebActivity web = (WebActivity) app.current();
        assertEquals("创业故事", text("title_tv").getText().toString());
        // the H5 pages are the stand-in server's
        assertEquals(AppDriver.server().baseUrl() + "/h5/index.html#/zixun/1", web.getIntent().getStringExtra("url"));
        // Calls the bridge from a background thread, the way a WebView JavaScript interface runs;
        // the checks after settle show that the view changes reach the main thread.
        Thread bridge = new Thread(() -> {
            web.setTitle("门店资讯");
            web.hideTitle();
            web.goMy();
        });
        bridge.start();
        // join makes all three calls return before the main looper runs what they posted.
        bridge.join();
        app.settle();
        assertEquals("门店资讯", ((TextView) web.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.GONE, web.findViewById(R.id.title_rl).getVisibility());
        // goMy finishes the web screen and shows the my tab in MainActivity.
        assertTrue(web.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_container4).getVisibility());
    }

    @Test
    public void testPageShowsTheVersionTheServerListsAndClosesFromTheBridge() throws Exception {
        app.login();
        app.tap("商家工具箱");
        CacheWebActivity web = (CacheWebActivity) app.current();
        // The test page shows the server's version number, 5, as a toast.
        app.waitFor(() -> "5".equals(toast()));
        // Runs getUserInfo on a background thread, then idles the main looper to run what it
        // posted.
        Thread own = new Thread(web::getUserInfo);
        own.start();
        own.join();
        shadowOf(Looper.getMainLooper()).idle();
        // For the app's own page, the user is handed back by loading a javascript: URL that calls
        // getUserInfo with a JSON object.
        assertTrue(web.webview.getUrl().startsWith("javascript:getUserInfo({"));
        // a link to another site: its page gets neither the user nor the dialer
        web.webview.loadUrl("http://other.example/page.html");
        // On a page from another host both calls do nothing: the URL is unchanged and no dial
        // intent is started.
        Thread other = new Thread(() -> {
            web.getUserInfo();
            web.callPhone("10086");
        });
        other.start();
        other.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://other.example/page.html", web.webview.getUrl());
        assertNull(shadowOf(web).peekNextStartedActivity());
        // finishWeb closes the page and returns to MainActivity.
        Thread bridge = new Thread(() -> web.finishWeb(""));
        bridge.start();
        bridge.join();
        app.settle();
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void orderPushIsReadAloudAndOtherTypesAreNot() {
        app.login();
        // A type 2 push is not spoken, and no TextToSpeech instance is created.
        app.push("{\"type\":\"2\",\"content\":\"广告\"}");
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // A type 1 order push is spoken with its content text.
        app.push("{\"type\":\"1\",\"content\":\"您有新的订单\"}");
        assertEquals("您有新的订单", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void miniProgramEntryWithoutWeChatSaysSo() {
        app.login();
        // Without WeChat the mini program entry only shows a toast, and the home container stays
        // visible.
        app.tap("jingxuan_tv");
        assertEquals("您还没有安装微信", toast());
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.main_container).getVisibility());
    }
}
