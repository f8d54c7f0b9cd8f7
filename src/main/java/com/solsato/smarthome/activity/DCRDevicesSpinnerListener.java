/*
 * Reacts to a trigger device being picked from the linkage screen's spinner. Offline devices are
 * rejected with a prompt and a toast. Otherwise the activity records the index, rebuilds the
 * option panel for the device's cid, restores the device's earlier selections and selects it by
 * id.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.SWLuupDevice;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

class DCRDevicesSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ActivityDCRDevices activity;

    DCRDevicesSpinnerListener(ActivityDCRDevices activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //触发是设备被选中的事件
        SWLuupDevice luupDevice = activity.associatedDevices.get(position);

        // A rejected device leaves selectedIndex at its earlier value.
        if (luupDevice != null && luupDevice.isBadDevice()) {
            activity.deviceSpinner.setText("请选择触发设备");
            ToastUtils.showToast(activity.getApplicationContext(), "该设备处于离线状态，请选择其他设备", true);
        } else {
            activity.selectedIndex = position;
            LogUtils.logError("ActivityDCRDevices", "选中：" + activity.deviceNames.get(position));
            //获取符合条件的设备列表
            activity.switchOptionPanel(luupDevice.getCid());

            //还原该设备之前被选中的设备列表
            activity.restoreSelectedDevice();
            activity.selectDevice(luupDevice.getId() + "");//id类型转换
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //没有项目被选中的时候
    }
}
