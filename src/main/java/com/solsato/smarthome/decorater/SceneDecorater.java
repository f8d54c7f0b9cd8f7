/*
 * Fills a list row for an SWLuupDevice used as a scene board. It shows the first icon from the on
 * icon list, swaps the switch button for a control button and shows the battery level in grey.
 * When the button is tapped, it opens DetailActivity in sceneBoard mode with the device and its
 * type.
 */
package com.solsato.smarthome.decorater;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.util.LogUtils;

public class SceneDecorater extends BaseListDecorater {

	@Override
	public void decorate(final FragmentActivity activity, final SWRequestData data, final BaseDevice device) {
		if (device instanceof SWLuupDevice) {
			final SWLuupDevice  swLuupDevice = (SWLuupDevice) device;
			DeviceType deviceType = device.getDeviceType();
			if (deviceType != null) {
				// The on icon field may hold several paths split by "|"; only the first is used,
				// so "a.png|b.png" shows a.png.
				String[] icon = deviceType.getListIconOn().split("\\|");
				imageLoader.displayImage(icon[0], ivIcon, options);
				btnSwitchOn.setVisibility(View.GONE);
				btnCameraControl.setVisibility(View.VISIBLE);
				tvPowerValue.setVisibility(View.VISIBLE);
				tvPowerValue.setTextColor(0xFF888888);
				tvPowerValue.setText("电量:" + swLuupDevice.getBattryLevel() + "%");

				btnCameraControl.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						LogUtils.logError("BaseListDecorater",
								"点击遥控器--适配器里: name:  " + swLuupDevice.getName());
						// The detail page opens only when checkDevice returns false.
						if (!checkDevice(activity, data, device)) {
							Intent intent = new Intent(activity, DetailActivity.class);
							intent.putExtra("typeString", "sceneBoard");
							intent.putExtra("device", device);
                            intent.putExtra("deviceType", device.getDeviceType());
							activity.startActivity(intent);

						}
					}
				});
				super.decorate(activity, data, device);
			}
		}
	}
}
