/*
 * Speaks text passed to the service through startService. onCreate starts the engine, which
 * initialises asynchronously. onStartCommand speaks a message at once if the engine is ready,
 * otherwise queues it. onInit sets the Chinese locale and speaks the queue in arrival order.
 * onDestroy shuts the engine down. Binding is not supported.
 */
package com.example.azheng.kuangxiaobao.voice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads the intent extra "message" aloud with the system TextToSpeech engine. Texts that arrive
 * before the engine is ready are spoken once it is.
 */
public class TtsDemoService extends Service implements TextToSpeech.OnInitListener {
    private TextToSpeech tts;
    /**
     * Becomes true only after a successful init; until then, messages are only queued.
     */
    private boolean ready;
    private final List<String> pending = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        tts = new TextToSpeech(this, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null, and null or empty messages are skipped.
        String message = intent == null ? null : intent.getStringExtra("message");
        if (message != null && message.length() > 0) {
            if (ready) {
                speak(message);
            } else {
                pending.add(message);
            }
        }
        // The system is not asked to restart the service if it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        tts.setLanguage(Locale.CHINA);
        ready = true;
        for (String message : pending) {
            speak(message);
        }
        pending.clear();
    }

    private void speak(String message) {
        // QUEUE_ADD appends to speech already playing instead of cutting it off. The current time
        // in milliseconds serves as the utterance id.
        tts.speak(message, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
