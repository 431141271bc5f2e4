// Stand-in for the youth Banner library's Banner (1.4 API): a FrameLayout showing one ImageView page at a time.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

// One page per image, filled by the given ImageLoader; a swipe turns the page, and autoplay turns it on a Handler every
// delay. A bottom line shows the page's title (when titles are set) and dots for the pages.
public class Banner extends FrameLayout {
    private static final int LEFT = 5, CENTER = 6, RIGHT = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> pages = new ArrayList<>();
    private final TextView indicator;
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int bannerStyle = 1, indicatorGravity = CENTER, delayTime = 2000, current;
    private boolean autoPlay = true;
    private float downX;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) { this(context, null); }

    public Banner(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setBackgroundColor(0x66000000);
        indicator.setPadding(16, 8, 16, 8);
    }

    public Banner setBannerStyle(int bannerStyle) { this.bannerStyle = bannerStyle; return this; }
    public Banner setImageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; return this; }
    public Banner setImages(List<?> images) { this.images = images; return this; }
    public Banner setBannerTitles(List<String> titles) { this.titles = titles; return this; }
    /**
     * The transformer is ignored, and pages switch by visibility with no animation, unlike the
     * library, which applies it as the ViewPager's page transformer.
     */
    public Banner setBannerAnimation(Transformer transformer) { return this; }
    public Banner setDelayTime(int delayTime) { this.delayTime = delayTime; return this; }
    public Banner isAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }
    public Banner setIndicatorGravity(int gravity) { this.indicatorGravity = gravity; return this; }

    public Banner start() {
        handler.removeCallbacks(turn);
        removeAllViews();
        pages.clear();
        for (Object image : images) {
            ImageView page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), image, page);
            pages.add(page);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int side = indicatorGravity == LEFT ? Gravity.LEFT : indicatorGravity == RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        indicator.setGravity(side);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        show(0);
        if (autoPlay && pages.size() > 1) handler.postDelayed(turn, delayTime);
        return this;
    }

    private void show(int index) {
        if (pages.isEmpty()) {
            indicator.setVisibility(GONE);
            return;
        }
        current = (index % pages.size() + pages.size()) % pages.size();
        for (int i = 0; i < pages.size(); i++) pages.get(i).setVisibility(i == current ? VISIBLE : INVISIBLE);
        StringBuilder text = new StringBuilder();
        if (current < titles.size() && titles.get(current) != null) text.append(titles.get(current)).append("  ");
        // Any non-zero style draws dots, and a title shows whenever one is set; the library
        // instead picks dots, a number or a title layout for each style constant.
        if (bannerStyle != 0) for (int i = 0; i < pages.size(); i++) text.append(i == current ? '●' : '○');
        indicator.setText(text);
        indicator.setVisibility(text.length() > 0 ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 8f) show(dx < 0 ? current + 1 : current - 1);
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(turn);
        if (autoPlay && pages.size() > 1) handler.postDelayed(turn, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
