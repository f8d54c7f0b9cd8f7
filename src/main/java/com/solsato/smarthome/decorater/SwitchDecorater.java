/*
 * Fills one device-list row for a plain on/off switch: the switch button background and the list
 * icon both follow isOn. A tap sends the inverse command with slave type 1 and node CID 3 and
 * shows the progress bar. A result code other than "0000" brings a failure toast and hides the bar
 * through runOnUiThread. Unlike the socket row, no wattage text is set here.
 */
package com.solsato.smarthome.decorater;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;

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

public class SwitchDecorater extends BaseListDecorater {

	@Override
	public void decorate(final FragmentActivity activity, final SWRequestData data, final BaseDevice device) {
		// Non-SWLuupDevice devices, and devices without a DeviceType, return early and skip
		// super.decorate.
		if(!(device instanceof SWLuupDevice)){
			return;
		}
		final SWLuupDevice luupDevice = (SWLuupDevice) device;
		DeviceType deviceType = device.getDeviceType();
		if (deviceType != null) {
			// The button background and the icon are chosen in the same branch, so they always
			// agree on the on or off state.
			if(luupDevice.isOn()){
				btnSwitchOn.setBackgroundResource(R.drawable.switch_bg_on);
				//列表的背景图片
				imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
			}else{
				btnSwitchOn.setBackgroundResource(R.drawable.switch_bg_off);
				//列表的背景图片
				imageLoader.displayImage(deviceType.getListIconOff(), ivIcon, options);	
			}
			
			btnSwitchOn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// checkDevice returning true ends the tap with no request and no progress bar.
					if(checkDevice(activity, data, device)){
						return;
					}
					String gwID = luupDevice.getGwCode();
					int nodeID = luupDevice.getId();
					String cmd = "0";
					// The state is read from the captured device when tapped: on gives "0" (turn
					// off) and off gives "1".
					if(luupDevice.isOn()){
						cmd = "0";
					}else{
						cmd = "1";
					}
					
					int slaveType = 1;
					int nodeCID = 3;
					LogUtils.logError("BaseListDecorater", "slaveType: "+slaveType+", nodeCID: "+nodeCID+", nodeID: "+nodeID+", Command: "+cmd+", GateWayID: "+gwID);
                    DeviceOperationRequest.submitDeviceOperation(data, gwID, nodeID, slaveType,
                            nodeCID, cmd, new ResultCallback() {
                                @Override
                                public void result(Result mResult) {
                                	// Any code other than "0000" is a failure; the UI changes go
                                	// through runOnUiThread.
                                	if (!StringUtils.equalsNullSafe(mResult.getCode(), "0000")) {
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
                    // Set after submitting; the success path here leaves the bar visible.
                    progressBar.setVisibility(View.VISIBLE);
				}
			});
			super.decorate(activity, data, device);
		}
	}
}
