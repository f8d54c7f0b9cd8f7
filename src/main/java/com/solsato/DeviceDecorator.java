/*
 * Base for per-type row decorators: a prototype is cloned for each row, and decorate fills in that
 * row for one device.
 */
package com.solsato;

import android.support.v4.app.FragmentActivity;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWRequestData;

/**
 * Shows a device in a row. One decorator per device type is created by name (DeviceType) and
 * cloned for each row.
 */
public abstract class DeviceDecorator implements Cloneable {

	public abstract void decorate(FragmentActivity activity, SWRequestData requestData, BaseDevice device);

	@Override
	public DeviceDecorator clone() {
		try {
			// Cloneable is implemented, so super.clone does not throw here; the catch only
			// satisfies the checked exception.
			return (DeviceDecorator) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
