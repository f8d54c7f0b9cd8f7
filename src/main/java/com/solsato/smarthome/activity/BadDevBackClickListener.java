/*
 * Calls the bad-device activity's back method when the back label is tapped. The debouncing base
 * class turns rapid repeated taps into one call.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BadDevBackClickListener extends DebouncingOnClickListener {
	final BadDevBinding binding;
	final BadDevActivity activity;
	
	BadDevBackClickListener(BadDevBinding binding,BadDevActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.back();
	}
	
}
