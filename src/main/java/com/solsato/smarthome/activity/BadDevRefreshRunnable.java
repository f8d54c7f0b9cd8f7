/*
 * Reloads the bad-device list and tells the adapter. It then shows the no-devices tip when the
 * list is empty and hides it otherwise.
 */
package com.solsato.smarthome.activity;

import android.view.View;

class BadDevRefreshRunnable implements Runnable {
	final BadDevActivity activity;
	
	BadDevRefreshRunnable(BadDevActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadBadDevices();
		activity.adapter.notifyDataSetChanged();
		// The count is checked after the reload, so it reflects the new list.
		if (activity.adapter.getCount() < 1) {
			activity.tvTips.setVisibility(View.VISIBLE);
		} else {
			activity.tvTips.setVisibility(View.GONE);
		}
	}
	
}
