/*
 * Fills a list row for an SWLuupDevice that can be triggered: it hides the switch button and shows
 * the battery level, with a trigger label on top and the text turned red while triggered.
 */
package com.solsato.smarthome.decorater;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;

public class SmokingDecorater extends BaseListDecorater {

	@Override
	public void decorate(FragmentActivity activity, SWRequestData data, BaseDevice device) {
		if (device instanceof SWLuupDevice) {
			SWLuupDevice swLuupDevice = (SWLuupDevice) device;
			DeviceType deviceType = device.getDeviceType();
			if (deviceType != null) {
				imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
				btnSwitchOn.setVisibility(View.GONE);
				tvPowerValue.setVisibility(View.VISIBLE);
				tvPowerValue.setTextColor(0xFF888888);
				// Triggered devices show red text with the trigger word above the battery line;
				// otherwise grey text holds only the level.
				if (swLuupDevice.isTrigger()) {
					tvPowerValue.setTextColor(0xffff0000);
					tvPowerValue.setText("触发"+"\n电量:" + swLuupDevice.getBattryLevel() + "%");
				} else {
					tvPowerValue.setTextColor(0xFF888888);
					tvPowerValue.setText("电量:" + swLuupDevice.getBattryLevel() + "%");
				}
				super.decorate(activity, data, device);
			}
		}
	}

}
