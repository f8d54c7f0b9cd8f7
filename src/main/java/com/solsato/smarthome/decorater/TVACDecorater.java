/*
 * Fills one device-list row for a remote-control device: it shows the first icon from the "on"
 * icon list, hides the switch button and shows the control button plus a grey battery percentage.
 * Tapping the control button opens a DFTVControl dialog for this device once checkDevice allows
 * it. No command is sent from this row itself.
 */
package com.solsato.smarthome.decorater;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.dialogfragment.DFTVControl;
import com.solsato.util.LogUtils;

public class TVACDecorater extends BaseListDecorater {

	
	/**
	 * Builds the dialog with the device id in its arguments and shows it without a title through
	 * the activity's support fragment manager.
	 */
	final void showTVControlDialogFragment(FragmentActivity activity,int deviceID)
	{
		DFTVControl tvControl = new DFTVControl();
		Bundle para = new Bundle();
		// The dialog receives the device id only through this "acDevicesID" argument.
		para.putInt("acDevicesID", deviceID);
		tvControl.setArguments(para);
		tvControl.setStyle(DFTVControl.STYLE_NO_TITLE,0);
		tvControl.show(activity.getSupportFragmentManager(), "tvcontrol");
	}
	
	@Override
	public void decorate(final FragmentActivity activity, final SWRequestData data, final BaseDevice device) {
		if(!(device instanceof SWLuupDevice)){
			return;
		}
		final SWLuupDevice luupDevice = (SWLuupDevice) device;
		DeviceType deviceType = device.getDeviceType();
		if (deviceType != null) {
			// The on-icon string may hold several entries joined by "|"; only the first is shown,
			// and a string with no "|" is used whole.
			String strIcon[] = deviceType.getListIconOn().split("\\|");
			//列表的背景图片
			imageLoader.displayImage(strIcon[0], ivIcon, options);
			
			btnSwitchOn.setVisibility(View.GONE);
			btnACControl.setVisibility(View.VISIBLE);
			tvPowerValue.setVisibility(View.VISIBLE);
			tvPowerValue.setTextColor(Color.GRAY);
			tvPowerValue.setText("电量:" + luupDevice.getBattryLevel() + "%");
			btnACControl.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					LogUtils.logError("BaseListDecorater", "点击遥控器--适配器里: name:  " + luupDevice.getName());
					// The dialog opens only when checkDevice returns false.
					if(!checkDevice(activity, data, device)){
						showTVControlDialogFragment(activity,luupDevice.getId());
					}
				}
			});
			super.decorate(activity, data, device);
		}
	}
}
