/*
 * Refetches configuration on the service's handler thread with needRestart cleared, so the running
 * poll thread is kept.
 */
package com.solsato.android.service;

class InitTask implements Runnable {

	final LongConnService service;

	InitTask(LongConnService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.needRestart = false;
		service.sendInitRequest();
	}
}
