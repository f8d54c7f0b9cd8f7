/*
 * Posted to the UI thread by Camera360LoginTask after a successful login, it adds a new
 * Camera360WifiConfig fragment with an empty argument bundle into fragment_container of the login
 * task's activity.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.solsato.smarthome.R;
import com.solsato.smarthome.camera360.Camera360WifiConfig;

/**
 * @description 显示WIFI配置界面任务
 */
class ShowWifiConfigRunnable implements Runnable {
    final Camera360LoginTask loginTask;

    ShowWifiConfigRunnable(Camera360LoginTask loginTask) {
        this.loginTask = loginTask;
    }

    @Override
    public void run() {
        Camera360WifiConfig wifiConfig = new Camera360WifiConfig();
        wifiConfig.setArguments(new Bundle());
        FragmentManager fm = loginTask.activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, wifiConfig, null);
        // commit schedules the transaction rather than running it at once, and it throws if called
        // after the activity has saved its state.
        ft.commit();
    }
}
