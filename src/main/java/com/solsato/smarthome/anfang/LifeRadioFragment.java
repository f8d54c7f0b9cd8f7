/*
 * Home tab that shows temperature, humidity and an air-quality level from
 * HomeUtil.getSensorValues, plus a defence status view whose result picks the page background and
 * status bar colour. initDatabase does this on every resume and on each UpdateMainUIEvent, which
 * also refreshes the title and starts the status view's rotation. Each button opens DetailActivity
 * with a different type or typeString extra. EventBus registration follows onStart, onResume and
 * onPause, and pausing restores the defence-off status bar colour.
 */
package com.solsato.smarthome.anfang;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.event.UpdateMainUIEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.airquality.AirQualityData;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.util.HomeUtil;
import com.solsato.smarthome.view.DefenceStatus1;
import com.solsato.util.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 安防fragment
 */
public class LifeRadioFragment extends RadioFragment {
    @BindView(R.id.life_defence_layout)
    DefenceStatus1 life_defence_layout;
    @BindView(R.id.top_right_btn)
    ImageButton topRightBtn;

    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_humidity)
    TextView tvHumidity;
    @BindView(R.id.tv_air_level)
    TextView tvAirLevel;



    /**
     * Writes the data, a space and the unit, e.g. "23.5" with "℃" gives "23.5 ℃"; empty or null
     * data, or a missing view, leaves the existing text unchanged.
     */
    private void setTextWithUnit( TextView textView,String data,String unit){
        if ( TextUtils.isEmpty(data)) {
            return;
        }

        if ( textView == null) {
            return;
        }

        textView.setText(data + " " + unit);
    }


    private void initDatabase() {


        //空气质量，温湿度
        HashMap<String,String> envs = HomeUtil.getSensorValues(getActivity(),requestData);


        // A null map skips all three readings, but the defence state below is still refreshed.
        if ( envs != null) {
            String temp = envs.get("temp");
            String humidity = envs.get("humidity");
            String pm25 = envs.get("pm25");



            setTextWithUnit(tvTemp,temp,"℃");

            setTextWithUnit(tvHumidity,humidity,"%");


            float AirQuality;

            // A missing pm25 becomes the sentinel -1 and is shown as "--" with colour level 0; a
            // parsed value of exactly -1 is treated the same way.
            AirQuality = pm25 != null? Float.parseFloat(pm25):-1;
            if ( AirQuality == -1) {
                tvAirLevel.setText("--");
                tvAirLevel.setBackgroundColor(AirQualityData.levelColorIds[0]);
            } else {
                // Levels step every 50: below 50 is index 0, below 300 is index 5, and 300 or more
                // is index 6; e.g. pm25 "120" fails <50 and <100 but passes <150, giving index 2.
                if ( AirQuality < 50) {
                    tvAirLevel.setText(AirQualityData.qualityNames[0]);
                    tvAirLevel.setBackgroundColor(AirQualityData.levelColorIds[0]);
                } else if ( AirQuality < 100) {
                    tvAirLevel.setText(AirQualityData.qualityNames[1]);
                    tvAirLevel.setBackgroundColor(AirQualityData.levelColorIds[1]);
                } else if ( AirQuality < 150) {
                    tvAirLevel.setText(AirQualityData.qualityNames[2]);
                    tvAirLevel.setBackgroundColor(AirQualityData.levelColorIds[2]);
                } else if ( AirQuality < 200) {
                    tvAirLevel.setText(AirQualityData.qualityNames[3]);
                    tvAirLevel.setBackgroundColor(AirQualityData.levelColorIds[3]);
                } else if ( AirQuality < 250) {
                    tvAirLevel.setText(AirQualityData.qualityNames[4]);
                    tvAirLevel.setBackgroundColor(AirQualityData.levelColorIds[4]);
                } else if ( AirQuality < 300) {
                    tvAirLevel.setText(AirQualityData.qualityNames[5]);
                    tvAirLevel.setBackgroundColor(AirQualityData.levelColorIds[5]);
                } else {
                    tvAirLevel.setText(AirQualityData.qualityNames[6]);
                    tvAirLevel.setBackgroundColor(AirQualityData.levelColorIds[6]);
                }
            }

            tvAirLevel.setBackgroundColor(0);


        }

        //根据安防状态切换背景和状态栏颜色
        if (life_defence_layout.updateStatus( requestData)) {
            rootView.setBackgroundResource(R.drawable.bg_activity_defence_on);
            ((BaseActivity) getActivity()).setStatusBarColor(0xfffc7b01);
        } else {
            rootView.setBackgroundResource(R.drawable.bg_activity_defence_off);
            ((BaseActivity) getActivity()).setStatusBarColor(0xff3089ff);
        }
    }

    //------------------点击事件----------------------------------------------
    @OnClick(R.id.discovery_btn)
    public void dicovery() {
        // The discovery, energy and environment handlers differ only in the integer type extra
        // they pass: 5, 4 and 3.
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    @OnClick(R.id.energy_btn)
    public void energy() {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("type", 4);
        startActivity(intent);
    }

    @OnClick(R.id.enviroment_btn)
    public void enviroment() {
        Intent intent  = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }


    @OnClick(R.id.life_defence_layout)
    public void houseDefence() {
        // Uses the typeString extra rather than the integer type.
        Intent intent  = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("typeString", "houseDefence");
        startActivity(intent);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Stored in the rootView field so initDatabase can change its background later.
        rootView = inflater.inflate(R.layout.fragment_life_layout,container,false);
        ButterKnife.bind(this,rootView);

        toolbar.setTitle("");
        //使用ToolBar替换ActionBar
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);

        updateTitle();

        LinearLayout ll = new LinearLayout(getActivity());
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setVisibility(View.GONE);
        // The shared top-right button gets the user icon here, and its click opens the user centre
        // through userCenter.
        topRightBtn.setImageResource(R.mipmap.user_icon);

        return rootView;
    }

    @OnClick(R.id.top_right_btn)
    public void userCenter(){
        Intent intent = new Intent(getActivity(),DetailActivity.class);
        intent.putExtra("typeString","userCenter");
        startActivity(intent);
    }

    public void onEventMainThread(UpdateMainUIEvent event) {

        // The title and data are refreshed before the rotation starts.
        updateTitle();
        initDatabase();
        life_defence_layout.startRotation();


    }

    @Override
    public void onPause() {
        // The status bar is reset to the defence-off colour when the fragment pauses, and events
        // stop until onResume registers again.
        LogUtils.logError("LifeRadioFragment", "onPause");

        //切换到其它界面时，设置状态栏颜色
        ((BaseActivity) getActivity()).setStatusBarColor(0xff3089ff);

        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the registration dropped in onPause, then refreshes the data unconditionally.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initDatabase();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logError("LifeRadioFragment", "onStart");
        // 注册事件总栈
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
    }


}
