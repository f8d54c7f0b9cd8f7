/*
 * ButterKnife entry point for Show360CameraActivity: bind creates a Show360CameraActivityBinder
 * for the target and source and returns it as the Unbinder.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Show360CameraActivity_ViewBinder implements ViewBinder<Show360CameraActivity> {
	@Override public Unbinder bind(Finder finder, Show360CameraActivity target, Object source) {
		return new Show360CameraActivityBinder<>(target, finder, source);
	}
}
