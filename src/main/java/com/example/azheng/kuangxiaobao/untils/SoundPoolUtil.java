/*
 * Loads five short prompt sounds into one SoundPool on first use and plays them by number.
 */
package com.example.azheng.kuangxiaobao.untils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.example.azheng.kuangxiaobao.R;

/**
 * 提示音：1 加，2 减，3 入库成功，4 出库成功，5 点选标签。
 */
public class SoundPoolUtil {
    private static SoundPoolUtil soundPoolUtil;
    private SoundPool soundPool;
    /**
     * Index 0 is left unused so that the numbers 1 to 5 index the array directly.
     */
    private int[] soundIds = new int[6];

    public static SoundPoolUtil getInstance(Context context) {
        if (soundPoolUtil == null) {
            // Only the application context is kept, so the singleton holds no activity.
            soundPoolUtil = new SoundPoolUtil(context.getApplicationContext());
        }
        return soundPoolUtil;
    }

    private SoundPoolUtil(Context context) {
        // At most five streams play at once on the music stream. Loading is asynchronous, so a
        // play right after construction can be silent until loading finishes.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundIds[1] = soundPool.load(context, R.raw.sound_jia, 1);
        soundIds[2] = soundPool.load(context, R.raw.sound_jian, 1);
        soundIds[3] = soundPool.load(context, R.raw.sound_ruku, 1);
        soundIds[4] = soundPool.load(context, R.raw.sound_chuku, 1);
        soundIds[5] = soundPool.load(context, R.raw.sound_tag, 1);
    }

    public void play(int number) {
        soundPool.play(soundIds[number], 1, 1, 0, 0, 1);
    }
}
