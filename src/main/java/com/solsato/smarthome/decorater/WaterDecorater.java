/*
 * Fills one device-list row for a water sensor: it shows the on icon, hides the switch button and
 * shows the battery percentage, which turns red with a "触发" (triggered) line above it while the
 * sensor is triggered. No command can be sent from this row.
 */
package com.solsato.smarthome.decorater;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.util.LogUtils;

public class WaterDecorater extends BaseListDecorater {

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
			btnSwitchOn.setVisibility(View.GONE);
			tvPowerValue.setVisibility(View.VISIBLE);
			//TODO:底部根据返回状态进行设置
			LogUtils.logError("BaseListDecorater", "电池电量： "+luupDevice.getBattryLevel());
			// Both branches below set the colour again, so this grey is overwritten either way.
			tvPowerValue.setTextColor(Color.GRAY);
			//电量动态改变显示的颜色
			if(luupDevice.isTrigger()){
				//被打开的提示为红色
				tvPowerValue.setTextColor(Color.RED);
				// The red colour applies to the whole view, so here the battery line turns red
				// too, unlike the door-sensor row, which reddens only its first word.
				tvPowerValue.setText("触发"+"\n电量:" + luupDevice.getBattryLevel() + "%");
			}else{
				tvPowerValue.setTextColor(Color.GRAY);
				tvPowerValue.setText("电量:" + luupDevice.getBattryLevel() + "%");
			}
			
			// Skipped for devices that are not SWLuupDevice or have no DeviceType.
			super.decorate(activity, data, device);
		}
	}

}
