package com.solsato.smarthome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsato.Waits;

import android.app.Application;
import android.content.ComponentName;

import com.solsato.android.service.LongConnService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * Walks the app as the host does: starts the activity that the current one asked for, and runs
 * the main looper (with the clock) in between.
 */
public final class Screens {
	private Screens() {
	}

	private static LongConnService connService;
	private static int startId;

	/** The status-connection service, as the host creates it for startService and bindService. */
	public static LongConnService connService() {
		Application app = RuntimeEnvironment.getApplication();
		if (connService == null) {
			connService = Robolectric.buildService(LongConnService.class).create().get();
			shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LongConnService.class),
					connService.onBind(null));
		}
		return connService;
	}

	/** Lets time pass on the main looper, running the work posted for then; started services run. */
	public static void pass(long millis) throws InterruptedException {
		for (long t = 0; t < millis; t += 100) {
			Intent service;
			while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
				if (LongConnService.class.getName().equals(service.getComponent().getClassName())) {
					connService().onStartCommand(service, 0, ++startId);
				}
			}
			ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
			Thread.sleep(5);
		}
	}

	/** Starts the activity that was last asked for, after running the looper up to timeoutMillis. */
	public static Activity next(long timeoutMillis) throws Exception {
		Intent intent = null;
		long end = System.currentTimeMillis() + timeoutMillis;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no activity started");
			}
			pass(100);
		}
		return start(intent);
	}

	public static Activity start(Intent intent) throws Exception {
		connService();
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** The visible text of a screen, one view a line. */
	public static String text(View view) {
		StringBuilder sb = new StringBuilder();
		collect(view, sb);
		return sb.toString();
	}

	private static void collect(View view, StringBuilder sb) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			sb.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), sb);
			}
		}
	}
}
