/*
 * Keeps one process-wide count of activities between onStart and onStop, which the framework feeds
 * once this is registered as lifecycle callbacks; isInForeground reads the count from any class.
 */
package com.solsato;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities, so that the services can tell whether the app is in front.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
	/**
	 * Static so every caller sees the same count; each start is matched by a stop of the same
	 * activity, so a full cycle nets to zero.
	 */
	private static int started;

	public static boolean isInForeground() {
		return started > 0;
	}

	@Override
	public void onActivityStarted(Activity activity) {
		started++;
	}

	@Override
	public void onActivityStopped(Activity activity) {
		started--;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
