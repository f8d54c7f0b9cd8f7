/*
 * ButterKnife entry point for ScanCamDIDActivity: bind hands the view lookup to
 * ScanCamDIDActivityBinding and returns that object as the Unbinder.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanCamDIDActivity_ViewBinder implements ViewBinder<ScanCamDIDActivity> {
	@Override public Unbinder bind(Finder finder, ScanCamDIDActivity target, Object source) {
		return new ScanCamDIDActivityBinding<>(target, finder, source);
	}
}
