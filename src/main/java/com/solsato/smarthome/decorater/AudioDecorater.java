/*
 * Fills a list row for a virtual audio device. It shows the icon and replaces the on/off toggle
 * with a control button that opens DetailActivity on its audio screen, passing the device id. Rows
 * whose device is not a VirtualDevice, or has no DeviceType, are left untouched.
 */
package com.solsato.smarthome.decorater;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.VirtualDevice;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.util.ToastUtils;

/**
 * @ClassName: AudioDecorater
 */
public class AudioDecorater extends BaseListDecorater {

	@Override
	public void decorate(final FragmentActivity activity, final SWRequestData data, final BaseDevice device) {
		if(device instanceof VirtualDevice){
			final VirtualDevice device1 = (VirtualDevice) device;
			DeviceType deviceType = device.getDeviceType();
			if(deviceType != null){
				imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
				btnSwitchOn.setVisibility(View.GONE);
				btnCameraControl.setVisibility(View.VISIBLE);
				btnCameraControl.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// A value of "2" under id 46 blocks navigation and shows an offline
						// message. Because the literal is on the left of equals, a null value
						// falls through to opening the screen.
						if("2".equals(device1.getValueById(46))){
							ToastUtils.showToast(activity, "设备不在线，请检查设备是否通电与网络是否正常");
						}else{
						Intent intent = new Intent(activity, DetailActivity.class);
						intent.putExtra("audioDeviceId", device1.getId());
						intent.putExtra("typeString", "audioFragment");
						activity.startActivity(intent);
						}
					}
				});
				super.decorate(activity, data, device);
			}
		}
	}
}
