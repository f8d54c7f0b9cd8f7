/*
 * Sends a tap on the registration screen's back control to the activity's back method. The
 * debouncing base class turns rapid repeated taps into one call.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityRegBackClickListener extends DebouncingOnClickListener {
	final ActivityRegBinding binding;
	final ActivityReg activity;
	
	ActivityRegBackClickListener(ActivityRegBinding binding,ActivityReg activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.back();
	}
	
}
