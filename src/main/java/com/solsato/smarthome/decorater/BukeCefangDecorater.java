/*
 * Fills a list row for a sensor-style SWLuupDevice: it picks the icon by keywords in the name and
 * shows the battery level in place of the switch, in red with a trigger label when triggered. It
 * then runs the shared decoration. Other device classes, or a missing type, get no decoration at
 * all, not even a name.
 */
package com.solsato.smarthome.decorater;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;

public class BukeCefangDecorater extends BaseListDecorater {
	@Override
	public void decorate(FragmentActivity context, SWRequestData swRequestData, BaseDevice device) {
		if (device instanceof SWLuupDevice) {
			SWLuupDevice sWLuupDevice = (SWLuupDevice) device;
			DeviceType deviceType = device.getDeviceType();
			if (deviceType != null) {
				String str = deviceType.getListIconOn();

				String[] str_list = null;

				// The on-icon value is split on "|" and needs at least four entries. The first
				// matching keyword wins, so a name with both "烟" and "水" uses entry 0, and a name
				// with none of the keywords uses entry 3.
				str_list = str.split("\\|");

				if (device.getName().contains("烟")) {
					imageLoader.displayImage(str_list[0], ivIcon, options);
				} else if (device.getName().contains("煤气")) {
					imageLoader.displayImage(str_list[1], ivIcon, options);
				} else if (device.getName().contains("水")) {
					imageLoader.displayImage(str_list[2], ivIcon, options);
				} else {
					imageLoader.displayImage(str_list[3], ivIcon, options);
				}

				btnSwitchOn.setVisibility(View.GONE);
				tvPowerValue.setVisibility(View.VISIBLE);

				tvPowerValue.setTextColor(Color.GRAY);
				if (sWLuupDevice.isTrigger()) {
					tvPowerValue.setTextColor(Color.RED);
					tvPowerValue.setText("触发\n电量:" + sWLuupDevice.getBattryLevel() + "%");

				} else {
					tvPowerValue.setTextColor(Color.GRAY);
					tvPowerValue.setText("电量:" + sWLuupDevice.getBattryLevel() + "%");
				}

				// Called last, so a bad-device state can still hide the power text.
				super.decorate(context, swRequestData, device);
			}
		}
	}
}
