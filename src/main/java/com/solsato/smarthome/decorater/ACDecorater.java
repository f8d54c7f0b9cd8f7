/*
 * Fills one device list row for a Luup air conditioner or TV controller. decorate picks the icon,
 * hides the on/off toggle, shows the remote-control button and a grey battery percentage, then
 * calls the parent decorate. Tapping the remote button branches on whether the device name
 * contains the word for TV. A TV opens a DFTVControl dialog keyed by the device id; anything else
 * opens DetailActivity in its air-conditioner control mode. Rows that are not SWLuupDevice, or
 * that have no DeviceType, are left untouched and the parent is not called.
 */
package com.solsato.smarthome.decorater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.dialogfragment.DFTVControl;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

/**
 * 空调
 * @ClassName: ACDecorater
 */
public class ACDecorater extends BaseListDecorater {

	@Override
	public void decorate(final FragmentActivity activity, final SWRequestData data, final BaseDevice device) {
		if(device instanceof SWLuupDevice){
			final SWLuupDevice device1 = (SWLuupDevice) device;
			DeviceType deviceType = device.getDeviceType();
			if(deviceType != null){
				String iconOn = deviceType.getListIconOn();
				// The on-icon string must hold at least two '|'-separated image addresses: the
				// first is used for TV-named devices and the second for all others. split takes a
				// regex, so the pipe is escaped.
				String[] split = iconOn.split("\\|");
				if(device1.getName().contains("电视")){
					imageLoader.displayImage(split[0], ivIcon, options);
				}else{
					imageLoader.displayImage(split[1], ivIcon, options);
				}
				btnSwitchOn.setVisibility(View.GONE);
				btnACControl.setVisibility(View.VISIBLE);
				tvPowerValue.setVisibility(View.VISIBLE);
				tvPowerValue.setTextColor(Color.GRAY);
				tvPowerValue.setText("电量:"+device1.getBattryLevel()+"%");
				btnACControl.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						LogUtils.logError("BaseListDecorater","点击遥控器--适配器里: name:  "+device1.getName());
						// The control action runs only when checkDevice returns false; otherwise
						// the tap does nothing more here.
						if (!checkDevice(activity,data,device)) {
							
							if(device1.getName().contains("电视")){//如果是电视
								showTVControlDialogFragment(activity,device1.getId());
							}else{
							showACControlDialogFragment(activity,device1);
							}
						}
					}
				});
				super.decorate(activity, data, device);
			}
		}
	}
	
	/**导航控制空调*/
	final void showACControlDialogFragment(Context context,SWLuupDevice device){
		// An id of 0 counts as no controller, so a toast is shown instead of opening the screen.
		if(device.getId()!=0){
			Intent intent = new Intent(context, DetailActivity.class);
			intent.putExtra("typeString", "acControl");
			// The device goes into the intent as an extra, so SWLuupDevice must be Parcelable or
			// Serializable.
			intent.putExtra("device", device);
			context.startActivity(intent);
		}else{
			ToastUtils.showToast(context, "空调控制器ID为空");
		}
	}
	
	final void showTVControlDialogFragment(FragmentActivity activity,int acDevicesID) {
			    DFTVControl machineFragment = new DFTVControl();
			    Bundle args =new Bundle();
			    // The id is passed under the key acDevicesID even for a TV, so DFTVControl reads
			    // it from that key.
			    args.putInt("acDevicesID", acDevicesID);
			    machineFragment.setArguments(args);
			    machineFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
			    machineFragment.show(activity.getSupportFragmentManager(), "tvcontrol");
			    }
}
