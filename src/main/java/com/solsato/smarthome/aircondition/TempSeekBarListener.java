/*
 * Sends a temperature command from the controller's seek bar. Only releasing the thumb triggers a
 * request, so one drag sends a single command for its final position. TempResultCallback carries
 * the listener and the bar forward for the update.
 */
package com.solsato.smarthome.aircondition;

import android.widget.SeekBar;

import com.solsato.service.DeviceOperationRequest;
import com.solsato.util.LogUtils;

class TempSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final ACControllFragment fragment;

    TempSeekBarListener(ACControllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seek bar progress 0 corresponds to 16 degrees
        LogUtils.logError("ACControllFragment", "temp:" + (seekBar.getProgress() + 16));
        // For example, progress 8 sends "24" with the fixed codes 5 and 27.
        DeviceOperationRequest.submitDeviceOperation(fragment.requestData, fragment.device.getGwCode(), fragment.device.getId(), 5, 27, (seekBar.getProgress() + 16) + "", new TempResultCallback(this, seekBar));
    }
}
