/*
 * Flips one weekday flag in the range fragment's selectedWeeks and restyles its label to match,
 * with opaque white text on the selected background when the flag turns on.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.TextView;

import com.solsato.smarthome.R;

class WeekToggleListener implements View.OnClickListener {
	final SetLinkageRangeFragment fragment;
	/**
	 * Index into selectedWeeks; it must be within the array's bounds or the click throws.
	 */
	final int index;
	final TextView label;

	WeekToggleListener(SetLinkageRangeFragment fragment, int index, TextView label) {
		this.fragment = fragment;
		this.index = index;
		this.label = label;
	}

	@Override
	public void onClick(View v) {
		if (fragment.selectedWeeks[index]) {
			fragment.selectedWeeks[index] = false;
			label.setTextColor(0xFF29B0FF);
			label.setBackgroundResource(R.drawable.linkage_week_item_bg);
		}
		else {
			fragment.selectedWeeks[index] = true;
			label.setTextColor(0xFFFFFFFF);
			label.setBackgroundResource(R.drawable.linkage_week_selected);
		}
	}
}
