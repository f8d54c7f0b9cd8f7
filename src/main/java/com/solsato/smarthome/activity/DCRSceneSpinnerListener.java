/*
 * Reacts to a trigger device being picked from the scene-linkage spinner. An offline device resets
 * the spinner text and shows a toast. Any other device is stored as deviceIndex, and the scene
 * modes for its cid are shown.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.SWLuupDevice;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

class DCRSceneSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ActivityDCRScene activity;

    DCRSceneSpinnerListener(ActivityDCRScene activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //触发是设备被选中的事件
        SWLuupDevice luupDevice = activity.luupDevices.get(position);

        // After a rejection, deviceIndex keeps its previous value.
        if (luupDevice != null && luupDevice.isBadDevice()) {
            activity.deviceSpinner.setText("请选择触发设备");
            ToastUtils.showToast(activity.getApplicationContext(), "该设备处于离线状态，请选择其他设备", true);
        } else {
            activity.deviceIndex = position;
            LogUtils.logError("ActivityDCRScene", "选中：" + activity.deviceNames.get(position));

            activity.showMode(luupDevice.getCid());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //没有项目被选中的时候
    }
}
