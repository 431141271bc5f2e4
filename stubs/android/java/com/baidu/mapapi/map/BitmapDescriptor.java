// Stand-in for the Baidu map SDK's BitmapDescriptor: names the drawable resource a marker would show; nothing is drawn.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    private int resourceId;

    BitmapDescriptor(int resourceId) { this.resourceId = resourceId; }

    public void recycle() { resourceId = 0; }
}
