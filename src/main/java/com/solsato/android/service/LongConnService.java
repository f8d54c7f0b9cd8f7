/*
 * Keeps a long connection to the device server alive. Each start fetches configuration through
 * ControlConfigDataService. ResultListener hands a successful result to dispatchResult and, when
 * needRestart is set, starts a PollThread that keeps receiving device status. reconnect sets
 * needRestart before it refetches, while InitTask and the RELOAD broadcast refetch with it
 * cleared, so only the first path replaces the poll thread. Results go either to one-shot
 * LongMessageHandler callbacks, which clients register by key through a ServiceBinder, or out as a
 * set of EventBus UI refresh events.
 */
package com.solsato.android.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.solsato.AppResources;
import com.solsato.SolsatoApplication;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.domain.VirtualDevice;
import com.solsato.event.UpdateAudioUIEvent;
import com.solsato.event.UpdateBadDevUIEvent;
import com.solsato.event.UpdateDCRUIEvent;
import com.solsato.event.UpdateDevicesUIEvent;
import com.solsato.event.UpdateHomeSceneUIEvent;
import com.solsato.event.UpdateMainUIEvent;
import com.solsato.event.UpdateManageGatewayUIEvent;
import com.solsato.event.UpdateRoomUIEvent;
import com.solsato.event.UpdateSceneTimerUIEvent;
import com.solsato.event.UpdateSceneUIEvent;
import com.solsato.service.ControlConfigDataService;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.helpers.DefaultHandler;

public class LongConnService extends Service {

	/**
	 * Static, so code outside the service can set it; the next dispatchResult call only clears it
	 * and posts UpdateBadDevUIEvent(0), skipping every other event for that result.
	 */
	public static boolean badDevFlag = false;
	/**
	 * xml解析器
	 */
	DefaultHandler handler;

	/**
	 * Filled by VersionXmlHandler from the versionCode and url elements and read by
	 * VersionCheckTask; both stay null until a version document has been parsed.
	 */
	String latestVersion;
	String upgradeUrl;

	/**
	 * Created with the service, so it posts to the main thread that Android creates services on;
	 * InitTask, EmptyTask and ReloginAlertTask run there.
	 */
	Handler handler2 = new Handler();

	private SolsatoApplication app;

	/**
	 * The single callback for every configuration fetch this service starts, and the only place a
	 * new PollThread is started.
	 */
	private ResultCallback resultListener = new ResultListener(this);

	/**
	 * Replaced by ResultListener on each restart; reconnect and logout stop it through
	 * stopPolling.
	 */
	PollThread pollThread;

	SWRequestData requestData;

	/**
	 * 是否启动查询线程
	 */
	boolean looping;

	/**
	 * True when the next successful fetch should replace the poll thread; reconnect sets it, while
	 * InitTask and the RELOAD broadcast clear it.
	 */
	boolean needRestart;

	public Map<String, LongMessageHandler> getHandlers() {
		return handlers;
	}

	/**
	 * Keyed by an action name such as Lock or UnLock, or by a luup device id as text;
	 * dispatchResult removes each entry when it fires.
	 */
	Map<String, LongMessageHandler> handlers;

	/**
	 * Registered in onCreate and unregistered in onDestroy, so restart and reload broadcasts reach
	 * only a running service.
	 */
	BroadcastReceiver restartReceiver = new RestartReceiver(this);

	/**
	 * Sent by PollThread after a failed session or receive, and handled by RestartReceiver through
	 * reconnect.
	 */
	public static final String ACTION_RESTART = "com.solsato.android.service.LongConnService.RESTART";
	/**
	 * Handled by RestartReceiver as a refetch that leaves the current poll thread running.
	 */
	public static final String ACTION_RELOAD = "com.solsato.android.service.LongConnService.RELOAD";

	public LongConnService() {
		// The handler must exist before startUpdateCheck submits a VersionCheckTask, because the
		// task parses into it.
		handler = new VersionXmlHandler(this);
		handlers = new HashMap<String, LongMessageHandler>();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Each bind gets a new binder that wraps this same service instance.
		return new ServiceBinder(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// requestData comes from the application and must hold a user name before onStartCommand,
		// whose fetch reads it.
		app = (SolsatoApplication) getApplicationContext();
		requestData = app.getRequestData();

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ACTION_RESTART);
		intentFilter.addAction(ACTION_RELOAD);
		registerReceiver(restartReceiver, intentFilter);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Runs on every start command, so each startService call stops polling and refetches
		// configuration.
		reconnect();

		LogUtils.logError("LongConnService", "请求网络");

		try {
			// The activity is loaded by name; if it is missing, the exception is printed and the
			// service keeps running without the foreground notification.
			Class<?> mainClass = Class.forName("com.solsato.smarthome.anfang.MainActivity");

			NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
			builder.setSmallIcon(AppResources.ic_launcher);
			builder.setContentTitle("示例家居正在运行");
			builder.setWhen(System.currentTimeMillis());
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 1,
					new Intent(this, mainClass), PendingIntent.FLAG_UPDATE_CURRENT);
			builder.setContentIntent(pendingIntent);
			startForeground(1000, builder.build());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		logout();
		unregisterReceiver(restartReceiver);
		super.onDestroy();
	}

	final void reconnect() {
		LogUtils.logError("LongConnService", "LongConnService-reConnect()");
		// The old thread stops at once, but a new one starts only when ResultListener sees a
		// successful result while needRestart is set.
		if (pollThread != null) {
			pollThread.stopPolling();
		}

		needRestart = true;

		sendInitRequest();

		// Callbacks registered before the reconnect are dropped and never fire.
		handlers.clear();
	}

	public void postInitRequest() {
		// Posted instead of called, so the refetch runs on handler2's thread even when the caller
		// is on another thread.
		handler2.post(new InitTask(this));
	}

	final void sendInitRequest() {
		// logout stores the user name test, so a fetch after logout also broadcasts SYS_RELOGIN.
		if (requestData.getUserName().equals("test")) {
			sendBroadcast(new Intent("com.solsato.android.service.LongConnService.SYS_RELOGIN"));
		}
		LogUtils.logError("LongConnService", "LongConnService-initRequestData-初始化网络请求参数-用户名：" + requestData.getUserName());
		// Every result comes back through resultListener, which decides whether to dispatch it and
		// whether to restart polling.
		ControlConfigDataService.fetchConfigAsync(requestData, resultListener, true);
	}

	public void dispatchResult(Result result) {
		if (badDevFlag) {
			badDevFlag = false;
			EventBus.getDefault().post(new UpdateBadDevUIEvent(0));
			return;
		}
		if (result.getData() != null) {
			if (result.getData() instanceof VirtualDevice) {
				VirtualDevice device = (VirtualDevice) result.getData();
				// Type 40: UpdateAudioUIEvent(true) is posted only when both values equal the
				// stored ones (for example stored 3 and 2, received 3 and 2); any change posts the
				// no-argument event. The new values are stored either way, and the general refresh
				// is skipped.
				if (device.getType() == 40) {
					String currentAudio = device.getValueById(48);
					String currentSource = device.getValueById(42);
					if (currentAudio != null && currentAudio.equals(requestData.getCurrentAudio())
							&& currentSource != null && currentSource.equals(requestData.getCurrentSource())) {
						EventBus.getDefault().post(new UpdateAudioUIEvent(true));
					} else {
						EventBus.getDefault().post(new UpdateAudioUIEvent());
					}
					requestData.setCurrentAudio(currentAudio);
					requestData.setCurrentSource(currentSource);
					return;
				} else if (device.getType() == 41) {
					String lockStatus = device.getValueById(55);
					if ("1".equals(lockStatus)) {
						LongMessageHandler lockHandler = handlers.remove("UnLock");
						if (lockHandler != null) {
							lockHandler.handleLongMessage("UnLock", device);
						}
					} else if ("0".equals(lockStatus)) {
						LongMessageHandler lockHandler = handlers.remove("Lock");
						if (lockHandler != null) {
							lockHandler.handleLongMessage("Lock", device);
						}
					}
					return;
				}
			} else if (result.getData() instanceof SWLuupDevice) {
				SWLuupDevice device = (SWLuupDevice) result.getData();
				// Looked up by the device id as a decimal string (id 7 uses key 7); the handler is
				// removed after it runs, so it fires once.
				LongMessageHandler luupHandler = handlers.get(device.getId() + "");
				if (luupHandler != null) {
					luupHandler.handleLongMessage(device.getId() + "", device);
					handlers.remove(device.getId() + "");
				}
			}
		}
		// Reached for null data, for other data types, for VirtualDevices of other types and for
		// every SWLuupDevice, even one that had a handler.
		EventBus.getDefault().post(new UpdateAudioUIEvent());
		EventBus.getDefault().post(new UpdateMainUIEvent());
		EventBus.getDefault().post(new UpdateDevicesUIEvent());
		EventBus.getDefault().post(new UpdateSceneUIEvent());
		EventBus.getDefault().post(new UpdateSceneTimerUIEvent());
		EventBus.getDefault().post(new UpdateHomeSceneUIEvent());
		EventBus.getDefault().post(new UpdateRoomUIEvent());
		EventBus.getDefault().post(new UpdateDCRUIEvent());
		EventBus.getDefault().post(new UpdateManageGatewayUIEvent());
	}

	public void registerHandler(String key, LongMessageHandler handler) {
		// A second registration under the same key replaces the first.
		this.handlers.put(key, handler);
	}

	public void logout() {
		if (pollThread != null) {
			pollThread.stopPolling();
		}
		requestData.setUserName("test");
	}

	public void startUpdateCheck() {
		// Nothing in these files sets looping back to false, so a service instance runs the
		// version check at most once.
		if (!looping) {
			looping = true;
			// Runs on the shared pool, which keeps the network and parsing work off handler2's
			// thread.
			ThreadsPool.executorService.submit(new VersionCheckTask(this));
		}
	}
}
