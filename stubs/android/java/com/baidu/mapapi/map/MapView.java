// Stand-in for the Baidu map SDK's MapView: an empty FrameLayout (no tiles drawn) holding a BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

// A finger drag pans the map centre, and every touch goes to the map's OnMapTouchListener.
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private float lastX, lastY;

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public BaiduMap getMap() { return map; }

    public void showZoomControls(boolean show) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.centre.set(w / 2, h / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            Point c = map.centre;
            map.setMapStatus(MapStatusUpdateFactory.newLatLng(map.getProjection().fromScreenLocation(
                    new Point(Math.round(c.x - (event.getX() - lastX)), Math.round(c.y - (event.getY() - lastY))))));
        }
        lastX = event.getX();
        lastY = event.getY();
        map.onTouch(event);
        return true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
