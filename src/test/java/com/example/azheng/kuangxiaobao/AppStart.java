package com.example.azheng.kuangxiaobao;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (see README): the stub server and the launcher screen under Robolectric, then
 * the steps given in the system property "steps", separated by "|":
 * tap:ID_OR_TEXT, type:ID=TEXT, back, wait:MILLIS, print, shot:FILE.png, answer:FILE_OR_TEXT,
 * push:JSON (a push's custom message). The screen is printed and saved (property "shot",
 * default target/screen.png) at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() {
        AppDriver app = new AppDriver().start();
        System.out.println("server: " + AppDriver.server().baseUrl());
        String steps = System.getProperty("steps", "");
        for (String step : steps.split("\\|")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            switch (step.contains(":") ? step.substring(0, step.indexOf(':')) : step) {
                case "tap": app.tap(arg); break;
                case "type": app.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                case "back": app.back(); break;
                case "wait": app.waitMillis(Long.parseLong(arg)); break;
                case "print": System.out.println(app.tree()); break;
                case "shot": app.screenshot(arg); break;
                case "answer": app.answer(arg); break;
                case "push":
                    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
                            new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION").putExtra("extras", arg));
                    app.settle();
                    break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
        }
        app.waitMillis(300);
        System.out.println("screen: " + app.current().getClass().getSimpleName());
        System.out.println(app.tree());
        String shot = System.getProperty("shot", "target/screen.png");
        app.screenshot(shot);
        System.out.println("screenshot: " + shot);
    }
}
