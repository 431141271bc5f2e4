// Stand-in for the Baidu map SDK's BaiduMap: no map engine; it keeps the map state and applies changes at once.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

// State: centre, zoom, overlays, location layer. Status updates apply without animation; an InfoWindow's view is shown
// inside the MapView.
public class BaiduMap {
    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final MapView view;
    LatLng target = new LatLng(39.915119, 116.403963);
    float zoom = 12f;
    final Point centre = new Point();
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMapTouchListener touchListener;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private InfoWindow infoWindow;

    BaiduMap(MapView view) { this.view = view; }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = update.zoom;
        if (infoWindow != null) placeInfoWindow();
    }

    /**
     * Applies the change at once, exactly as setMapStatus does, whereas the SDK's animateMapStatus
     * moves the map to the new status over time.
     */
    public void animateMapStatus(MapStatusUpdate update) { setMapStatus(update); }

    public MapStatus getMapStatus() { return new MapStatus(target, zoom, centre); }

    public Projection getProjection() { return new Projection(this); }

    public void setOnMapTouchListener(OnMapTouchListener listener) { touchListener = listener; }

    void onTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
    }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        follow();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        follow();
    }

    /** The older misspelt name, kept by the SDK next to the new one. */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) { setMyLocationConfiguration(configuration); }

    private void follow() {
        if (myLocationEnabled && myLocationData != null && myLocationConfiguration != null
                && myLocationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(myLocationData.latitude, myLocationData.longitude)));
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlays.add(overlay);
        return overlay;
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        view.addView(window.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        placeInfoWindow();
    }

    public void hideInfoWindow() {
        if (infoWindow != null) view.removeView(infoWindow.view);
        infoWindow = null;
    }

    void placeInfoWindow() {
        if (infoWindow.position == null) return;
        Point p = getProjection().toScreenLocation(infoWindow.position);
        infoWindow.view.setTranslationX(p.x - centre.x);
        infoWindow.view.setTranslationY(p.y - centre.y + infoWindow.yOffset);
    }

    /** Removes all overlays and the info window. */
    public void clear() {
        overlays.clear();
        hideInfoWindow();
    }
}
