/*
 * Runnable that writes temperature, humidity and light readings into MainFragment's text views
 * with their units. When a PM2.5 string is present, it also sets the fragment's arc chart progress
 * and bottom label from that string.
 */
package com.solsato.smarthome.fragment;

import android.text.TextUtils;

import com.solsato.util.LogUtils;

class EnvironmentInfoUpdater implements Runnable {
    final MainFragment fragment;
    final String humidity,lux,pm25,temperature;

    EnvironmentInfoUpdater(MainFragment fragment, String temperature, String humidity,String lux,String pm25) {
        this.fragment = fragment;
        this.humidity = humidity;
        this.lux = lux;
        this.pm25 = pm25;
        this.temperature = temperature;
    }

    @Override
    public void run() {
        LogUtils.logError("MainFragment", "MainFragment-updateEnvironmentInfo()");
        fragment.setValueText(fragment.tvTemp, temperature, "℃");
        fragment.setValueText(fragment.tvHumidity, humidity, "%");
        fragment.setValueText(fragment.tvLux, lux, "lux");

        //更新图表
        if (!TextUtils.isEmpty(pm25)) {
            // A non-numeric pm25 string makes parseFloat throw NumberFormatException here.
            float val = Float.parseFloat(pm25);
            float percent = val / 1500.0F;
            if (fragment.chart != null) {
                // Values at or below 1 show as progress 1 and larger ones are truncated to int:
                // "0.4" gives 1 and "35.7" gives 35. The label below keeps the raw string.
                if (val <= 1) {
                    fragment.chart.setProgress(1);
                } else {
                    fragment.chart.setProgress((int) val);
                }
                fragment.chart.setBottomText(pm25 + "μg/m3");
            }
        }
    }
}
