/*
 * Shows the device's position on a Baidu map and, when the title is tapped, an info window at the
 * last reported position. initView takes the map from the layout and starts a location client. The
 * client's listener pushes each fix into the map and stores it in latLng, which add reads. The
 * lifecycle methods forward resume, pause and destroy to the map view, and onDestroy also stops
 * the client and releases the icon.
 */
package com.example.azheng.kuangxiaobao;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.example.azheng.kuangxiaobao.base.BaseActivity;
import com.example.azheng.kuangxiaobao.untils.UIHelper;

public class FjbtrActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;

    private MapView mMapView = null;
    private BaiduMap mBaiduMap;
    //定位相关
    private LocationClient mLocClient;
    /**
     * Set to false by the first fix, so only that fix switches the map to following mode.
     */
    boolean isFirstLoc = true; // 是否首次定位
    private BitmapDescriptor locationIcon = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_dingwei);
    private Marker mMarker;
    /**
     * Latest fix, written by the location listener and read by add; null until the first fix
     * arrives.
     */
    LatLng latLng;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fjbtr;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);


        // mBaiduMap comes from mMapView, so initLocation must run after this lookup.
        mMapView = findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        initLocation();
    }

    void setData() {

    }


    /**
     * 初始化定位
     */
    public void initLocation() {
        // The listener is registered before start, so it receives fixes from the first one on; a
        // scan span of 1000 ms asks for a fix about every second.
        mBaiduMap.setMyLocationEnabled(true);
        mLocClient = new LocationClient(this);
        MyLocationListenner myListener = new MyLocationListenner();
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            // Each fix replaces latLng before the map is updated, so add uses the newest position.
            latLng=new LatLng(location.getLatitude(), location.getLongitude());
            UIHelper.myLog("lat:" + location.getLatitude() + "lon:" + location.getLongitude());
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // The first fix uses FOLLOWING mode so the map centres on the user; each later fix
            // reapplies NORMAL mode, so the map stops tracking the position.
            if (isFirstLoc) {
                isFirstLoc = false;
                MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, locationIcon);
                mBaiduMap.setMyLocationConfiguration(config);
            } else {
                MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, locationIcon);
                mBaiduMap.setMyLocationConfiguration(config);
            }
        }
    }

    /**
     * 添加Marker
     *
     * @param latLng 地图经纬度
     */
    public void addMarker(LatLng latLng) {
        // A coordinate of exactly 0 on either axis counts as no position and adds nothing; for
        // example, (0, 116.4) is skipped.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).yOffset(30)
                .icon(locationIcon).draggable(true);

        // The overlay is kept in mMarker; the marker is draggable, uses the shared location icon
        // and is offset by 30 on y.
        mMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared icon bitmap, stops location updates and turns off the location layer
        // before the map view itself is destroyed.
        locationIcon.recycle();
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.back, R.id.title_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.title_tv:
                add();
                break;
        }
    }

    /**
     * 在当前位置显示信息窗口
     */
    void add() {
        // Before the first fix there is no position to anchor the window, so nothing is shown.
        if (latLng == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_map_info, null);
        TextView msg_tv = view.findViewById(R.id.msg_tv);
        RelativeLayout rl = view.findViewById(R.id.rl);
        ImageView head_iv = view.findViewById(R.id.head_iv);
        TextView name_tv = view.findViewById(R.id.name_tv);

        InfoWindow mInfoWindow;
        // The window is anchored at latLng and shifted by -100 on y relative to that point.
        mInfoWindow = new InfoWindow(view, latLng,-100);
        // Tapping either rl or name_tv toggles msg_tv between visible and gone.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msg_tv.setVisibility(msg_tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msg_tv.setVisibility(msg_tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        mBaiduMap.showInfoWindow(mInfoWindow);
    }
}
