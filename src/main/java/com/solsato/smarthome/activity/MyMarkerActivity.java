/*
 * Shows an AMap map with the user's live location, a shaded circle of a given radius around an end
 * point, and a driving route from a start point to that end point. onCreate resolves both points
 * and the radius from the intent, makes the activity the map's location source, draws the circle
 * and starts an asynchronous route search under a progress dialog. The route callback closes the
 * dialog and draws the first path, while location fixes flow from the client built in activate to
 * the map until deactivate.
 */
package com.solsato.smarthome.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMap.OnMapLoadedListener;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.LocationSource.OnLocationChangedListener;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.WalkRouteResult;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.ToastUtils;

public class MyMarkerActivity extends BaseActivity implements
		AMapLocationListener, OnMapLoadedListener, LocationSource,
		OnRouteSearchListener {
	private MapView mapView;
	private AMap aMap;
	private LocationSource.OnLocationChangedListener locationListener;
	private AMapLocationClient locationClient;
	private AMapLocationClientOption locationOption;
	private RouteSearch routeSearch;
	private DriveRouteResult driveResult;
	/**
	 * Fallback start and end coordinates, kept when the intent has no startPoint or endPoint
	 * extra.
	 */
	private LatLonPoint startPoint = new LatLonPoint(22.981242, 113.368477);
	private LatLonPoint endPoint = new LatLonPoint(23.001242, 113.318477);
	private ProgressDialog progressDialog = null;
	LatLng center;
	/**
	 * Radius in kilometres from the "radius" extra; drawRadiusCircle converts it to metres.
	 */
	private Double radiusKm;

	/**
	 * Starts the asynchronous driving-route search from startPoint to endPoint; the answer arrives
	 * in onDriveRouteSearched, so both points must be resolved before this runs.
	 */
	private void initDatabase() {
		routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);

		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint,
				endPoint);
		RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
				fromAndTo, RouteSearch.DrivingDefault, null, null, "");

		routeSearch.calculateDriveRouteAsyn(query);
	};

	private void drawRadiusCircle() {
		// The radius is converted from km to metres, so a 1.5 extra gives a 1500 m circle; stroke
		// and fill share the same translucent near-black colour.
		aMap.addCircle(new CircleOptions().center(center)// 设置圆心
				.radius(radiusKm * 1000)// 设置半径
				.strokeColor(Color.argb(50, 1, 1, 1))// 设置颜色
				.fillColor(Color.argb(50, 1, 1, 1))// 设置填充色
				.strokeWidth(25f));// 设置画笔宽度
	};

	private void setupLocation() {
		MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory
				.fromResource(R.drawable.ic_ll_icon));
		myLocationStyle.strokeColor(Color.BLACK);
		myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
		myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
		// Enabling my-location makes the map call activate on this activity, registered as its
		// location source in onCreate.
		aMap.setMyLocationEnabled(true);
		aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
		aMap.setMyLocationStyle(myLocationStyle);

	}

	/**
	 * One ProgressDialog is created on first use and reused; it is cancellable, so the user can
	 * dismiss it while the search runs.
	 */
	private void showProgress() {
		if (progressDialog == null)
			progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.setMessage("正在搜索");
		progressDialog.show();
	}

	/**
	 * Does nothing if the dialog was never created; both onDestroy and the route callback call it.
	 */
	private void hideProgress() {
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		locationListener = listener;
		if (locationClient == null) {
			locationClient = new AMapLocationClient(this);
			locationOption = new AMapLocationClientOption();
			// 设置定位监听
			locationClient.setLocationListener(this);
			// 设置为高精度定位模式
			locationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
			// 设置定位参数
			locationClient.setLocationOption(locationOption);
			locationClient.startLocation();
		}
	}

	@Override
	public void deactivate() {
		locationListener = null;
		if (locationClient != null) {
			locationClient.stopLocation();
			locationClient.onDestroy();
		}
		locationClient = null;
	}

	@Override
	public void onBusRouteSearched(BusRouteResult result, int code) {
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
		hideProgress();
		if (errorCode == 1000) {
			if (result != null && result.getPaths() != null) {
				if (result.getPaths().size() > 0) {
					driveResult = result;
					DrivePath drivePath = driveResult.getPaths().get(0);
					DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
							this, aMap, drivePath, driveResult.getStartPos(),
							driveResult.getTargetPos());
					drivingRouteOverlay.removeFromMap();
					drivingRouteOverlay.addToMap();
					drivingRouteOverlay.zoomToSpan();
					drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
				} else if (result != null && result.getPaths() == null) {
					ToastUtils.showToast(getApplicationContext(),
							getString(R.string.no_result));
				}
			} else {
				ToastUtils.showToast(getApplicationContext(),
						getString(R.string.no_result));
			}
		} else {
			// 错误码不是资源 id，直接显示
			ToastUtils.showToast(getApplicationContext(),
					String.valueOf(errorCode));
		}
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// Fixes reach the map only while activated; error code 0 means a valid fix, and any other
		// code is logged instead of moving the blue dot.
		if (locationListener != null && location != null) {
			if (location != null && location.getErrorCode() == 0) {
				locationListener.onLocationChanged(location);// 显示系统小蓝点
			} else {
				Log.e("AmapErr", "定位失败," + location.getErrorCode() + ": "
						+ location.getErrorInfo());
			}
		}
	}

	@Override
	public void onMapLoaded() {
		// 设置所有maker显示在View中
		LatLng myPoint = new LatLng(startPoint.getLatitude(),
				startPoint.getLongitude());
		LatLngBounds bounds = new LatLngBounds.Builder().include(myPoint)
				.include(center)
				.build();
		// 移动地图，所有marker自适应显示
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myPoint, 15));
		aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 15));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapView = new MapView(this);
		setContentView(mapView);
		mapView.onCreate(savedInstanceState);
		// Missing point extras leave the fallback coordinates in place; the radius falls back to 1
		// km.
		LatLonPoint myPoint = (LatLonPoint) getIntent().getParcelableExtra(
				"startPoint");
		startPoint = myPoint == null ? startPoint : myPoint;
		LatLonPoint point = (LatLonPoint) getIntent().getParcelableExtra(
				"endPoint");
		endPoint = point == null ? endPoint : point;
		center = new LatLng(endPoint.getLatitude(), endPoint.getLongitude());
		radiusKm = getIntent().getDoubleExtra("radius", 1D);
		showProgress();
		if (aMap == null) {
			aMap = mapView.getMap();
		} else {
			aMap.clear();
		}
		aMap.setOnMapLoadedListener(this);
		aMap.setLocationSource(this);// 设置定位监听
		setupLocation();
		drawRadiusCircle();
		initDatabase();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing a still-showing dialog here keeps it from leaking the destroyed activity's
		// window.
		hideProgress();
		mapView.onDestroy();
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int code) {

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The MapView's own lifecycle methods are forwarded from each matching activity callback.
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
}
