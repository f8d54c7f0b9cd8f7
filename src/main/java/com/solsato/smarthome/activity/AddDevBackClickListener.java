/*
 * Sends a tap on the add-device back control to the activity's back method. The debouncing base
 * class turns rapid repeated taps into one call.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDevBackClickListener extends DebouncingOnClickListener {
	final AddDevBinding binding;
	final AddDevActivity activity;
	
	AddDevBackClickListener(AddDevBinding binding,AddDevActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.back();
	}
	
}
