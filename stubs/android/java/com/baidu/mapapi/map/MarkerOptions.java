// Stand-in for the Baidu map SDK's MarkerOptions: builder for a Marker (position, icon, anchor, offset, draggable).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    float anchorX = 0.5f, anchorY = 1f;
    int yOffset;
    boolean draggable;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions anchor(float x, float y) { anchorX = x; anchorY = y; return this; }
    public MarkerOptions yOffset(int yOffset) { this.yOffset = yOffset; return this; }
    public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }

    /**
     * Unlike the Baidu SDK, create passes only the position to the Marker; icon, anchor, yOffset
     * and draggable are stored but dropped.
     */
    @Override
    Overlay create() { return new Marker(position); }
}
