/*
 * Drives the app under Robolectric against the BackEnd test double, covering voice commands, push
 * messages and network changes. Voice is simulated by presetting the recognizer's words before
 * clicking the voice button. A push is a JPush broadcast followed by firing the notification it
 * produces. Wi-Fi changes reset the ConnectivityManager shadow and then broadcast the change. The
 * app reacts asynchronously, so each test logs in through StartTest and then polls with
 * Screens.until for the state it expects.
 */
package com.solsato.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import backend.BackEnd;

import cn.jpush.android.api.JPushInterface;

import com.iflytek.cloud.SpeechRecognizer;
import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.smarthome.activity.Show360CameraActivity;
import com.solsato.smarthome.ipcamera.IPCameraActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Voice control, push messages and network changes. */
public class VoicePushTest extends AppTest {

	/** The user taps the voice button and says the words. */
	static void say(MainActivity main, String words) {
		// The words must be in place before the click, because the click starts recognition.
		SpeechRecognizer.setSpokenWords(words);
		main.findViewById(R.id.rb_voice).performClick();
	}

	/** JPush delivers a message about a device of a property; its local notification is then tapped. */
	static void pushAndTap(String pid, int deviceId, String message) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// setPackage keeps delivery to this app. Both extras go out as JSON strings, so pid
		// "0101011512345678" with device 5 gives {"pid":"0101011512345678","deviceId":"5"}.
		app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
				.putExtra(JPushInterface.EXTRA_MESSAGE, message)
				.putExtra(JPushInterface.EXTRA_EXTRA, "{\"pid\":\"" + pid + "\",\"deviceId\":\"" + deviceId + "\"}"));
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification is posted asynchronously, so wait for it before reading its title and
		// text.
		Screens.until(() -> shadowOf(nm).getNotification(11111111) != null);
		assertEquals(app.getString(R.string.app_name) + "|" + message, shadowOf(shadowOf(nm).getNotification(11111111)).getContentTitle()
				+ "|" + shadowOf(shadowOf(nm).getNotification(11111111)).getContentText());
		// Sending the content intent does what a tap would, and the app should then bring up its
		// top-level MainActivity.
		shadowOf(nm).getNotification(11111111).contentIntent.send();
		Screens.waitFor(com.solsato.smarthome.MainActivity.class);
	}

	/** The armed door sensor (device 5) as the app knows it. */
	static MainActivity armedDoorSensor() throws Exception {
		MainActivity main = StartTest.loginRemote();
		// Wait for the app's connection first, so the report below has an open connection to
		// travel over.
		Screens.until(() -> BackEnd.connections() > 0);
		BackEnd.report(5, 7, "1");
		// This polls the app's own property data rather than the screen, so the caller gets
		// control only after the report is applied.
		Screens.until(() -> "1".equals(((MyApplication) RuntimeEnvironment.getApplication()).getRequestData()
				.getCurrentPropertyInfoEntity().getSWLuupDevice(5).getValueById(7)));
		return main;
	}

	@Test
	public void voiceRunsASceneAndOpensACamera() throws Exception {
		MainActivity main = StartTest.loginRemote();
		say(main, "我回来了");
		CamerasTest.waitToast("控制成功");
		// The scene's effect is checked on the backend once the success toast has appeared.
		assertEquals("1", BackEnd.deviceValue(1, 3));
		say(main, "打开音乐");
		Screens.until(() -> "1".equals(BackEnd.virtualValue(3, 46)));
		say(main, "停止播放音乐");
		Screens.until(() -> "0".equals(BackEnd.virtualValue(3, 46)));
		say(main, "我想看客厅摄像头");
		IPCameraActivity camera = Screens.waitFor(IPCameraActivity.class);
		// The camera screen must have been opened by an intent addressed to this app's own
		// package.
		assertEquals(camera.getPackageName(), camera.getIntent().getPackage());
		say(main, "我想看卧室360摄像头");
		Screens.waitFor(Show360CameraActivity.class);
	}

	@Test
	public void unknownDeviceInAnUtterance() throws Exception {
		say(StartTest.loginRemote(), "打开阳台灯");
		Screens.until(() -> ShadowToast.showedToast("当前房间没有该场景，要不你直接说场景名称试试？"));
		// The failed utterance must leave the device value unchanged at "0".
		assertEquals("0", BackEnd.deviceValue(1, 3));
	}

	@Test
	public void pushOpensTheAppOnTheAlarmingDevice() throws Exception {
		armedDoorSensor();
		// The push path depends on this saved flag being true after a remote login.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean(BackEnd.USER, false));
		pushAndTap("0101011512345678", 5, "门磁报警");
		CamerasTest.tap("撤防");
		Screens.until(() -> "0".equals(BackEnd.deviceValue(5, 7)));
	}

	@Test
	public void pushForAnotherProperty() throws Exception {
		armedDoorSensor();
		// This uses the same device under a different pid. Absence can't be polled for, so the
		// test waits a fixed 1000 ms before checking that no disarm prompt appeared.
		pushAndTap("0101011587654321", 5, "门磁报警");
		Screens.pass(1000);
		assertTrue(!Screens.text().contains("是否撤防"));
		// The device stays armed because the push concerned another property.
		assertEquals("1", BackEnd.deviceValue(5, 7));
	}

	/** The phone's Wi-Fi, its one network, goes (its open connections and the internet with it) or comes back; the system tells the app. */
	static void wifi(boolean on) {
		// Cloud reachability follows Wi-Fi, so going off also cuts remote access.
		BackEnd.setCloudOnline(on);
		Application app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network tells the app there is no connection at all.
		shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
		if (!on) BackEnd.dropConnections();
		// The broadcast goes out last, so the app's receiver sees the already-updated network
		// state.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Test
	public void networkLostThenBack() throws Exception {
		StartTest.loginLocal();
		Screens.until(() -> BackEnd.connections() > 0);
		wifi(false);
		// This gives the app time to handle the loss before the network returns.
		Screens.pass(1000);
		wifi(true);
		// the status connection restarts by itself (PollThread → RESTART → RestartReceiver)
		Screens.until(() -> BackEnd.connections() > 0);
		BackEnd.report(6, 9, "28.5");
		Screens.until(() -> Screens.text().contains("28.5"));
	}

	@Test
	public void networkBackWithTheInternetSwitchesToRemote() throws Exception {
		StartTest.loginLocal(BackEnd.USER, BackEnd.PASSWORD);
		Screens.until(() -> BackEnd.connections() > 0);
		wifi(false);
		Screens.pass(1000);
		// While offline, a local login with credentials must stay local. Only when the internet
		// comes back does the switch-to-remote dialog appear, and by then the app is remote.
		assertTrue(!StartTest.remote());
		wifi(true);
		Screens.until(() -> ShadowDialog.getLatestDialog() != null
				&& Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("切换到远程登录"));
		assertTrue(StartTest.remote());
	}
}
