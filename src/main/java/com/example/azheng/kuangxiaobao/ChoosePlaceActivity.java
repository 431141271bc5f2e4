/*
 * Lets the user pick a place on a Baidu map and hands it back to the caller as an AddressBean.
 * initView sets up the map, a LocationClient and a GeoCoder, and onStart starts a LocationService
 * whose listener moves the map to the first fix and reverse-geocodes it. Each reverse-geocode
 * result refills the list, with the geocoded address first and the result's POIs after it. Lifting
 * a finger after dragging geocodes the map center again, and tapping a row selects that entry.
 * mCurentInfo holds the current choice, which the choose button turns into the result.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.example.azheng.kuangxiaobao.adapter.PlaceListAdapter;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.bean.AddressBean;
import com.example.azheng.kuangxiaobao.service.LocationService;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class ChoosePlaceActivity extends BaseActivity {

    /**
     * Started in initView and stopped in onDestroy; no listener is registered on it here, and the
     * fixes that drive the map arrive through mListener instead.
     */
    LocationClient mLocationClient = null;

    MapView mMapView;
    BaiduMap mBaiduMap;

    BitmapDescriptor mCurrentMarker = null;

    /**
     * Cleared by the first fix, so only that fix recenters the map and starts a reverse geocode;
     * later fixes just move the location dot.
     */
    boolean isFirstLoc = true;

    ListView mListView;
    PlaceListAdapter mAdapter;
    List<PoiInfo> mInfoList;

    double mLantitude;
    double mLongtitude;

    /**
     * The place the choose button returns. Each successful reverse geocode sets it to the address
     * entry, and onItemClick sets it to the tapped row; while it is null, choose does nothing.
     */
    PoiInfo mCurentInfo;

    /**
     * Screen point of the map center, read once in initView; on ACTION_UP it is converted to a
     * LatLng so whatever the map now shows there gets geocoded.
     */
    Point mCenterPoint = null;
    /**
     * Starts as the map's initial target and is replaced by every location fix; turnBack returns
     * the map to it.
     */
    LatLng mLoactionLatLng;
    View back;
    View choose;

    GeoCoder mGeoCoder = null;
    ImageView mSelectImg;

    OnGetGeoCoderResultListener GeoListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null) {
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null) {
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // Choosing the address entry here overrides any earlier row tap, so after each
                    // new geocode the choose button returns this address until a row is tapped
                    // again.
                    mCurentInfo = new PoiInfo();
                    mCurentInfo.address = result.getAddress();
                    mCurentInfo.location = result.getLocation();
                    mCurentInfo.name = "[位置]";
                    mCurentInfo.province = result.getAddressDetail().province;
                    mCurentInfo.city = result.getAddressDetail().city;
                    mCurentInfo.area = result.getAddressDetail().district;

                    mInfoList.clear();
                    mInfoList.add(mCurentInfo);

                    if (result.getPoiList() != null) {
                        mInfoList.addAll(result.getPoiList());
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    BaiduMap.OnMapTouchListener touchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            // A finger lift ends a drag, so the center is geocoded once per gesture instead of on
            // every move event.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (mCenterPoint == null) {
                    return;
                }
                // Any exception from the projection or the geocode request is caught and ignored,
                // so the touch simply has no effect.
                try {
                    LatLng latLng = mBaiduMap
                            .getProjection()
                            .fromScreenLocation(mCenterPoint);
                    ReverseGeoCodeOption option = new ReverseGeoCodeOption();
                    option.location(latLng);
                    mGeoCoder.reverseGeoCode(option);
                    // Passes INVALID_POSITION where onItemClick passes the tapped row, since the
                    // rows are about to be replaced by the new result.
                    mAdapter.setNotifyTip(ListView.INVALID_POSITION);
                } catch (Exception e) {

                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                BitmapDescriptor icon = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_shop_location);
                // Clearing first removes the previous marker, so each move leaves a single marker
                // at the current center.
                mBaiduMap.clear();
                try {
                    // targetScreen is the map center on screen; converting it gives the LatLng
                    // under the center, and the marker is anchored at its middle (0.5, 0.5) on
                    // that spot.
                    LatLng latlng = mBaiduMap
                            .getProjection()
                            .fromScreenLocation(
                                    mBaiduMap.getMapStatus().targetScreen);
                    MapStatusUpdate update = MapStatusUpdateFactory
                            .newLatLng(latlng);
                    mBaiduMap.animateMapStatus(update);

                    OverlayOptions option = new MarkerOptions()
                            .position(latlng).icon(icon).anchor(0.5f, 0.5f);
                    mBaiduMap.addOverlay(option);
                } catch (Exception e) {

                }
            }
        }
    };

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view,
                int position, long l) {

            // The tapped entry becomes the returned place; row 0 is the geocoded address and the
            // other rows are POIs from the same result.
            mCurentInfo = mInfoList.get(position);

            mAdapter.setNotifyTip(position);

            BitmapDescriptor icon = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_shop_location);
            mBaiduMap.clear();
            // The map is recentered on the tapped entry's location and marked there the same way a
            // drag marks the center.
            LatLng latlng = ((PoiInfo) mAdapter.getItem(position)).location;
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latlng);
            mBaiduMap.animateMapStatus(update);

            OverlayOptions option = new MarkerOptions().position(latlng)
                    .icon(icon).anchor(0.5f, 0.5f);
            mBaiduMap.addOverlay(option);
        }
    };

    /**
     * Recenters on the last fix (or on the map's initial target if no fix has arrived yet) and
     * geocodes it, which refills the list and resets mCurentInfo to that address.
     */
    public void turnBack(View v) {
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(mLoactionLatLng);
        mBaiduMap.animateMapStatus(update);

        mBaiduMap.clear();
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(mLoactionLatLng);
        mGeoCoder.reverseGeoCode(option);
    }


    private LocationService locationService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chooseplace;
    }

    @Override
    public void initView() {
        // The SDK is initialized before the map view is looked up below, and BD09LL matches the
        // "bd09ll" type requested from the LocationClient, so both report coordinates in the same
        // system.
        SDKInitializer.initialize(getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);

        back = findViewById(R.id.back);
        choose = findViewById(R.id.choose);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing is returned until a geocode result or a row tap has set mCurentInfo.
                if (mCurentInfo != null) {
                    AddressBean addressBean = new AddressBean();
                    addressBean.setLatitude(mCurentInfo.getLocation().latitude);
                    addressBean.setLongitude(mCurentInfo.getLocation().longitude);
                    addressBean.setProvince(mCurentInfo.province);
                    addressBean.setCity(mCurentInfo.city);
                    addressBean.setTown(mCurentInfo.area);
                    addressBean.setAddress(mCurentInfo.address);



                    // Hands the bean back under the key "AddressBean" with code 100 through
                    // UIHelper.setResult.
                    UIHelper.setResult(ChoosePlaceActivity.this, 100, new Intent().putExtra("AddressBean", addressBean));
                }
            }
        });

        mMapView = findViewById(R.id.chooseplace_bmapView);

        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();

        // The zoom is applied before targetScreen and target are read below, so both reflect the
        // map as first shown.
        MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(17);
        mBaiduMap.setMapStatus(update);
        mBaiduMap.setOnMapTouchListener(touchListener);

        // mInfoList must exist before the adapter is built and before GeoListener can write to it.
        mInfoList = new ArrayList<>();
        mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        mLoactionLatLng=mBaiduMap.getMapStatus().target;
        mBaiduMap.setMyLocationEnabled(true);

        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(this);

        // 设置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A non-zero scan span of 1000 asks for repeated fixes rather than a single one.
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        mLocationClient.start();

        // The listener is attached here, before any reverseGeoCode call; the first such call comes
        // from a location fix, a touch or turnBack.
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(GeoListener);

        mListView = findViewById(R.id.place_list);
        mListView.setOnItemClickListener(itemClickListener);
        // The adapter is given mInfoList, which GeoListener edits before calling
        // notifyDataSetChanged.
        mAdapter = new PlaceListAdapter(getLayoutInflater(), mInfoList);
        mListView.setAdapter(mAdapter);

        mSelectImg = new ImageView(this);



    }

    @Override
    protected void onStop() {
        // Unregisters before stopping; this pairs with the LocationService that onStart creates,
        // since each onStart makes a new one.
        locationService.unregisterListener(mListener);
        locationService.stop();
        super.onStop();
    }

    @Override
    protected void onStart() {
        // -----------location config ------------
        super.onStart();
        locationService = new LocationService(getApplicationContext());
        //注册监听
        locationService.registerListener(mListener);
        // The "from" extra picks the option set: 0 (or absent) uses the default option, 1 uses
        // getOption(), and any other value sets no option before start().
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                // mMapView is set to null in onDestroy, so fixes that arrive after that are
                // dropped here.
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            // Every fix moves the location dot and updates mLoactionLatLng; only the first fix
            // also recenters the map and geocodes.
            mBaiduMap.setMyLocationData(locData);

            MyLocationConfiguration config = new MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, true,
                    mCurrentMarker);
            mBaiduMap.setMyLocationConfigeration(config);




            mLantitude = location.getLatitude();
            mLongtitude = location.getLongitude();

            LatLng loactionLatLng = new LatLng(mLantitude, mLongtitude);

            mLoactionLatLng=new LatLng(mLantitude, mLongtitude);


            if (isFirstLoc) {
                isFirstLoc = false;
                MapStatusUpdate update = MapStatusUpdateFactory
                        .newLatLng(loactionLatLng);
                mBaiduMap.animateMapStatus(update);

                ReverseGeoCodeOption option = new ReverseGeoCodeOption();
                option.location(loactionLatLng);
                mGeoCoder.reverseGeoCode(option);
            }
        }
    };

    /**
     * Stops the LocationClient started in initView and releases the GeoCoder and the map view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Nulling mMapView after destroying it is what makes mListener ignore any later fixes.
        mMapView = null;


        mGeoCoder.destroy();
    }

}
