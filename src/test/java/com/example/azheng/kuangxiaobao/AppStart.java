package com.example.azheng.kuangxiaobao;

import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The app's start (see README): the stub server and the launcher screen under Robolectric, then
 * the steps given in the system property "steps", separated by "|":
 * tap:ID_OR_TEXT, type:ID=TEXT, code:ID[=PHONE] (types the SMS code the server last sent),
 * back, wait:MILLIS, print, shot:FILE.png, answer:FILE_OR_TEXT, push:JSON (a push's custom
 * message), operator:ROUTE?QUERY (an outside event). Each toast, and each text read aloud, is
 * printed after the step that showed it. The screen is printed and saved (property "shot",
 * default target/screen.png) at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private int toastsPrinted;
    private int spokenPrinted;

    @Test
    public void run() {
        AppDriver app = new AppDriver().start();
        System.out.println("server: " + AppDriver.server().baseUrl());
        printToasts();
        String steps = System.getProperty("steps", "");
        for (String step : steps.split("\\|")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("tap:")) {
                // a person waits for what they look for to show, e.g. a list the server fills
                app.waitFor(() -> app.find(arg) != null);
            }
            switch (step.contains(":") ? step.substring(0, step.indexOf(':')) : step) {
                case "tap": app.tap(arg); break;
                case "type": app.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                case "code":
                    String field = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
                    app.type(field, app.smsCode(arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : null, null));
                    break;
                case "back": app.back(); break;
                case "wait": app.waitMillis(Long.parseLong(arg)); break;
                case "print": System.out.println(app.tree()); break;
                case "shot": app.screenshot(arg); break;
                case "answer": app.answer(arg); break;
                case "push": app.push(arg); break;
                case "operator":
                    System.out.println("server: " + AppDriver.operator(arg));
                    app.settle();
                    break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            printToasts();
        }
        app.waitMillis(300);
        printToasts();
        System.out.println("screen: " + app.current().getClass().getSimpleName());
        System.out.println(app.tree());
        String shot = System.getProperty("shot", "target/screen.png");
        app.screenshot(shot);
        System.out.println("screenshot: " + shot);
    }

    /** Prints the text of each toast shown, and of each text spoken, since the last call. */
    private void printToasts() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsPrinted)), "text"));
        }
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        List<String> spoken = tts == null ? List.of() : shadowOf(tts).getSpokenTextList();
        for (; spokenPrinted < spoken.size(); spokenPrinted++) {
            System.out.println("spoken: " + spoken.get(spokenPrinted));
        }
    }
}
