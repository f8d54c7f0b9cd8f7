/*
 * Sends a tap on the add-location back label to the activity's back method. The debouncing base
 * class drops taps that come too soon after an earlier one.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddLocationBackClickListener extends DebouncingOnClickListener {
	final AddLocationBinding binding;
	final AddLocationActivity activity;
	
	AddLocationBackClickListener(AddLocationBinding binding,AddLocationActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.back();
	}
	
}
