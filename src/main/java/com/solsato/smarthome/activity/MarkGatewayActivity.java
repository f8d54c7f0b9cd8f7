/*
 * Lets the user pick a gateway position on an AMap 2D map and save it. The activity forwards its
 * create, resume, pause, save-state and destroy calls to the map view. selectedPosition starts at
 * a fixed coordinate and each map tap replaces it. After a tap, setTranslucentStatus clears the
 * map, places one cycling marker there and moves the camera. onCreate also starts a one-shot
 * location request, and the save button sends the current selectedPosition through
 * SetLocationService with a MarkGatewayResultCallback.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.solsato.service.SetLocationService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;

import java.util.ArrayList;

public class MarkGatewayActivity extends BaseActivity implements AMap.OnMapClickListener, AMap.OnMapLoadedListener {

    @BindView(R.id.back)
    TextView tvBack;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_topbar_add)
    TextView tv_topbar_add;

    //用户选择的位置，具体是经度和纬度
    LatLng selectedPosition = new LatLng(22.981242, 113.368477);
    /**
     * The map view's own lifecycle methods must be called from the matching activity callbacks
     * below.
     */
    private MapView mapView;
    private AMap map;
    private AMapLocationClient locationClient;

    /**
     * Clearing first keeps exactly one marker on the map. The flag chooses between centring at
     * zoom 15 and fitting the point's bounds; both callers shown pass false.
     */
    void setTranslucentStatus(boolean useDefaultZoom) {
        map.clear();
        ArrayList<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();
        // Hues 240, 0 and 60 give blue, red and yellow default pins; the marker cycles through
        // them, and period(10) sets the frame interval.
        BitmapDescriptor icon0 = BitmapDescriptorFactory.defaultMarker(240);
        giflist.add(icon0);
        BitmapDescriptor icon1 = BitmapDescriptorFactory.defaultMarker(0);
        giflist.add(icon1);
        BitmapDescriptor icon2 = BitmapDescriptorFactory.defaultMarker(60);
        giflist.add(icon2);

        MarkerOptions movingMarker = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(selectedPosition)
                .title("家的位置")
                .icons(giflist).draggable(false).period(10);
        map.addMarker(movingMarker);
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(selectedPosition)
                .build();
        if (useDefaultZoom) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedPosition, 15));
        } else {
            // In newLatLngBounds the 15 is edge padding, not a zoom level.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 15));
        }

    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_topbar_add)
    public void onClick(View view) {
        LatLng position = selectedPosition;
        String gatewayid = "";
        // Reads selectedPosition at click time, so the value saved is the last tapped point, or
        // the default if nothing was tapped.
        SetLocationService.setLocation(requestData, gatewayid, position.longitude, position.latitude, "网关位置", 0, new MarkGatewayResultCallback(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_gateway);
        ButterKnife.bind(this);
        tvBack.setText("返回");
        tvTitle.setText("选取网关位置");
        tv_topbar_add.setText("保存");
        tv_topbar_add.setVisibility(View.VISIBLE);
        mapView = (MapView) findViewById(R.id.aMapView);
        // The saved state must be passed here so the map view can restore itself.
        mapView.onCreate(savedInstanceState);
        // map is always null on a fresh instance, so the listeners are always attached here.
        if (map == null) {
            map = mapView.getMap();
            map.setOnMapLoadedListener(this);
            map.setOnMapClickListener(this);
        }


        /**
         * 开始定位
         */
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //获取一次定位结果
        locationOption.setOnceLocation(true);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);

        // 设置定位监听
        locationClient.setLocationListener(new MarkGatewayLocationListener(this));

        //启动定位
        locationClient.startLocation();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources when the activity is destroyed.
        mapView.onDestroy();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Stores the tap before redrawing, because setTranslucentStatus reads the field rather
        // than taking a parameter.
        selectedPosition = latLng;
        setTranslucentStatus(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapLoaded() {
        // Draws the default marker once the map is ready, so the first marker does not depend on a
        // tap.
        setTranslucentStatus(false);
    }

}
