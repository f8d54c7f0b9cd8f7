/*
 * Robolectric shadow that replaces AMap's location client so tests control the position it
 * reports. startLocation adds the client to a shared static list and calls report, which posts one
 * fix to the main looper, but only when a position and a listener are both set. A one-shot client
 * leaves the list after its first report, and stopLocation and onDestroy also remove it. The
 * static list lets other code in the package reach every running client.
 */
package com.solsato.smarthome;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's location service as this host gives it (registered for every test in
 * robolectric.properties): every started AMap client, the app's and the one inside AMap's fence
 * client, gets the position a test sets, none while searching. AMap's own client is not used here:
 * it keeps the first test's context statically and answers from its own threads.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
	/**
	 * Copy-on-write, so a one-shot client that removes itself in report does not disturb a loop
	 * over this list.
	 */
	static final List<ShadowAMapLocationClient> started = new CopyOnWriteArrayList<ShadowAMapLocationClient>();
	/**
	 * {latitude, longitude}; while it is null, report sends nothing and the client stays in the
	 * searching state.
	 */
	static double[] position;
	AMapLocationListener listener;
	boolean once;

	/**
	 * The body is empty, so the real constructor and the context it would hold never run.
	 */
	@Implementation
	protected void __constructor__(Context context) {
	}

	@Implementation
	protected void setLocationListener(AMapLocationListener listener) {
		this.listener = listener;
	}

	@Implementation
	protected void unRegisterLocationListener(AMapLocationListener listener) {
		// Clears the listener whatever argument is given, even a listener that was never set.
		this.listener = null;
	}

	@Implementation
	protected void setLocationOption(AMapLocationClientOption option) {
		// Read when the option is set; report later uses it to decide whether the client leaves
		// the started list.
		once = option.isOnceLocation();
	}

	@Implementation
	protected void startLocation() {
		started.add(this);
		// An earlier stopLocation does not stop a second startLocation from reporting, because the
		// list entry is simply added again.
		report();
	}

	@Implementation
	protected void stopLocation() {
		started.remove(this);
	}

	@Implementation
	protected void onDestroy() {
		started.remove(this);
	}

	void report() {
		if (position == null || listener == null) return;
		AMapLocation fix = new AMapLocation("gps");
		fix.setLatitude(position[0]);
		fix.setLongitude(position[1]);
		fix.setErrorCode(0);
		// Captured in a local, so the posted callback still reaches this listener if it is
		// unregistered before the main looper runs.
		AMapLocationListener l = listener;
		// The fix is delivered only when the main looper runs, never inside startLocation.
		new Handler(Looper.getMainLooper()).post(() -> l.onLocationChanged(fix));
		if (once) started.remove(this);
	}
}
