/*
 * Fills a list row for an SWLuupDevice whose state is a 0 to 100 level: the icon is on when the
 * level is above 0, the switch button is hidden and a seek bar shows the level. When the user
 * releases the bar, the new level is sent through DeviceOperationRequest with node class 6 and a
 * slave type derived from the device type. Only failed replies are handled, with a toast and
 * hiding the progress bar on the UI thread; on success the bar stays where the user dropped it.
 */
package com.solsato.smarthome.decorater;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.SeekBar;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.service.DeviceOperationRequest;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

public class ProgressDecorater extends BaseListDecorater {

    @Override
    public void decorate(final FragmentActivity activity, final SWRequestData data, final BaseDevice device) {
        if (device instanceof SWLuupDevice) {
            final SWLuupDevice swLuupDevice = (SWLuupDevice) device;
            DeviceType deviceType = device.getDeviceType();
            if (deviceType != null) {
                // A level of exactly 0 counts as off; any positive level shows the on icon.
                if (swLuupDevice.getProgress() > 0) {
                    imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
                } else {
                    imageLoader.displayImage(deviceType.getListIconOff(), ivIcon, options);
                }
                btnSwitchOn.setVisibility(View.GONE);
                curtain_layout.setVisibility(View.VISIBLE);
                sb.setMax(100);
                sb.setProgress(swLuupDevice.getProgress());
                // The listener acts only on touch release, so a drag sends one command for the
                // final position rather than one per step.
                sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The command is sent only when checkDevice returns false.
                        if (!checkDevice(activity, data, device)) {
                            int progress = seekBar.getProgress();
                            // Device type 2 maps to slave type 1 and type 8 maps to 2; every other
                            // type falls back to 1, so type 5 also sends 1.
                            int type = 1;
                            if (swLuupDevice.getType() == 2) {
                                type = 1;
                            } else if (swLuupDevice.getType() == 8) {
                                type = 2;
                            }
                            LogUtils.logError("BaseListDecorater", "slaveType: " + type + ", nodeCID: 6, nodeID: "
                                    + swLuupDevice.getId() + ", Command: " + progress + ", GateWayID: "
                                    + swLuupDevice.getGwCode());
                            DeviceOperationRequest.submitDeviceOperation(data, swLuupDevice.getGwCode(),
                                    swLuupDevice.getId(), type, 6, progress + "", new ResultCallback() {

                                        @Override
                                        public void result(Result result) {
                                            // Any code other than 0000, including a null code,
                                            // counts as failure; the toast and the view change are
                                            // posted to the UI thread.
                                            if (!StringUtils.equalsNullSafe(result.getCode(), "0000")) {
                                                LogUtils.logError("BaseListDecorater", "slaveType: callback");
                                                activity.runOnUiThread(new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        ToastUtils.showToast(activity, "控制失败");
                                                        progressBar.setVisibility(View.GONE);
                                                    }
                                                });
                                            }
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }
                });
                super.decorate(activity, data, device);
            }
        }
    }
}
