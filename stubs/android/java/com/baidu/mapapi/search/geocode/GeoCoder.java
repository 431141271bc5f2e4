// Stand-in for the Baidu search SDK's GeoCoder: no search service; reverse geocoding answers from the coordinates.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// The answer comes on the main thread: an address written from the coordinates and places 150 m to the north, east, south
// and west.
public class GeoCoder {
    private static final String[] DIRECTIONS = {"北", "东", "南", "西"};
    private static final double METRES_PER_DEGREE = 111320, NEAR = 150;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng p = option.location;
        if (p == null) return false;
        final List<PoiInfo> pois = new ArrayList<>();
        double dLat = NEAR / METRES_PER_DEGREE, dLng = NEAR / (METRES_PER_DEGREE * Math.cos(Math.toRadians(p.latitude)));
        double[][] offsets = {{dLat, 0}, {0, dLng}, {-dLat, 0}, {0, -dLng}};
        for (int i = 0; i < DIRECTIONS.length; i++) {
            PoiInfo poi = new PoiInfo();
            poi.location = new LatLng(p.latitude + offsets[i][0], p.longitude + offsets[i][1]);
            // The real search service answers with named places near the point; each PoiInfo here
            // is made up from a compass side and distance, and its province, city and area stay
            // null.
            poi.name = DIRECTIONS[i] + "侧" + (int) NEAR + "米";
            poi.address = address(poi.location);
            poi.direction = DIRECTIONS[i];
            pois.add(poi);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(address(p), p, pois));
            }
        });
        return true;
    }

    static String address(LatLng p) {
        return String.format(Locale.US, "%s%.5f°，%s%.5f°", p.latitude < 0 ? "南纬" : "北纬", Math.abs(p.latitude),
                p.longitude < 0 ? "西经" : "东经", Math.abs(p.longitude));
    }

    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
