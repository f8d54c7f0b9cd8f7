/*
 * Returned from onBind so that bound clients can reach the LongConnService to register handlers or
 * request a refetch.
 */
package com.solsato.android.service;

import android.os.Binder;

public class ServiceBinder extends Binder {

	final LongConnService service;

	public ServiceBinder(LongConnService service) {
		this.service = service;
	}

	public LongConnService getService() {
		return service;
	}
}
