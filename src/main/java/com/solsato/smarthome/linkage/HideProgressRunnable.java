package com.solsato.smarthome.linkage;

import android.view.View;

/**
 * Hides the progress bar reached through the listener's runnable, click listener and holder; a
 * null link on that chain throws.
 */
class HideProgressRunnable implements Runnable {

	final LinkageSwitchResponseListener listener;

	HideProgressRunnable(LinkageSwitchResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// hide progress
		listener.runnable.listener.holder.progressBar.setVisibility(View.GONE);
	}
}
