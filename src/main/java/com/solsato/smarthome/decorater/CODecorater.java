/*
 * Shows the device type's icon in place of the switch, then runs the shared decoration; a device
 * without a type is left undecorated.
 */
package com.solsato.smarthome.decorater;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRequestData;

public class CODecorater extends BaseListDecorater {

	@Override
	public void decorate(FragmentActivity context, SWRequestData swRequestData, BaseDevice device) {
		DeviceType deviceType = device.getDeviceType();
		if (deviceType != null) {
			imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
			btnSwitchOn.setVisibility(View.GONE);
			super.decorate(context, swRequestData, device);
		}
	}
}
