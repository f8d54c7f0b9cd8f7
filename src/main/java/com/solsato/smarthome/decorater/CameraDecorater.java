package com.solsato.smarthome.decorater;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.VirtualDevice;
import com.solsato.util.LogUtils;

public class CameraDecorater extends BaseListDecorater {

	@Override
	public void decorate(final FragmentActivity context, SWRequestData swRequestData, BaseDevice device) {
		// Only VirtualDevice rows are decorated. Other devices, and types that are null, leave the
		// row as init set it.
		if (device instanceof VirtualDevice) {
			final VirtualDevice virtualDevice = (VirtualDevice) device;
			DeviceType deviceType = device.getDeviceType();
			if (deviceType != null) {
				imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
				btnSwitchOn.setVisibility(View.GONE);
				btnCameraControl.setVisibility(View.VISIBLE);
				btnCameraControl.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Types 39 and -7 open camera screens through intent actions (the -7 one
						// only within this app). An activity must handle each action, or
						// startActivity throws ActivityNotFoundException. Other types do nothing
						// on tap.
						if(virtualDevice.getType() == 39){
							Intent intent2 = new Intent("com.fiend.camera.360.solsato");
							intent2.putExtra("sn", virtualDevice.getUrl()+"");
							intent2.putExtra("cameraName", virtualDevice.getName());
							LogUtils.logError(TAG, "360摄像头sn："+virtualDevice.getUrl());
							context.startActivity(intent2);
						}else if(virtualDevice.getType() == -7){
							Intent intent2 = new Intent("com.fiend.camera.hanshi.solsato");
							// It carries the camera's login, so only this app's viewer may take it.
							intent2.setPackage(context.getPackageName());
							// STR_DID falls back to the URL when the IP is empty and uses the IP
							// otherwise.
							intent2.putExtra("STR_DID",TextUtils.isEmpty(virtualDevice.getIp())?virtualDevice.getUrl():virtualDevice.getIp()+"");
							intent2.putExtra("DEVICENAME", virtualDevice.getName());
							intent2.putExtra("USERNAME", "admin");
							intent2.putExtra("PASSWORD", "123456");
							LogUtils.logError(TAG, "摄像头ID："+virtualDevice.getIp());
							context.startActivity(intent2);
						}
					}
				});
				super.decorate(context, swRequestData, device);
			}
		}
	}
}
