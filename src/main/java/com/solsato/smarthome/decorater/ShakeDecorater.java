/*
 * Fills a list row for an SWLuupDevice that reports being opened and shaken: the status text shows
 * those events in red ahead of the grey battery level, and the switch button shows and toggles the
 * armed state. Tapping the button sends the opposite lock value through DeviceOperationRequest
 * with slave type 3 and node class 7, then shows the progress bar. A failed reply hides the bar
 * again and shows a toast on the UI thread.
 */
package com.solsato.smarthome.decorater;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.service.DeviceOperationRequest;
import com.solsato.smarthome.R;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

public class ShakeDecorater extends BaseListDecorater {

	@Override
	public void decorate(final FragmentActivity activity, final SWRequestData data, final BaseDevice device) {
		if (device instanceof SWLuupDevice) {
			final SWLuupDevice swLuupDevice = (SWLuupDevice) device;
			DeviceType deviceType = device.getDeviceType();
			if (deviceType != null) {
				imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
				tvPowerValue.setVisibility(View.VISIBLE);
				tvPowerValue.setTextColor(0xFF888888);
				// There are four cases: opened and shaken, opened only, shaken only, or neither;
				// each status word comes before the battery line.
				if (swLuupDevice.isTrigger()) {
					if (swLuupDevice.isShake()) {
						SpannableString ss = new SpannableString("被打开/震动\n电量:" + swLuupDevice.getBattryLevel() + "%" );
						// The span end of 6 covers exactly the six characters of the status prefix
						// and leaves the battery line grey; the other branches use 3 and 2 for
						// their shorter prefixes.
						ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						tvPowerValue.setText(ss);
					} else {
						SpannableString ss = new SpannableString("被打开\n电量:" + swLuupDevice.getBattryLevel() + "%");
						ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						tvPowerValue.setText(ss);
					}

				} else {
					if (swLuupDevice.isShake()) {
						SpannableString ss = new SpannableString("震动\n电量:" + swLuupDevice.getBattryLevel() + "%");
						ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						tvPowerValue.setText(ss);
					} else {
						// With no event, plain grey text holds just the battery level.
						tvPowerValue.setText("电量:" + swLuupDevice.getBattryLevel() + "%");
					}
				}
				//是否布防
                if (swLuupDevice.isLock()){
                    // Locked devices get one background and others another, so the button shows
                    // the state read when the row was bound.
                    btnSwitchOn.setBackgroundResource(R.drawable.icon_buzhi);
                }else{
                    btnSwitchOn.setBackgroundResource(R.drawable.icon_chefang);
                }
				btnSwitchOn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Nothing is sent unless checkDevice returns false.
						if (!checkDevice(activity, data, device)) {
							String gateway = swLuupDevice.getGwCode();
							int deviceId = swLuupDevice.getId();
							// The value is the inverse of the current lock state: a locked device
							// sends "0" and an unlocked one sends "1".
							String value = "1";
							if (swLuupDevice.isLock()) {
								value = "0";
							}
							LogUtils.logError("BaseListDecorater",
									"slaveType: " + 3 + ", nodeCID: 7, nodeID: " + deviceId
											+ ", Command: " + value + ", GateWayID: " + gateway);
							DeviceOperationRequest.submitDeviceOperation(data, gateway, deviceId, 3, 7, value,new ResultCallback() {

                                @Override
                                public void result(Result result) {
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
							// Shown right after submitting, so the bar is visible while the reply
							// is pending; within this code it is hidden again only on failure.
							progressBar.setVisibility(View.VISIBLE);
						}
					}
				});

				super.decorate(activity, data, device);
			}
		}
	}

}
