/*
 * Shows the given message as a toast, using the application context, and then closes the
 * chain-reaction detail activity.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

class ChainReactionCloseRunnable implements Runnable {
	final ChainReactionDetailActivity activity;
	final String message;
	
	ChainReactionCloseRunnable(ChainReactionDetailActivity activity,String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		ToastUtils.showToast(activity.getApplicationContext(), message);
		activity.close();
	}
}
