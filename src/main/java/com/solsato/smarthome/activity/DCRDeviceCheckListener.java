/*
 * Keeps the activity's selectedDevices in step with one row's checkbox: a click adds the row's
 * device when the box ends up checked and removes it when the box ends up unchecked.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.CheckBox;

import com.solsato.domain.BaseDevice;

/**
 * 设备勾选监听器
 */
class DCRDeviceCheckListener implements View.OnClickListener {

    private BaseDevice device;
    final ActivityDCRDevices activity;

    public DCRDeviceCheckListener(ActivityDCRDevices activity, BaseDevice device){
        this.activity = activity;
        this.device = device;
    }

    @Override
    public void onClick(View v) {
        // The checkbox has already toggled when onClick runs, so isChecked gives the new state.
        if(((CheckBox)v).isChecked()){
            activity.selectedDevices.add(device);
        }else{
            activity.selectedDevices.remove(device);
        }
    }
}
