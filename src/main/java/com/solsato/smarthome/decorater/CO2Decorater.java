/*
 * Fills a list row for an SWLuupDevice's CO2 reading: it shows the type's icon and a donut gauge
 * in place of the switch, then runs the shared decoration. Other device classes, or a missing
 * type, get no decoration.
 */
package com.solsato.smarthome.decorater;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;

public class CO2Decorater extends BaseListDecorater {

	@Override
	public void decorate(FragmentActivity context, SWRequestData swRequestData, BaseDevice device) {
		if (device instanceof SWLuupDevice) {
			SWLuupDevice sWLuupDevice = (SWLuupDevice)device;
			DeviceType deviceType = device.getDeviceType();
			if (deviceType != null) {
				imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
				btnSwitchOn.setVisibility(View.GONE);
				progress.setVisibility(View.VISIBLE);
				progress.setMax(2000);
				// Empty text or the literal "null" gives 0. Otherwise the parsed float is
				// truncated, e.g. "812.7" gives 812 on a scale of 2000.
				if(TextUtils.isEmpty(sWLuupDevice.getCo2()) || sWLuupDevice.getCo2().equals("null")){
					progress.setProgress(0);
				}else{
				    progress.setProgress((int)Float.parseFloat(sWLuupDevice.getCo2()));
			    }
				super.decorate(context, swRequestData, device);
			}
		}
	}
}
