/*
 * Shows an alarm state in a relative layout. After inflation it finds its child views.
 * updateStatus then sets a shield image, a status icon and a label from the defence devices of a
 * request, and startRotation spins one icon. Both methods depend on onFinishInflate having run
 * first.
 */
package com.solsato.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.R;
import com.solsato.smarthome.util.DeviceUtil;

import java.util.Iterator;
import java.util.List;

/**
 * 布防/撤防状态栏
 */
public class DefenceStatus1 extends RelativeLayout {

	private ImageView statusIcon; 
	private ImageView shieldIcon;
	private TextView statusText;
	private ImageView rotatingIcon;
	
	public DefenceStatus1(Context context) {
		super(context);
	}

	public DefenceStatus1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public DefenceStatus1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 设定转动
	 */
	public void startRotation() {
		// Before inflation the field is still null, so the call then does nothing.
		if(rotatingIcon != null) {
			Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
			// The linear interpolator keeps the spin at a constant speed with no easing.
			rotate.setInterpolator(new LinearInterpolator());
			rotatingIcon.startAnimation(rotate);
		}
	}
	
	/**
	 * 更新各控件的状态，判断设备中是否有触发报警
	 * @param requestData
	 * @return true为报警触发了，false为未触发
	 */
	public boolean updateStatus(SWRequestData requestData) {
		List<BaseDevice> defenceList = DeviceUtil.getDefenceDevices(requestData);
		// With no defence devices the view shows the unguarded state and reports no alarm.
		if(defenceList.size() != 0) {
			boolean isAlarming = false;
			Iterator<BaseDevice> iterator = defenceList.iterator();
			while(iterator.hasNext()) {
				BaseDevice device = iterator.next();
				// Only devices of this subtype count. One alarms when it is triggered or shaken
				// and also locked, and the first such device ends the scan.
				if(device instanceof SWLuupDevice) {
					SWLuupDevice luupDevice = (SWLuupDevice) device;
					if(luupDevice.isTrigger() || luupDevice.isShake()) {
						if(luupDevice.isLock()) {
							isAlarming = true;
							break;
						}
					}
				}
			}
			if(isAlarming) {
				// These views are set without null checks, so the method needs inflation to have
				// completed.
				shieldIcon.setImageResource(R.drawable.shield_blue);
				statusIcon.setImageResource(R.drawable.ic_defence_warming);
				statusText.setText("报警");
				return true;
			} else {
				shieldIcon.setImageResource(R.drawable.shield_gray);
				statusIcon.setImageResource(R.drawable.ic_defence_safe);
				statusText.setText("安全");
				return false;
			}
		} else {
			shieldIcon.setImageResource(R.drawable.shield_gray);
			statusIcon.setImageResource(R.drawable.ic_defence_unprotected);
			statusText.setText("无守卫");
			return false;
		}
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		shieldIcon = (ImageView) findViewById(R.id.shield_icon);
		statusIcon = (ImageView) findViewById(R.id.ic_defence_status);
		statusText  = (TextView) findViewById(R.id.defence_title);
		rotatingIcon = (ImageView) findViewById(R.id.rotating_statusIcon);
	}
	
}
