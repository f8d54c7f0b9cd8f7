/*
 * Closes the registration activity whenever a message arrives. The login result runnable sends an
 * empty message after it starts the next screen.
 */
package com.solsato.smarthome.activity;

import android.os.Handler;
import android.os.Message;

class ActivityRegHandler extends Handler {
	final ActivityReg activity;
	
	ActivityRegHandler(ActivityReg activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.close();
	}
	
}
