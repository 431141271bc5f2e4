// Stand-in for the Baidu search SDK's PoiInfo: a place (name, address, province, city, district, location, direction from the searched point).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String province;
    public String city;
    public String area;
    public LatLng location;
    public String direction;

    public LatLng getLocation() { return location; }

    public String getDirection() { return direction; }
}
