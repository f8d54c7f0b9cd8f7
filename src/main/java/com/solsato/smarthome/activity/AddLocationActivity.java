/*
 * Sets up a location-based scene trigger: the user picks a radius and a scene, and the save button
 * hands off to AddLocationSaveClickListener. onCreate makes a LocationBundle stamped with the
 * current date, fills both spinners, then starts a single location request whose result goes to
 * AddLocationLocationListener; onDestroy releases the client. Each listener gets this activity,
 * and the spinner listeners also get value lists that line up index for index with the visible
 * labels.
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
import com.solsato.domain.SWScene;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.greendao.bean.LocationBundle;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.smarthome.view.MySpinner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddLocationActivity extends BaseActivity{

    @BindView(R.id.rv_topbar_add)
    RippleView rv_topbar_add;
    @BindView(R.id.spinner_location_distance)
    MySpinner spinner_location_distance;
    @BindView(R.id.spinner_location_scene)
    MySpinner spinner_location_scene;
    LocationBundle locationBundle;

    private AMapLocationClient locationClient;
    @BindView(R.id.tv)
    TextView tvTitle;
    @BindView(R.id.tv_back_where)
    TextView tvBack;
    @BindView(R.id.tv_topbar_add)
    TextView tv_topbar_add;

    @OnClick(R.id.tv_back_where)
    public void back() { this.onBackPressed(); }

    private void initDatabase(){
        tvBack.setText("返回");
        tvTitle.setText("定位启停");
        tv_topbar_add.setText("保存");
        tv_topbar_add.setVisibility(View.VISIBLE);

        rv_topbar_add.setOnRippleCompleteListener(new AddLocationSaveClickListener((this)));

        // distanceVal and distanceName are parallel: position 0 pairs 0.5 with 500米 and position 1
        // pairs 1.0 with 1公里, so the values are in kilometres.
        List<Double> distanceVal = new ArrayList<>();
        ArrayList<String> distanceName = new ArrayList<>();
        distanceVal.add(0.5);
        distanceName.add("500米");
        distanceVal.add(1.0);
        distanceName.add("1公里");
        spinner_location_distance.setData(distanceName);
        spinner_location_distance.setOnItemSelectedListener(new RadiusSelectedListener(this,distanceVal));

        ArrayList<SWScene> scenes = SceneHelper.decorateScenes(requestData);
        ArrayList<String> sceneNames = new ArrayList<>();
        // Names and ids are added in the same loop, so index i of one matches index i of the
        // other.
        List<String> sceneIds = new ArrayList<>();
        for(SWScene scene : scenes){
            sceneNames.add(scene.getName()); sceneIds.add("" + scene.getId());
        }
        // back() only calls onBackPressed and does not return from this method, so the scene
        // spinner is still set with the empty list.
        if(sceneNames.size()==0)
            back();
        spinner_location_scene.setData(sceneNames);
        spinner_location_scene.setOnItemSelectedListener(new SceneSelectedListener(this,sceneNames,sceneIds));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location);
        ButterKnife.bind(this);
        locationBundle = new LocationBundle();
        locationBundle.setDate(new Date());
        initDatabase();

        locationClient = new AMapLocationClient(this.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One-shot mode: the client reports a single location result rather than repeated updates.
        option.setOnceLocation(true); locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AddLocationLocationListener(this));
        locationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Releases the AMap client created in onCreate before the activity is torn down.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }
}
