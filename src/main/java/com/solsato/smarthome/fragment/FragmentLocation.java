/*
 * Lists the geofences saved for the current property and registers the active ones with the AMap
 * geofence client. onCreateView registers GeofenceReceiver for connectivity changes and for the
 * fence broadcast action. It also creates the fence client, whose enter and leave alerts use that
 * action, starts a high-accuracy location client, and builds the list with its click, long-click
 * and add handlers. Each onStart reloads the list from the database and takes a screen wake lock,
 * which onStop releases; onDestroy stops location and unregisters the receiver. The locations list
 * is shared by the adapter, the delete dialog and initDatabase, is replaced on every reload, and
 * may be null.
 */
package com.solsato.smarthome.fragment;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.greendao.bean.LocationBundle;
import com.solsato.smarthome.greendao.dao.LocationBundleDao;
import com.solsato.smarthome.greendao.dao.LocationBundleDao$Properties;
import com.solsato.util.LogUtils;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  : 围栏界面的Fragment
 */
public class FragmentLocation extends BaseFragment implements AMapLocationListener {

    private View rootView37;

    @BindView(R.id.lv_locations)
    ListView lv_locations;
    @BindView(R.id.tv_no_locations_tip)
    View tv_no_locations_tip;
    @BindView(R.id.btnAddDev)
    RippleView btnAddDev;

    //围栏地址数组列表
    List<LocationBundle> locations = new ArrayList<>();
    /**
     * Created once in restoreViewState; saveViewState needs it, and the fragment lifecycle runs
     * onCreateView before onStart.
     */
    private LocationSwipeAdapter locationAdapter;
    //防止切换到后台自动休眠
    private PowerManager.WakeLock wakeLock;

    /**
     * Ignores positions outside the current list, so a stale index after a reload cannot throw.
     * Otherwise it opens a delete/cancel dialog for that entry.
     */
    void showLocationDialog(int position){

        //弹出删除/取消对话框
        if(locations.size() <= position || position < 0)
            return;

        final LocationBundle selLocation = locations.get(position);

        View view_dialog_delete = View.inflate(getActivity(), R.layout.dialog_delete, null);
        final DialogPlus commonDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(view_dialog_delete)).setCancelable(true).create();

        View dialog_view_delete = commonDialog.getHolderView();
        Button btnDeleteMod = (Button) dialog_view_delete.findViewById(R.id.btn_mod_delete);
        Button btnDeleteDelete = (Button) dialog_view_delete.findViewById(R.id.btn_delete_delete);
        Button btnDeleteCancel = (Button) dialog_view_delete.findViewById(R.id.btn_cancel_delete);
        // The shared dialog layout also has a modify button; hiding it leaves only delete and
        // cancel.
        btnDeleteMod.setVisibility(View.GONE);
        FragmentActivity activity = getActivity();
        btnDeleteDelete.setOnClickListener(new DeleteLocationClickListener(this, commonDialog, selLocation, activity));
        btnDeleteCancel.setOnClickListener(new CancelClickListener(this, commonDialog));
        commonDialog.show();
    }


    //重新载入围栏列表并刷新界面
    final void saveViewState() {
        locations = applyViewState();
        // A null or empty list shows the empty tip; for example, three saved fences hide it.
        if(locations !=null && locations.size() > 0)
            tv_no_locations_tip.setVisibility(View.GONE);
        else
            tv_no_locations_tip.setVisibility(View.VISIBLE);

        locationAdapter.setBundles(locations);
        locationAdapter.notifyDataSetChanged();
    }

    //初始化列表和监听器
    private void restoreViewState() {

        locations = applyViewState();
        locationAdapter = new LocationSwipeAdapter(this, locations);
        lv_locations.setAdapter(locationAdapter);

        btnAddDev.setOnRippleCompleteListener(new AddLocationClickListener(this));

        //单击编辑
        lv_locations.setOnItemClickListener(new LocationItemClickListener(this));

        //长按编辑
        lv_locations.setOnItemLongClickListener(new LocationItemLongClickListener(this));
    }


    private List<LocationBundle> applyViewState() {

        // With no current property there is nothing to filter by, so null is returned rather than
        // an empty list.
        PropertyInfoEntity propertyInfoEntity = requestData.getCurrentPropertyInfoEntity();

        List<LocationBundle> locations = null;
        if(propertyInfoEntity == null){
            return null;
        }

        Query<LocationBundle> query = getLocationBundleDao().queryBuilder()
                .where(LocationBundleDao$Properties.PropertyCode.eq(propertyInfoEntity.getPropertyCode()))
                .orderAsc(LocationBundleDao$Properties.Date)
                .build();
        // These are static flags on QueryBuilder, so SQL and value logging stays on for every
        // query built afterwards.
        QueryBuilder.LOG_SQL = true; //enable debug log.
        QueryBuilder.LOG_VALUES = true;
        // The result holds only rows with this property's code, oldest Date first.
        locations = query.list();

        return locations;
    }

    //创建一个亮屏锁，防止待机休眠
    private void createViewState() {
        //判断是否需要创建一个亮屏锁
        if(wakeLock == null){
            // The surrounding null check keeps repeated onStart calls from acquiring a second
            // lock; releaseWakeLock resets the field, so the next onStart creates a new lock.
            PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness, and ON_AFTER_RELEASE
            // resets the user-activity timer when the lock is released.
            int flags = PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE;
            wakeLock = pm.newWakeLock(flags, FragmentLocation.class.getName());
            wakeLock.acquire();
        }
    }

    private void releaseWakeLock() {
        // The isHeld check avoids releasing a lock that is not held, which would throw.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }


    /**
     * Registered in onCreateView and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver = new GeofenceReceiver(this);

    //添加地理围栏的Alter
    PendingIntent pendingIntent = null;

    //定位服务的客户端
    AMapLocationClient locationClient = null;
    //地理围栏的客户端
    GeoFenceClient fenceClient = null;
    private AMapLocationClientOption clientOption = null;

    /**
     * Reads fenceClient, so it only works after onCreateView has set it.
     */
    public void initDatabase() {

        // Each started entry becomes one fence centred on the property's own coordinates, with its
        // own radius.
        if (locations != null && locations.size() > 0) {
            tv_no_locations_tip.setVisibility(View.GONE);

            //开启地理围栏
            PropertyInfoEntity propertyInfoEntity = requestData.getCurrentPropertyInfoEntity();
            for (LocationBundle location : locations) {
                // getStart returns a Boolean, so the null check comes first, and null counts as
                // not started.
                if (location.getStart() != null && location.getStart()){
                    // The radius is scaled by 1000, so 0.5 becomes 500.0f. The custom id joins the
                    // entry id and the scene id, for example "12-3", which is the form
                    // removeGeoFence matches.
                    fenceClient.addGeoFence(new DPoint(propertyInfoEntity.getLatitude(), propertyInfoEntity.getLongitude()),
                            (float)(location.getRadius()*1000), location.getId() + "-" + location.getSceneId());
                }
            }
        } else {
            tv_no_locations_tip.setVisibility(View.VISIBLE);
        }
    }

    //移除id为"<id>-<sceneId>"的地理围栏
    void removeGeoFence(String fenceId) {
        // Iterates over a copy so that removing a fence cannot disturb the loop. Every fence with
        // a matching id is removed, and an unknown id removes nothing.
        for (GeoFence fence : new ArrayList<>(fenceClient.getAllGeoFence())) {
            if (fenceId.equals(fence.getCustomId())) {
                fenceClient.removeGeoFence(fence);
            }
        }
    }

    //新增或修改围栏信息
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 1 with RESULT_OK reloads the list; a cancelled edit leaves it
        // unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            //创建围栏信息
            saveViewState();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        rootView37 = inflater.inflate(R.layout.fragment_location, container, false);
        ButterKnife.bind(this, rootView37);

        //注册一系列广播接收器
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Both actions go to the same GeofenceReceiver, so it receives connectivity changes and
        // fence alerts alike.
        filter.addAction("com.location.apis.geofencedemo.broadcast");
        getActivity().registerReceiver(receiver, filter);

        //指定接收地理围栏触发的Alarm的Action；
        Intent intent = new Intent("com.location.apis.geofencedemo.broadcast");
        // The fence client sends entering and leaving alerts as broadcasts with this action.
        fenceClient = new GeoFenceClient(getActivity().getApplicationContext());
        fenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT);
        // The pending intent carries the same action that the receiver above is registered for.
        pendingIntent = fenceClient.createPendingIntent(intent.getAction());

        //定位服务参数设置
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationListener(this);
        locationClient.startLocation();

        //初始化定位参数
        locationClient.setLocationOption(clientOption);

        //地理围栏相关内容
        restoreViewState();

        return rootView37;
    }

    //销毁定位客户端，同时销毁本地定位服务
    @Override
    public void onDestroy() {
        // The null check and reset make a repeated call harmless for the location client.
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // it relies on onCreateView having registered it.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
            clientOption = null;
        }
        getActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }

    //定位回调，内容可以根据需求更改
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // Only logs the fix as longitude-latitude, for example "116.4-39.9"; nothing else in this
        // class reads it.
        LogUtils.logError("FragmentLocation", amapLocation.getLongitude() + "-" + amapLocation.getLatitude()) ;
    }

    @Override
    public void onStart() {

        // saveViewState needs locationAdapter, which onCreateView has already created by the time
        // onStart runs.
        super.onStart();

        //创建界面状态
        saveViewState();
        createViewState();
    }

    @Override
    public void onStop() {
        super.onStop();
        //销毁界面状态
        releaseWakeLock();
    }


}
