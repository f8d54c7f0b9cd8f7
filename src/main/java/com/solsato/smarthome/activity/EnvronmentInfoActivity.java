/*
 * Shows a fullscreen panel of indoor air readings on a blurred background, reading them from the
 * launching intent's "info" bundle. onCreate removes the title, sets the layout, applies the blur,
 * binds the views and then fills them. PM2.5 is placed into one of seven AirQualityData levels in
 * steps of 50. CO and CH4 are shown as a normal or over-limit flag from "0" or "1", and CO2 is
 * shown as given with a ppm suffix.
 */
package com.solsato.smarthome.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.faradaj.blurbehind.BlurBehind;
import com.solsato.smarthome.R;
import com.solsato.smarthome.airquality.AirQualityData;

public class EnvronmentInfoActivity extends Activity {

    @BindView(R.id.pm25)
    TextView tvPM25;
    @BindView(R.id.co)
    TextView tvCO;
    @BindView(R.id.co2)
    TextView tvCO2;
    @BindView(R.id.ch4)
    TextView tvCH4;
    @BindView(R.id.air_level)
    TextView tvAirLevel;
    @BindView(R.id.tip)
    TextView tvTip;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_envronment_info);
        BlurBehind.getInstance().setBackground(this);
        // Binding must happen before refreshEnvironmentInfo, which writes to the bound TextViews.
        ButterKnife.bind(this);
        refreshEnvironmentInfo();
    }


    /**
     * 设置各种空气相关的指标
     */
    private void refreshEnvironmentInfo() {
        // Expects the "info" bundle to be present; without it info is null and the first getString
        // throws.
        Bundle info = getIntent().getBundleExtra("info");
        String pm25 = info.getString("pm25");
        String co = info.getString("co");
        String co2 = info.getString("co2");
        String ch4 = info.getString("ch4");
        if(!TextUtils.isEmpty(pm25)) {
            tvPM25.setText(pm25 + "μg/m³");

            // Only emptiness is checked above, so non-numeric text such as "--" makes parseFloat
            // throw NumberFormatException.
            float value = Float.parseFloat(pm25);
            // Bands are half-open: 75 falls in [50,100) and takes index 1, exactly 100 takes index
            // 2, and 300 or more takes index 6. NaN also reaches index 6, because every comparison
            // with it is false. Index 0 sets no colour, so the layout's default colour stays.
            if(value < 50){
                tvAirLevel.setText(AirQualityData.qualityNames[0]);
                tvTip.setText(AirQualityData.qualityAdvice[0]);
            }else if(value < 100){
                tvAirLevel.setText(AirQualityData.qualityNames[1]);
                tvAirLevel.setTextColor(getResources().getColor(AirQualityData.levelColorIds[1]));
                tvTip.setText(AirQualityData.qualityAdvice[1]);
            }else if(value < 150){
                tvAirLevel.setText(AirQualityData.qualityNames[2]);
                tvAirLevel.setTextColor(getResources().getColor(AirQualityData.levelColorIds[2]));
                tvTip.setText(AirQualityData.qualityAdvice[2]);
            }else if(value < 200){
                tvAirLevel.setText(AirQualityData.qualityNames[3]);
                tvAirLevel.setTextColor(getResources().getColor(AirQualityData.levelColorIds[3]));
                tvTip.setText(AirQualityData.qualityAdvice[3]);
            }else if(value < 250){
                tvAirLevel.setText(AirQualityData.qualityNames[4]);
                tvAirLevel.setTextColor(getResources().getColor(AirQualityData.levelColorIds[4]));
                tvTip.setText(AirQualityData.qualityAdvice[4]);
            }else if(value < 300){
                tvAirLevel.setText(AirQualityData.qualityNames[5]);
                tvAirLevel.setTextColor(getResources().getColor(AirQualityData.levelColorIds[5]));
                tvTip.setText(AirQualityData.qualityAdvice[5]);
            }else{
                tvAirLevel.setText(AirQualityData.qualityNames[6]);
                tvAirLevel.setTextColor(getResources().getColor(AirQualityData.levelColorIds[6]));
                tvTip.setText(AirQualityData.qualityAdvice[6]);
            }

        }
        // Any CO value other than "0" or "1" leaves the view as the layout defines it.
        if(!TextUtils.isEmpty(co)){
            if(co.equals("0")) {
                tvCO.setTextColor(getResources().getColor(R.color.blue_170));
                tvCO.setText("正常");
            }else if(co.equals("1")){
                tvCO.setTextColor(Color.RED);
                tvCO.setText("超标");
            }
        }
        if(!TextUtils.isEmpty(co2)){
            // CO2 is not parsed, so any non-empty text is shown with the unit attached.
            tvCO2.setText(co2 + "ppm");
        }
        if(!TextUtils.isEmpty(ch4)){
            if(ch4.equals("0")) {
                tvCH4.setTextColor(getResources().getColor(R.color.blue_170));
                tvCH4.setText("正常");
            }else if(ch4.equals("1")){
                tvCH4.setTextColor(Color.RED);
                tvCH4.setText("超标");
            }
        }
    }


    /**
     * Closes through onBackPressed, which finishes the activity unless something intercepts the
     * back press.
     */
    @OnClick(R.id.close)
    public void close(){
        onBackPressed();
    }
}
