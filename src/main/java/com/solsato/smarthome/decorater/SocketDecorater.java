/*
 * Fills one device-list row for a power socket: it picks the on or off list icon, shows the
 * present wattage and draws the switch button to match the device state. Tapping the switch sends
 * the opposite command through DeviceOperationRequest with slave type 12 and node CID 3, then
 * shows the progress bar. A result code other than "0000" brings a failure toast and hides the bar
 * again on the UI thread. The row widgets, image loader and checkDevice come from
 * BaseListDecorater, and super.decorate runs last.
 */
package com.solsato.smarthome.decorater;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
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

public class SocketDecorater extends BaseListDecorater {

	@Override
	public void decorate(final FragmentActivity activity, final SWRequestData data, final BaseDevice device) {
		
		// Only SWLuupDevice rows are handled; any other device, or one with no DeviceType, returns
		// before super.decorate and leaves the row untouched.
		if(!(device instanceof SWLuupDevice)){
			return;
		}
		final SWLuupDevice luupDevice = (SWLuupDevice) device;
		DeviceType deviceType = device.getDeviceType();
		if (deviceType != null) {
			if(luupDevice.isOn()){
				//列表的背景图片
				imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
			}else{
				//列表的背景图片
				imageLoader.displayImage(deviceType.getListIconOff(), ivIcon, options);	
			}
			tvPowerValue.setVisibility(View.VISIBLE);
			// Wattage shows only while the socket is on: an off socket reads "0W", an on socket
			// with empty watts also falls back to "0", and an on socket reporting 15 reads "15W".
			String powerValue = "0";
			if(luupDevice.isOn()){
				powerValue = TextUtils.isEmpty(luupDevice.getWatts()) ? "0" : luupDevice.getWatts();
			}
			tvPowerValue.setText(powerValue+"W");
			
			if(luupDevice.isOn()){
				btnSwitchOn.setBackgroundResource(R.drawable.switch_bg_on);
			}else{
				btnSwitchOn.setBackgroundResource(R.drawable.switch_bg_off);
			}
			
			btnSwitchOn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A true result from checkDevice stops the tap before any request is sent.
					if(checkDevice(activity, data, device)){
						return;
					}
					String gwID = luupDevice.getGwCode();
					int nodeID = luupDevice.getId();
					String cmd = "0";
					// The command inverts the state read at tap time: on sends "0" and off sends
					// "1".
					if(luupDevice.isOn()){
						cmd = "0";
					}else{
						cmd = "1";
					}
					
					int slaveType = 12;
					int nodeCID = 3;
					LogUtils.logError("BaseListDecorater", "slaveType: "+slaveType+", nodeCID: "+nodeCID+", nodeID: "+nodeID+", Command: "+cmd+", GateWayID: "+gwID);
					DeviceOperationRequest.submitDeviceOperation(data, gwID, nodeID, slaveType,
							nodeCID, cmd, new ResultCallback() {
								@Override
								public void result(Result mResult) {
									// Only "0000" counts as success; on any other code the toast
									// ("控制失败", control failed) and the progress-bar hide are
									// posted through runOnUiThread.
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
					// The bar is shown after submitting, and within this code only the failure
					// branch hides it again.
					progressBar.setVisibility(View.VISIBLE);
				}
			});
			super.decorate(activity, data, device);
		}
	}
}
