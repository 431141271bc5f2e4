// Stand-in for the Baidu map SDK's BitmapDescriptorFactory: wraps a resource id; needs no Context, so it works in field initializers.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
