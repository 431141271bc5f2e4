// Stand-in for the Baidu map SDK's Projection: converts between screen pixels and coordinates around the map centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

// Scale at the current zoom: 256-pixel tiles, longitude degrees per pixel, scaled by cos(latitude) for latitude.
public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) { this.map = map; }

    private double degreesPerPixel() { return 360.0 / (256.0 * Math.pow(2, map.zoom)); }

    public LatLng fromScreenLocation(Point p) {
        double d = degreesPerPixel();
        Point c = map.centre;
        return new LatLng(map.target.latitude - (p.y - c.y) * d * Math.cos(Math.toRadians(map.target.latitude)),
                map.target.longitude + (p.x - c.x) * d);
    }

    public Point toScreenLocation(LatLng ll) {
        double d = degreesPerPixel();
        Point c = map.centre;
        return new Point((int) Math.round(c.x + (ll.longitude - map.target.longitude) / d),
                (int) Math.round(c.y - (ll.latitude - map.target.latitude) / (d * Math.cos(Math.toRadians(map.target.latitude)))));
    }
}
