// Stand-in for the LiteAV camera push screen: no camera and no stream; it shows the addresses and room it was given.
package com.tencent.liteav.demo.livepusher.camerapush.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

// "结束直播" closes it; the screens that start it have already finished, so this returns to the home screen.
public class CameraPushMainActivity extends Activity {
    private LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        line("直播中（本机无摄像头推流）");
        line("推流地址", getIntent().getStringExtra("intent_url_push"));
        line("RTMP 播放地址", getIntent().getStringExtra("intent_url_play_rtmp"));
        line("FLV 播放地址", getIntent().getStringExtra("intent_url_play_flv"));
        line("HLS 播放地址", getIntent().getStringExtra("intent_url_play_hls"));
        line("低延时播放地址", getIntent().getStringExtra("intent_url_play_acc"));
        line("直播间", roomId(getIntent().getSerializableExtra("liveRoomBean")));
        Button end = new Button(this);
        end.setText("结束直播");
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(end);
        setContentView(root);
    }

    private void line(String label, String value) {
        if (!TextUtils.isEmpty(value)) line(label + "：" + value);
    }

    private void line(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        root.addView(tv);
    }

    /** The room bean is the app's own class; its id is read through its getter. */
    private static String roomId(Serializable room) {
        if (room == null) return null;
        try {
            Object id = room.getClass().getMethod("getId").invoke(room);
            return id == null ? null : id.toString();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
