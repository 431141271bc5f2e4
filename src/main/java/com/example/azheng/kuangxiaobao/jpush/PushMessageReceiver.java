package com.example.azheng.kuangxiaobao.jpush;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.azheng.kuangxiaobao.MainActivity;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Receives JPush custom messages and passes them on to MainActivity.MessageReceiver, which reads
 * the extras (a JSON of type and content).
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Intent msgIntent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
        msgIntent.putExtra(MainActivity.KEY_MESSAGE, customMessage.message);
        if (!ExampleUtil.isEmpty(customMessage.extra)) {
            msgIntent.putExtra(MainActivity.KEY_EXTRAS, customMessage.extra);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
    }
}
