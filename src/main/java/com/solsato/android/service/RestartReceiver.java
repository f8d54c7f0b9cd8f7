/*
 * Turns the service's two broadcasts into calls. ACTION_RESTART reconnects, which leads to a new
 * poll thread, while ACTION_RELOAD only refetches configuration with needRestart cleared, so
 * polling keeps running.
 */
package com.solsato.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RestartReceiver extends BroadcastReceiver {

	final LongConnService service;

	RestartReceiver(LongConnService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (LongConnService.ACTION_RESTART.equals(action)) {
			service.reconnect();
		} else if (LongConnService.ACTION_RELOAD.equals(action)) {
			service.needRestart = false;
			service.sendInitRequest();
		}
	}
}
