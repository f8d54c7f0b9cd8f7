/*
 * Fills one device-list row for a temperature and humidity sensor with its on icon, no switch
 * button and a grey battery percentage such as "电量:80%".
 */
package com.solsato.smarthome.decorater;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;

public class TempHumitidyDecorater extends BaseListDecorater {

	@Override
	public void decorate(FragmentActivity activity, SWRequestData data, BaseDevice device) {
		if(!(device instanceof SWLuupDevice)){
			return;
		}
		SWLuupDevice luupDevice = (SWLuupDevice) device;
		DeviceType deviceType = device.getDeviceType();
		if (deviceType != null) {
			//列表的背景图片
			imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
			// Sensor rows have nothing to toggle, so the switch button is hidden.
			btnSwitchOn.setVisibility(View.GONE);
			tvPowerValue.setVisibility(View.VISIBLE);
			//TODO:底部根据返回状态进行设置
			device.getValueById(9);
			device.getValueById(10);
			
			tvPowerValue.setTextColor(Color.GRAY);
			tvPowerValue.setText("电量:" + luupDevice.getBattryLevel() + "%");
			// Reached only for an SWLuupDevice with a DeviceType.
			super.decorate(activity, data, device);
		}
	}

}
