/*
 * Callback that dispatchResult invokes once, passing its registration key and the device.
 */
package com.solsato.android.service;

import com.solsato.domain.BaseDevice;

public interface LongMessageHandler {
	public void handleLongMessage(String code, BaseDevice device);
}
