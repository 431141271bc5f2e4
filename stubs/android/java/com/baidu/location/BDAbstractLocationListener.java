// Stand-in for the Baidu location SDK's BDAbstractLocationListener: the abstract listener form, registered like BDLocationListener.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
