// Stand-in for the LiteAV player screen: no playback; it shows the title, cover, kind and address it was given.
package com.tencent.liteav.demo.liveplayer.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

// "退出观看" closes it.
public class LivePlayerMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding((int) (16 * density), (int) (16 * density), (int) (16 * density), (int) (16 * density));
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextSize(18);
        root.addView(title);
        ImageView cover = new ImageView(this);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(cover, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (200 * density)));
        Glide.with(this).load(getIntent().getStringExtra("Cover")).into(cover);
        TextView url = new TextView(this);
        url.setText((getIntent().getBooleanExtra("isMp4", false) ? "回放：" : "直播：") + getIntent().getStringExtra("intent_url"));
        root.addView(url);
        Button exit = new Button(this);
        exit.setText("退出观看");
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(exit);
        setContentView(root);
    }
}
