package com.example.azheng.kuangxiaobao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.azheng.kuangxiaobao.net.RetrofitClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jpush.android.service.JPushMessageReceiver;
import stubs.server.StubServer;

/**
 * Drives the app as a user would under Robolectric: starts the launcher against the stub server,
 * follows the screens the app starts, taps views by id name or text, types, goes back, answers a
 * screen started for a result, prints the view tree and saves screenshots.
 */
public class AppDriver {
    public static final String SEED_PHONE = "13800138000";
    public static final String SEED_PASSWORD = "123456";
    private static StubServer server;
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** For each screen above the first, the intent that asked for its result, or null. */
    private final List<Intent> results = new ArrayList<>();
    private final java.util.Set<ActivityController<? extends Activity>> destroyed = new java.util.HashSet<>();
    /** The app's services the system runs, by class, and the speech engines it has made ready. */
    private final java.util.Map<Class<?>, ServiceController<? extends Service>> services = new java.util.HashMap<>();
    private final java.util.Set<TextToSpeech> engines = new java.util.HashSet<>();

    /** The stub server, started once per JVM and set as the app's server. */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.baseUrl());
        return server;
    }

    /** The driver of the running test, closed when the next one starts. */
    private static AppDriver active;
    private StubServer myServer;

    /**
     * A new application is being made (see TestMyApp): the previous test's screens and server are
     * closed and a new server is set, before MyApp reads the server setting.
     */
    static void newApp() {
        if (active != null) {
            active.close();
        }
        // A new process: the in-process broadcast manager starts without the last app's receivers.
        org.robolectric.util.ReflectionHelpers.setStaticField(
                androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance", null);
        server();
    }

    /**
     * Starts the launcher activity, as the system does, with the permissions a user grants when
     * asked; a previous test's screens and server are closed first.
     */
    public AppDriver start() {
        if (active != null && active != this) {
            active.close();
        }
        active = this;
        myServer = server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                android.Manifest.permission.CALL_PHONE);
        // The host's media decoder: every sound file plays for two seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        stack.add(Robolectric.buildActivity(Loginctivity.class).setup());
        settle();
        return this;
    }

    /** Starts, agrees to the privacy terms and logs in with the seed account. */
    public AppDriver login() {
        start();
        tap("同意");
        type("phone_et", SEED_PHONE);
        type("password_et", SEED_PASSWORD);
        tap("login_tv");
        // The home tab has the account's details before a person taps its entries.
        waitFor(() -> current() instanceof MainActivity && com.example.azheng.kuangxiaobao.net.MyApp.getInstance().userDetail != null);
        return this;
    }

    /** Destroys the screens (ending their requests) and stops this driver's server. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (destroyed.contains(stack.get(i))) {
                continue;
            }
            try {
                stack.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        stack.clear();
        results.clear();
        destroyed.clear();
        services.values().forEach(ServiceController::destroy);
        services.clear();
        if (myServer != null && myServer == server) {
            server.stop();
            server = null;
        }
        if (active == this) {
            active = null;
        }
    }

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs what is due on the main looper, then follows started and finished screens. */
    public void settle() {
        for (int i = 0; i < 20 && !stack.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!follow()) {
                return;
            }
        }
    }

    private boolean follow() {
        // A started service of the app runs, as the system runs it; a new speech engine is ready.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null && service.getComponent() != null
                && service.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            try {
                Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                services.computeIfAbsent(cls, c -> Robolectric.buildService(cls, service).create()).withIntent(service).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && engines.add(tts) && shadowOf(tts).getOnInitListener() != null) {
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            return true;
        }
        ShadowActivity shadow = shadowOf(current());
        Intent next = shadow.getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
            boolean wantsResult = forResult != null && forResult.intent == next;
            if (wantsResult) {
                shadow.getNextStartedActivityForResult();
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                stack.get(stack.size() - 1).pause().stop();
                stack.add(Robolectric.buildActivity(cls, next).setup());
                results.add(wantsResult ? next : null);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }
        for (int i = 0; i < stack.size() - 1; i++) {
            // A screen below the top that closed itself is destroyed, as the system does.
            if (stack.get(i).get().isFinishing() && destroyed.add(stack.get(i))) {
                stack.get(i).destroy();
                return true;
            }
        }
        if (current().isFinishing() && stack.size() > 1) {
            Intent request = results.remove(results.size() - 1);
            ShadowActivity finished = shadowOf(current());
            stack.remove(stack.size() - 1).pause().stop().destroy();
            while (stack.size() > 1 && destroyed.contains(stack.get(stack.size() - 1))) {
                stack.remove(stack.size() - 1);
                results.remove(results.size() - 1);
                request = null;
            }
            ActivityController<? extends Activity> previous = stack.get(stack.size() - 1);
            if (destroyed.contains(previous)) {
                // The last screen closed: the app has left the screen.
                return false;
            }
            if (request != null) {
                shadowOf(previous.get()).receiveResult(request, finished.getResultCode(), finished.getResultIntent());
            }
            previous.restart().resume();
            return true;
        }
        return false;
    }

    /** Waits, on the looper and for the server, until the condition holds (10 s at most). */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                        + "; screen:\n" + tree());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            sleep(20);
        }
    }

    /** Lets time pass on the main looper and for the server's replies. */
    public void waitMillis(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(20);
            settle();
        }
    }

    /** The root views of every window, bottom first (screens, dialogs, popups, toasts aside). */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) views.get(instance));
            // Screens below the dialogs and popups shown over them.
            roots.sort(java.util.Comparator.comparing(v -> !isScreen(v)));
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The windows a user sees: the top screen, and the dialogs and popups shown over screens. */
    public List<View> shown() {
        List<View> shown = new ArrayList<>();
        for (View root : roots()) {
            boolean screen = isScreen(root);
            if (root.getVisibility() == View.VISIBLE && (!screen || root == current().getWindow().getDecorView())) {
                shown.add(root);
            }
        }
        return shown;
    }

    private static boolean isScreen(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    /** The shown view whose id name or text is key, topmost window first. */
    public View find(String key) {
        List<View> roots = shown();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), key);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (key.equals(idName(v)) || (v instanceof TextView && key.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View require(String key) {
        View v = find(key);
        if (v == null) {
            throw new AssertionError("no view '" + key + "' on screen:\n" + tree());
        }
        return v;
    }

    /** Taps the view, or the clickable view holding it; on a row of a list, the list's item click. */
    public AppDriver tap(String key) {
        View v = require(key);
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AbsListView)) {
            v = (View) v.getParent();
        }
        if (!v.isClickable() && v.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        settle();
        return this;
    }

    public AppDriver type(String key, String text) {
        ((EditText) require(key)).setText(text);
        settle();
        return this;
    }

    public AppDriver back() {
        current().onBackPressed();
        settle();
        return this;
    }

    /** The push service delivers a custom message, its extras (JSON), to the app's push receiver. */
    public AppDriver push(String extras) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushMessageReceiver.ACTION_MESSAGE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras));
        settle();
        return this;
    }

    /**
     * An event from outside the app: the stand-in server's operator route with its query, e.g.
     * "order/paid?ID=1" (plain text is encoded); answers the server's reply.
     */
    public static String operator(String route) {
        StringBuilder url = new StringBuilder(server().baseUrl()).append("/operator/");
        route.codePoints().forEach(c -> url.append(c > 127 || c == ' '
                ? URLEncoder.encode(new String(Character.toChars(c)), StandardCharsets.UTF_8) : String.valueOf((char) c)));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
            try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The SMS code of type the stand-in server last sent to phone, once sent; a null phone is the
     * last phone a code went to, a null type the last type sent to that phone.
     */
    public String smsCode(String phone, String type) {
        String query = (phone == null ? "" : "&phone=" + phone) + (type == null ? "" : "&type=" + type);
        String[] code = new String[1];
        waitFor(() -> {
            String reply = operator("sms" + query.replaceFirst("^&", "?"));
            code[0] = reply.matches("(?s).*\"data\":\"\\d+\".*") ? reply.replaceAll("(?s).*\"data\":\"(\\d+)\".*", "$1") : null;
            return code[0] != null;
        });
        return code[0];
    }

    /** Answers the last screen started for a result: a photo file, or a scanned text. */
    public AppDriver answer(String fileOrText) {
        ShadowActivity shadow = shadowOf(current());
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null && !results.isEmpty() && results.get(results.size() - 1) != null) {
            // The app's own scanner screen is on top: it reads the code and closes with it.
            current().setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", fileOrText));
            current().finish();
            settle();
            return this;
        }
        if (request == null) {
            throw new AssertionError("no screen was started for a result");
        }
        Intent data = new Intent();
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(fileOrText);
        try {
            if (output != null) {
                Files.copy(file.toPath(), new File(output.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            } else if (file.exists()) {
                data.setData(Uri.fromFile(file));
            } else {
                data.putExtra("SCAN_RESULT", fileOrText);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        settle();
        return this;
    }

    /** The shown views of every window as an indented tree: class, id, text. */
    public String tree() {
        StringBuilder out = new StringBuilder();
        for (View root : shown()) {
            if (root.getVisibility() == View.VISIBLE) {
                tree(root, 0, out);
            }
        }
        return out.toString();
    }

    private static void tree(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) {
            out.append(" #").append(id);
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" \"").append(((TextView) v).getText()).append('"');
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                tree(g.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() <= 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws every shown window, screen first, into one PNG. */
    public void screenshot(String path) {
        View screen = current().getWindow().getDecorView();
        int w = Math.max(1, screen.getWidth());
        int h = Math.max(1, screen.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : shown()) {
            if (root.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (root.getWidth() == 0 || root.isLayoutRequested()) {
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            canvas.save();
            if (root != screen) {
                canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
