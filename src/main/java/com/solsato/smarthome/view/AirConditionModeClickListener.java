/*
 * Handles taps on the four air-conditioner mode buttons. The clicked view's id picks a mode
 * string. The matching button is marked selected and gets the checked background drawable, the
 * other three get the unchecked one, and the mode is then written to the device. SceneAirCondition
 * creates one instance per button, each holding the same four buttons and device, so a tap on any
 * button updates the whole group. The mode strings are the ones SceneAirCondition.bindDevice reads
 * back to restore the selection.
 */
package com.solsato.smarthome.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import com.solsato.domain.SWLuupDevice;
import com.solsato.smarthome.R;

class AirConditionModeClickListener implements View.OnClickListener {
	final SceneAirCondition scene;
	/**
	 * Last mode chosen by this instance. It starts at CoolOn, so a click from a view whose id
	 * matches none of the four branches sends CoolOn, or the previous choice, to the device again.
	 */
	private String mode;
	private Button coolButton;
	private Button heatButton;
	private Button autoButton;
	private Button offButton;

	private SWLuupDevice device;

	public AirConditionModeClickListener(SceneAirCondition scene, SWLuupDevice device,
			Button coolButton, Button heatButton,
			Button autoButton, Button offButton) {
		this.scene = scene;
		this.mode = "CoolOn";
		this.coolButton = coolButton;
		this.heatButton = heatButton;
		this.autoButton = autoButton;
		this.offButton = offButton;
		this.device = device;
		
	}

	@Override
	public void onClick(View v) {
		// setCompoundDrawables draws with the bounds already set on the drawable, so both
		// drawables need setBounds to appear at their minimum size. They are loaded again from
		// resources on every click.
		Drawable checkedDr = scene.getResources().getDrawable(
				R.drawable.common_switch_bt_bg_selected);
		checkedDr.setBounds(0, 0, checkedDr.getMinimumWidth(),
				checkedDr.getMinimumHeight());
		Drawable unCheckedDr = scene.getResources().getDrawable(
				R.drawable.common_switch_bt_bg_unselected);
		unCheckedDr.setBounds(0, 0, unCheckedDr.getMinimumWidth(),
				unCheckedDr.getMinimumHeight());
		if (v.getId() == R.id.aircondition_mode_cool) {
			mode = "CoolOn";
			coolButton.setSelected(true);
			heatButton.setSelected(false);
			autoButton.setSelected(false);
			offButton.setSelected(false);
			coolButton.setCompoundDrawables(checkedDr, null, null, null);
			heatButton.setCompoundDrawables(unCheckedDr, null, null, null);
			autoButton.setCompoundDrawables(unCheckedDr, null, null, null);
			offButton.setCompoundDrawables(unCheckedDr, null, null, null);
		} else if (v.getId() == R.id.aircondition_mode_heat) {
			mode = "HeatOn";
			coolButton.setSelected(false);
			heatButton.setSelected(true);
			autoButton.setSelected(false);
			offButton.setSelected(false);
			coolButton.setCompoundDrawables(unCheckedDr, null, null, null);
			heatButton.setCompoundDrawables(checkedDr, null, null, null);
			autoButton.setCompoundDrawables(unCheckedDr, null, null, null);
			offButton.setCompoundDrawables(unCheckedDr, null, null, null);
		} else if (v.getId() == R.id.aircondition_mode_auto) {
			mode = "AutoChangeOver";
			coolButton.setSelected(false);
			heatButton.setSelected(false);
			autoButton.setSelected(true);
			offButton.setSelected(false);
			coolButton.setCompoundDrawables(unCheckedDr, null, null, null);
			heatButton.setCompoundDrawables(unCheckedDr, null, null, null);
			autoButton.setCompoundDrawables(checkedDr, null, null, null);
			offButton.setCompoundDrawables(unCheckedDr, null, null, null);
		} else if (v.getId() == R.id.aircondition_mode_off) {
			mode = "Off";
			coolButton.setSelected(false);
			heatButton.setSelected(false);
			autoButton.setSelected(false);
			offButton.setSelected(true);
			coolButton.setCompoundDrawables(unCheckedDr, null, null, null);
			heatButton.setCompoundDrawables(unCheckedDr, null, null, null);
			autoButton.setCompoundDrawables(unCheckedDr, null, null, null);
			offButton.setCompoundDrawables(checkedDr, null, null, null);
		}
		// Runs after every branch, including when no id matched.
		device.setMode(mode);
	}

}
