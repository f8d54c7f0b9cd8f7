/*
 * Fills one device-list row for a door-contact sensor: it shows the on icon, a grey battery line
 * with a red "被打开" (opened) line above it while triggered, and a switch drawn from the lock state.
 * A tap sends the inverse lock command with slave type 3 and node CID 7 and shows the progress
 * bar. A result code other than "0000" shows a failure toast and hides the bar on the UI thread.
 * The row widgets and checkDevice come from BaseListDecorater, and super.decorate runs last.
 */
package com.solsato.smarthome.decorater;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

public class TypeMenciDecorater extends BaseListDecorater{

	@Override
	public void decorate(final FragmentActivity activity, final SWRequestData data, final BaseDevice device) {
		// Devices that are not SWLuupDevice, or that have no DeviceType, return without touching
		// the row or calling super.decorate.
		if(!(device instanceof SWLuupDevice)){
			return;
		}
		final SWLuupDevice luupDevice = (SWLuupDevice) device;
		DeviceType deviceType = device.getDeviceType();
		if (deviceType != null) {
			//列表的背景图片
			imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
			
			tvPowerValue.setVisibility(View.VISIBLE);
			tvPowerValue.setTextColor(Color.GRAY);
			if(luupDevice.isTrigger()){
				//被打开的提示为红色
				SpannableString spannable = new SpannableString("被打开\n"+"电量:" + luupDevice.getBattryLevel() + "%");
				// The span covers characters 0 to 3, which is exactly "被打开", so only that word is
				// red and the battery line below keeps the grey colour set above.
				spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				tvPowerValue.setText(spannable);
			}else{
				tvPowerValue.setText("电量:" + luupDevice.getBattryLevel() + "%");
			}
			
			// The switch here reflects isLock, not isOn as in the socket and switch rows.
			if(luupDevice.isLock()){
				btnSwitchOn.setBackgroundResource(R.drawable.switch_bg_on);
			}else{
				btnSwitchOn.setBackgroundResource(R.drawable.switch_bg_off);
			}
			btnSwitchOn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(checkDevice(activity, data, device)){
						return;
					}
					String gwID = luupDevice.getGwCode();
					int nodeID = luupDevice.getId();
					String cmd = "0";
					// Locked sends "0" and unlocked sends "1", always the inverse of the lock
					// state at tap time.
					if(luupDevice.isLock()){
						cmd = "0";
					}else{
						cmd = "1";
					}
					
					// This row uses a different slave type and node CID from the socket (12, 3)
					// and switch (1, 3) rows.
					int slaveType = 3;
					int nodeCID = 7;
					LogUtils.logError("BaseListDecorater", "slaveType: "+slaveType+", nodeCID: "+nodeCID+", nodeID: "+nodeID+", Command: "+cmd+", GateWayID: "+gwID);
					DeviceOperationRequest.submitDeviceOperation(data, gwID, nodeID, slaveType,
							nodeCID, cmd, new ResultCallback() {
								@Override
								public void result(Result mResult) {
									// Only "0000" is success; otherwise the toast ("控制失败") and the
									// bar hide run through runOnUiThread.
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
					// Shown after submitting; only the failure callback above hides it.
					progressBar.setVisibility(View.VISIBLE);
				}
			});
			super.decorate(activity, data, device);
		}
	}
}
