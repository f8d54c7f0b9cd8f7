package com.solsato.smarthome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsato.android.service.LongConnService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Plays the host for the app under Robolectric: starts the activities the app asks for (the one
 * below pauses, and resumes when the top one finishes), runs the status-connection service the app
 * starts and binds, and lets time pass on the main looper.
 */
public final class Screens {
	private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<ActivityController<? extends Activity>>();
	private static LongConnService connService;
	private static int startId;

	private Screens() {
	}

	/** Starts the app from its launcher activity. */
	public static Activity launch() {
		stack.clear();
		connService = null;
		connService();
		return push(Robolectric.buildActivity(SplashActivity.class));
	}

	/** Ends the app: every screen is destroyed and the status connection stops. */
	public static void close() throws InterruptedException {
		while (!stack.isEmpty()) {
			ActivityController<? extends Activity> c = stack.pop();
			try {
				c.pause().stop().destroy();
			} catch (RuntimeException e) {
				// already finished
			}
		}
		if (connService != null) {
			connService.onDestroy();
			connService = null;
		}
		Thread.sleep(200);
	}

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

	public static Activity top() {
		return stack.peek().get();
	}

	private static Activity push(ActivityController<? extends Activity> controller) {
		if (!stack.isEmpty() && !top().isFinishing()) {
			stack.peek().pause().stop();
		}
		stack.push(controller);
		controller.setup();
		return controller.get();
	}

	/** Lets time pass on the main looper; started activities and services run as on a device. */
	public static void pass(long millis) throws InterruptedException {
		for (long t = 0; t < millis; t += 100) {
			Application app = RuntimeEnvironment.getApplication();
			Intent service;
			while ((service = shadowOf(app).getNextStartedService()) != null) {
				if (LongConnService.class.getName().equals(service.getComponent().getClassName())) {
					connService().onStartCommand(service, 0, ++startId);
				}
			}
			Intent intent = shadowOf(app).getNextStartedActivity();
			while (!stack.isEmpty() && top().isFinishing()) {
				stack.pop().pause().stop().destroy();
				if (!stack.isEmpty() && intent == null) {
					stack.peek().restart().resume();
				}
			}
			if (intent != null) {
				start(intent);
			}
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(5);
		}
	}

	private static Activity start(Intent intent) {
		try {
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return push(Robolectric.buildActivity(cls, intent));
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs the app until the screen on top is of the given class. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T waitFor(final Class<T> cls) throws Exception {
		until(() -> !stack.isEmpty() && cls.isInstance(top()));
		return (T) top();
	}

	/** Runs the app until a condition holds. */
	public static void until(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out; on top: " + (stack.isEmpty() ? "nothing" : top()));
			}
			pass(100);
		}
	}

	/** The visible text of the screen on top, one view a line. */
	public static String text() {
		return text(top().getWindow().getDecorView());
	}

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
