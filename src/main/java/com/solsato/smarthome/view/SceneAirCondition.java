/*
 * Layout that holds four air-conditioner mode buttons and binds them to a device. onFinishInflate
 * looks the buttons up by id. bindDevice then gives each button an AirConditionModeClickListener
 * and shows the device's current mode. The order matters, because bindDevice uses button fields
 * that only inflation fills in. After binding, the click listeners change the selection and write
 * each new mode to the device.
 */
package com.solsato.smarthome.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.solsato.domain.SWLuupDevice;
import com.solsato.smarthome.R;

public class SceneAirCondition extends RelativeLayout {
	Button offButton;
	Button coolButton;
	Button heatButton;
	Button autoButton;
	public SceneAirCondition(Context context) {
		super(context);
	}

	public SceneAirCondition(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SceneAirCondition(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Call this only after inflation has finished: before onFinishInflate the four button fields
	 * are null and the first setOnClickListener call fails. Calling it again replaces the
	 * listeners with ones bound to the new device.
	 */
	public void bindDevice(SWLuupDevice device) {
		coolButton
				.setOnClickListener(new AirConditionModeClickListener(this,
						device, coolButton, heatButton, autoButton, offButton));
		heatButton
		.setOnClickListener(new AirConditionModeClickListener(this,
				device, coolButton, heatButton, autoButton, offButton));
		autoButton
		.setOnClickListener(new AirConditionModeClickListener(this,
				device, coolButton, heatButton, autoButton, offButton));
		offButton
		.setOnClickListener(new AirConditionModeClickListener(this,
				device, coolButton, heatButton, autoButton, offButton));
		// Only the exact strings AutoChangeOver, CoolOn, HeatOn and Off change the buttons. A null
		// or any other mode leaves their selection and drawables as they were before the call.
		String mode = device.getMode();
		// Bounds are required because setCompoundDrawables uses the drawable's current bounds
		// rather than its intrinsic size.
		Drawable checkedDr = getResources().getDrawable(
				R.drawable.common_switch_bt_bg_selected);
		checkedDr.setBounds(0, 0, checkedDr.getMinimumWidth(),
				checkedDr.getMinimumHeight());
		Drawable unCheckedDr = getResources().getDrawable(
				R.drawable.common_switch_bt_bg_unselected);
		unCheckedDr.setBounds(0, 0, unCheckedDr.getMinimumWidth(),
				unCheckedDr.getMinimumHeight());
		if ("AutoChangeOver".equals(mode)) {
			coolButton.setSelected(false);
			heatButton.setSelected(false);
			autoButton.setSelected(true);
			offButton.setSelected(false);
			coolButton.setCompoundDrawables(unCheckedDr, null, null, null);
			heatButton.setCompoundDrawables(unCheckedDr, null, null, null);
			autoButton.setCompoundDrawables(checkedDr, null, null, null);
			offButton.setCompoundDrawables(unCheckedDr, null, null, null);
		} else if ("CoolOn".equals(mode)) {
			coolButton.setSelected(true);
			heatButton.setSelected(false);
			autoButton.setSelected(false);
			offButton.setSelected(false);
			coolButton.setCompoundDrawables(checkedDr, null, null, null);
			heatButton.setCompoundDrawables(unCheckedDr, null, null, null);
			autoButton.setCompoundDrawables(unCheckedDr, null, null, null);
			offButton.setCompoundDrawables(unCheckedDr, null, null, null);
		} else if ("HeatOn".equals(mode)) {
			coolButton.setSelected(false);
			heatButton.setSelected(true);
			autoButton.setSelected(false);
			offButton.setSelected(false);
			coolButton.setCompoundDrawables(unCheckedDr, null, null, null);
			heatButton.setCompoundDrawables(checkedDr, null, null, null);
			autoButton.setCompoundDrawables(unCheckedDr, null, null, null);
			offButton.setCompoundDrawables(unCheckedDr, null, null, null);
		} else if ("Off".equals(mode)) {
			coolButton.setSelected(false);
			heatButton.setSelected(false);
			autoButton.setSelected(false);
			offButton.setSelected(true);
			coolButton.setCompoundDrawables(unCheckedDr, null, null, null);
			heatButton.setCompoundDrawables(unCheckedDr, null, null, null);
			autoButton.setCompoundDrawables(unCheckedDr, null, null, null);
			offButton.setCompoundDrawables(checkedDr, null, null, null);
		}
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The casts expect these ids to be Buttons among this layout's children. findViewById
		// returns null for an id that is absent.
		coolButton = (Button) findViewById(R.id.aircondition_mode_cool);
		heatButton = (Button) findViewById(R.id.aircondition_mode_heat);
		autoButton = (Button) findViewById(R.id.aircondition_mode_auto);
		offButton = (Button) findViewById(R.id.aircondition_mode_off);
	}
}
