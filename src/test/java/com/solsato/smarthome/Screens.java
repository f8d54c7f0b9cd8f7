/*
 * Keeps a stack of ActivityControllers as the host's back stack, along with the request codes of
 * screens started for a result and the service bindings already seen. launch resets the static
 * state a new process would have and pushes the splash screen; pass is the host's clock; close
 * tears everything down. Each pass step sends service starts to the single LongConnService, starts
 * the next activity the app asked for, pops finished screens and hands their results down, then
 * idles the main looper. until and waitFor repeat pass up to a time limit, and text flattens the
 * visible TextViews for assertions. All state is static, so launch must come before the other
 * calls and close after each test.
 */
package com.solsato.smarthome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsato.android.service.LongConnService;
import com.solsato.android.service.PollThread;
import com.solsato.domain.ThreadsPool;
import com.solsato.service.DeviceStatusReceiver;

import de.greenrobot.event.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Plays the host for the app under Robolectric: starts the activities the app asks for (the one
 * below pauses, and resumes when the top one finishes), runs the status-connection service the app
 * starts and binds, and lets time pass on the main looper.
 */
public final class Screens {
	/**
	 * The head of the deque is the screen on top.
	 */
	private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<ActivityController<? extends Activity>>();
	/**
	 * Only activities that were started for a result have an entry here, and it is removed once
	 * the result is delivered.
	 */
	private static final Map<Activity, Integer> requestCodes = new HashMap<Activity, Integer>();
	/**
	 * Compared by identity, so each binding is counted once, in the first pass step that sees it.
	 */
	private static final Set<ServiceConnection> bound = Collections.newSetFromMap(new IdentityHashMap<ServiceConnection, Boolean>());
	private static LongConnService connService;
	/**
	 * Grows across all calls and is never reset, so every onStartCommand gets a new id.
	 */
	private static int startId;

	private Screens() {
	}

	/** Starts the app from its launcher activity. */
	public static Activity launch() {
		// a fresh process has a fresh event bus: the old one keeps the last test's subscribers, and
		// its main-thread poster stays busy for good if the looper was reset while it waited
		try {
			Field bus = EventBus.class.getDeclaredField("defaultInstance");
			bus.setAccessible(true);
			// Once the static default is cleared, the next EventBus.getDefault builds a new bus.
			bus.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		// a fresh process: butterknife's static tap debounce is open again
		try {
			Field taps = DebouncingOnClickListener.class.getDeclaredField("enabled");
			taps.setAccessible(true);
			taps.set(null, true);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		// the status service runs as long as the app does, as the activity manager reports
		Application app = RuntimeEnvironment.getApplication();
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app, LongConnService.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setServices(Collections.singletonList(running));
		// and the status receiver's flags start cleared
		DeviceStatusReceiver.upgradePending = false;
		DeviceStatusReceiver.sceneAddPending = false;
		DeviceStatusReceiver.modifyPending = false;
		DeviceStatusReceiver.savePending = false;
		DeviceStatusReceiver.linkSavePending = false;
		stack.clear();
		requestCodes.clear();
		bound.clear();
		connService = null;
		// The service is created up front, so any bindService resolves to this one instance.
		connService();
		return push(Robolectric.buildActivity(SplashActivity.class));
	}

	/** Ends the app: every screen is destroyed and the status connection stops. */
	public static void close() throws InterruptedException {
		// Screens are torn down from the top; a controller that was already destroyed throws, and
		// that is ignored.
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
		// the process ends: the app's worker threads (some sleep a minute before a retry) go with it,
		// and so does every status poller, also one that a later poller replaced without stopping
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			// Each PollThread still alive in the JVM is stopped, not only the one the service
			// holds.
			if (t instanceof PollThread) {
				((PollThread) t).stopPolling();
			}
		}
		ThreadsPool.executorService.shutdownNow();
		ThreadsPool.executorServiceScene.shutdownNow();
		// Shut-down pools take no new tasks, so fresh pools replace them for the next test.
		ThreadsPool.executorService = Executors.newFixedThreadPool(50);
		ThreadsPool.executorServiceScene = Executors.newFixedThreadPool(50);
		// Gives the stopped threads a moment to end before the next test starts.
		Thread.sleep(200);
	}

	/** The status-connection service, as the host creates it for startService and bindService. */
	public static LongConnService connService() {
		Application app = RuntimeEnvironment.getApplication();
		if (connService == null) {
			// The binder from onBind is registered for the service's component, so every
			// bindService to it connects here.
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
		// The screen below is paused and stopped only when it is not already finishing.
		if (!stack.isEmpty() && !top().isFinishing()) {
			stack.peek().pause().stop();
		}
		stack.push(controller);
		// setup runs the whole lifecycle up to a resumed, visible screen.
		controller.setup();
		return controller.get();
	}

	/** Lets time pass on the main looper; started activities and services run as on a device. */
	public static void pass(long millis) throws InterruptedException {
		for (long t = 0; t < millis; t += 100) {
			Application app = RuntimeEnvironment.getApplication();
			Intent service;
			// the shadow lists a bindService among the started services too; a bind starts nothing
			int binds = 0;
			for (ServiceConnection c : shadowOf(app).getBoundServiceConnections()) {
				binds += bound.add(c) ? 1 : 0;
			}
			while ((service = shadowOf(app).getNextStartedService()) != null) {
				// Starts of any other service are drained and dropped.
				if (LongConnService.class.getName().equals(service.getComponent().getClassName()) && binds-- <= 0) {
					connService().onStartCommand(service, 0, ++startId);
				}
			}
			Intent intent = shadowOf(app).getNextStartedActivity();
			// Read before finished screens are popped, because the for-result entry is looked up
			// on the current top screen.
			int requestCode = requestCode(intent);
			if (intent != null && intent.getComponent() == null) {
				// the app's own implicit actions resolve through its manifest; another app's screen
				// (system settings, Wi-Fi picker): this host has none
				ComponentName own = intent.resolveActivity(app.getPackageManager());
				// An implicit intent the app's manifest cannot resolve is dropped, and nothing
				// starts.
				intent = own == null ? null : intent.setComponent(own);
			}
			// Pops every finishing screen, even when several finished in the same step.
			while (!stack.isEmpty() && top().isFinishing()) {
				Activity done = top();
				stack.pop().pause().stop().destroy();
				Integer code = requestCodes.remove(done);
				if (!stack.isEmpty() && code != null) {
					// a screen started for a result hands it to the one below, as on a device
					shadowOf(top()).callOnActivityResult(code, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
				}
				// The screen below restarts only when no new activity is about to cover it.
				if (!stack.isEmpty() && intent == null) {
					stack.peek().restart().resume();
				}
			}
			if (intent != null) {
				Activity started = start(intent);
				// A code of -1 marks a plain start, for which no result is expected.
				if (requestCode >= 0) {
					requestCodes.put(started, requestCode);
				}
			}
			// Each step idles the looper for 100 ms of simulated time, and the short real sleep
			// gives the app's background threads time to run.
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(5);
		}
	}

	/** The request code the intent was started with, -1 if it was not started for a result. */
	private static int requestCode(Intent intent) {
		ShadowActivity.IntentForResult started;
		// Takes the top screen's for-result entries in turn until one holds the very same intent
		// object; entries before it are used up and lost.
		while (intent != null && !stack.isEmpty() && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
			if (started.intent == intent) {
				return started.requestCode;
			}
		}
		return -1;
	}

	private static Activity start(Intent intent) {
		try {
			// The class is loaded by the name in the component, so the intent must already carry
			// one.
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
		// The limit is 40 seconds of wall-clock time, measured after the first pass.
		pass(100); // the app runs at least once after the last action (e.g. a tap's debounce ends)
		long end = System.currentTimeMillis() + 40000;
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
		// An invisible view is skipped along with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// TextViews with empty text add no line.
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
