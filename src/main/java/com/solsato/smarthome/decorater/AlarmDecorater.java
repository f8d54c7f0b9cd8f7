/*
 * Fills a list row for a Luup alarm-type device with its icon, a grey battery percentage and a
 * toggle whose background mirrors isOn. Once checkDevice returns false, tapping the toggle sends
 * the opposite state as command "0" or "1" through DeviceOperationRequest, using fixed slave-type
 * and node-class values. It then shows the row's progress bar. The result callback acts only on
 * failure: it hops to the UI thread to show a toast and hide the bar. On code 0000 this class
 * leaves the bar as it is.
 */
package com.solsato.smarthome.decorater;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;

import com.solsato.smarthome.R;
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

/**
 * @ClassName: AlarmDecorater
 */
public class AlarmDecorater extends BaseListDecorater {

	@Override
	public void decorate(final FragmentActivity activity, final SWRequestData data, final BaseDevice device) {
		if(device instanceof SWLuupDevice){
			final SWLuupDevice device1 = (SWLuupDevice) device;
			DeviceType deviceType = device.getDeviceType();
			if(deviceType != null){
				imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
				tvPowerValue.setVisibility(View.VISIBLE);
				tvPowerValue.setTextColor(Color.GRAY);
				tvPowerValue.setText("电量:"+device1.getBattryLevel()+"%");
				if(device1.isOn()){
					btnSwitchOn.setBackgroundResource(R.drawable.toggle_on);
					
				}else{
					btnSwitchOn.setBackgroundResource(R.drawable.toggle_off);
				}
				btnSwitchOn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (!checkDevice(activity,data,device)) {
							
							String gatewayCode = device1.getGwCode();
							int devidesID = device1.getId();
							final int slaveType = 1;
							final int nodeCID = 3;
							int nodeID = devidesID;
							// The command inverts the current state: a device that is on gets "0",
							// and one that is off gets "1".
							String command = device1.isOn()?"0":"1";
							LogUtils.logError("BaseListDecorater", "slaveType: "+slaveType+", nodeCID: "+nodeCID+", nodeID: "+nodeID+", Command: "+command+", GateWayID: "+gatewayCode);
							
							// Integer.valueOf of the string form yields the same values as the int
							// constants 1 and 3.
							DeviceOperationRequest.submitDeviceOperation(data, gatewayCode, nodeID, Integer.valueOf(slaveType+""), Integer.valueOf(nodeCID+""), command, new ResultCallback() {
								
								@Override
								public void result(Result result) {
									// Any code other than 0000 is treated as a failed operation.
									if (!StringUtils.equalsNullSafe(result.getCode(), "0000")) {
										LogUtils.logError("BaseListDecorater", "slaveType: "+"callback");
										// The callback may run off the main thread, so the toast
										// and the view change are posted with runOnUiThread.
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
							progressBar.setVisibility(View.VISIBLE);
						}
					}
				});
				// The parent decorate runs last, after this row's views and listener are set.
				super.decorate(activity, data, device);
			}
		}
	}
}
