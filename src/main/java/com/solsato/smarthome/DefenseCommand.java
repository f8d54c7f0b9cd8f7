/*
 * Listener whose onStart sends one device operation for a SWLuupDevice through
 * DeviceOperationRequest, using MainActivity's requestData. The result goes to
 * DefenseResultListener, and action is only read later to choose the success text.
 */
package com.solsato.smarthome;

import com.solsato.domain.SWLuupDevice;
import com.solsato.service.DeviceOperationRequest;
import com.solsato.smarthome.util.Listener;

class DefenseCommand implements Listener {
    final MainActivity activity;
    final SWLuupDevice device;
    final int mode;
    final String value;
    final int action;

    DefenseCommand(MainActivity activity, SWLuupDevice device, int mode, String value, int action) {
        this.activity = activity;
        this.device = device;
        this.mode = mode;
        this.value = value;
        this.action = action;
    }

    @Override
    public void onStart() {
        // 撤防功能
        String gwCode = device.getGwCode();
        int id = device.getId();
        // value must be numeric text, because Integer.valueOf throws NumberFormatException before
        // any request is sent.
        DeviceOperationRequest.submitDeviceOperation(activity.requestData, gwCode, id, mode, Integer.valueOf(value), "0", new DefenseResultListener(this));
    }

    @Override
    public void onStop() {
    }
}
