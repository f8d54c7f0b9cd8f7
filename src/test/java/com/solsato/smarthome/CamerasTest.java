/*
 * Drives the camera screens mostly by visible text: tap(String) searches the showing dialog, or
 * else the top activity, for a TextView with exactly that text or for a list row holding it, and
 * clicks it; row(String) finds a list row by one whole line of its text. watch() logs in through
 * StartTest and opens a camera from the devices tab. The tests then check toasts, the home XML
 * that BackEnd stores and the status of IPCameraActivity.camObjs[0]. Ripple views are triggered by
 * calling their completion listener through reflection.
 */
package com.solsato.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackEnd;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.solsato.smarthome.activity.Config360CameraActivity;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.activity.ScanCamDIDActivity;
import com.solsato.smarthome.activity.Show360CameraActivity;
import com.example.samplesep2p_appsdk.CamObj;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.smarthome.ipcamera.IPCameraActivity;
import com.solsato.smarthome.ipcamera.PlayBackActivity;
import com.solsato.smarthome.ipcamera.VideoPlayBackActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Cameras: add and watch a 360 camera, watch a P2P IP camera and its recordings. */
public class CamerasTest extends AppTest {

	/** Taps the view showing the text (a list row too), in the open dialog or else on the top screen. */
	static void tap(String text) throws Exception {
		// Lets the previous tap finish before the search starts.
		Screens.pass(200);
		Screens.until(() -> {
			Dialog dialog = ShadowDialog.getLatestDialog();
			// A dismissed dialog is still returned as the latest one, so isShowing decides whether
			// the dialog or the top screen is searched.
			return tap((dialog != null && dialog.isShowing() ? dialog.getWindow() : Screens.top().getWindow()).getDecorView(), text);
		});
	}

	static boolean tap(View view, String text) {
		// A hidden view is skipped together with everything inside it.
		if (view.getVisibility() != View.VISIBLE) return false;
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
			return view.performClick();
		}
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getCount(); i++) {
				// Rows are built fresh from the adapter, so rows off screen are searched too, and
				// a tap inside one reaches the listeners the adapter put on it.
				View row = list.getAdapter().getView(i, null, list);
				// Otherwise the whole row is clicked as an item when its text holds the text
				// followed by a newline; && binds tighter than ||, and performItemClick is true
				// only if a listener ran.
				if (tap(row, text) || Screens.text(row).contains(text + "\n") && list.performItemClick(row, i, i)) return true;
			}
		} else if (view instanceof ViewGroup) {
			// Children are visited last to first, so a view drawn on top is found before one
			// beneath it.
			for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
				if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
			}
		}
		return false;
	}

	/** The row of a list on the top screen that shows the text, as its adapter makes it. */
	static View row(String text) throws Exception {
		// A one-element array lets the polled lambda hand its result out.
		View[] found = new View[1];
		Screens.until(() -> (found[0] = row(Screens.top().getWindow().getDecorView(), text)) != null);
		return found[0];
	}

	static View row(View view, String text) {
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getCount(); i++) {
				View row = list.getAdapter().getView(i, null, list);
				// Adding a newline in front and searching for newline, text, newline means the
				// text must fill a whole line, so a longer name that merely contains it does not
				// match.
				if (("\n" + Screens.text(row)).contains("\n" + text + "\n")) return row;
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = row(((ViewGroup) view).getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}

	static void waitToast(String text) throws Exception {
		Screens.until(() -> ShadowToast.showedToast(text));
	}

	/** The devices tab, then the camera's row and its watch button. */
	static void watch(String camera) throws Exception {
		StartTest.loginRemote().findViewById(R.id.rb_device).performClick();
		Screens.pass(500);
		// The watch button is searched inside the row only, so a camera of the same type in
		// another row cannot be hit.
		assertTrue(tap(row(camera), "查看"));
	}

	@Test
	public void add360Camera() throws Exception {
		AddDevicesTest.openScanner();
		tap("没有条形码？");
		tap("360摄像头");
		Screens.waitFor(Config360CameraActivity.class);
		Screens.until(() -> Screens.text().contains("HomeWiFi"));
		tap("选择");
		tap("Neighbour-5G");
		Screens.until(() -> Screens.text().contains("Neighbour-5G"));
		((EditText) Screens.top().findViewById(R.id.et_camera360_password)).setText("wifi-pass");
		tap("完成并下一步");
		tap("指示灯已闪烁");
		File wav = new File(Environment.getExternalStorageDirectory(), "SmartHomeApp/sound_wav.wav");
		// Robolectric's MediaPlayer plays only sources it has info for: the generated wav, once
		// the file exists, gets a 1000 ms clip with no preparation delay, and every other source
		// gets none.
		ShadowMediaPlayer.setMediaInfoProvider(source -> source.equals(DataSource.toDataSource(wav.getPath())) && wav.isFile()
				? new ShadowMediaPlayer.MediaInfo(1000, 0) : null);
		Screens.until(wav::isFile);
		tap("播放声波");
		// The play button is disabled while the sound plays and enabled again afterwards, so these
		// two waits cover one full playback.
		Screens.until(() -> !Screens.top().findViewById(R.id.bt_play_wav).isEnabled());
		Screens.until(() -> Screens.top().findViewById(R.id.bt_play_wav).isEnabled());
		tap("下一步");
		tap("下一步");
		tap("扫描");
		// the phone's camera reads the serial number's bar code
		Screens.waitFor(ScanCamDIDActivity.class).handleResult(new Result("360123456", null, null, BarcodeFormat.CODE_128));
		EditText sn = Screens.waitFor(DetailActivity.class).findViewById(R.id.etCameraDID);
		Screens.until(() -> sn.getText().toString().equals("360123456"));
		tap("添加");
		Screens.until(() -> Screens.text().contains("添加成功"));
		// The stored device must carry the serial number in cid 17 and an empty cid 16.
		assertTrue(BackEnd.homeXml().contains("n=\"360摄像头\" r=\"1\" t=\"39\"><C cid=\"16\" v=\"\"/><C cid=\"17\" v=\"360123456\"/>"));
	}

	@Test
	public void watch360Camera() throws Exception {
		watch("卧室360摄像头");
		Show360CameraActivity camera = Screens.waitFor(Show360CameraActivity.class);
		Screens.until(() -> camera.findViewById(R.id.iv_record) != null);
		Screens.pass(1000);
		tap("拍照");
		waitToast("照片已保存");
		camera.findViewById(R.id.top_right_more_btn).performClick();
		assertTrue(tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "播放SDCARD录像"));
		waitToast("正在播放卡录数据");
		camera.findViewById(R.id.and_back_btn).performClick();
		Screens.waitFor(MainActivity.class);
	}

	@Test
	public void watchIpCameraAndItsRecordings() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		watch("客厅摄像头");
		IPCameraActivity camera = Screens.waitFor(IPCameraActivity.class);
		// The intent that opened the camera screen must be limited to this app's package.
		assertEquals(camera.getPackageName(), camera.getIntent().getPackage());
		Screens.until(() -> IPCameraActivity.camObjs[0].getStatus() == CamObj.STATUS_ONLINE);
		camera.findViewById(R.id.btn_monitor_up).performClick();
		camera.findViewById(R.id.btn_monitor_audio).performClick();
		waitToast("开启声音");
		View talk = camera.findViewById(R.id.btn_monitor_talk);
		// A press and a release, as for push-to-talk.
		talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		camera.findViewById(R.id.btn_monitor_record).performClick();
		// The recording toast ends with a path, so only its prefix is checked.
		Screens.until(() -> ShadowToast.getTextOfLatestToast().startsWith("录像路径:"));
		camera.findViewById(R.id.btn_monitor_record).performClick();
		waitToast("停止录像");
		camera.findViewById(R.id.btn_monitor_takepic).performClick();
		Screens.until(() -> ShadowToast.getTextOfLatestToast().startsWith("照片已保存到："));
		// Opens the recordings through the ripple listener, since no frames are drawn to finish
		// the ripple.
		ripple(camera.findViewById(R.id.backRightView));
		Screens.waitFor(PlayBackActivity.class);
		// Today's row is labelled with today's date formatted as yyyy-MM-dd.
		tap(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		Screens.waitFor(VideoPlayBackActivity.class);
		Screens.until(() -> Screens.text().contains("00:00:01"));
	}

	/** A tap on a ripple view: its listener runs once the ripple has played. */
	static void ripple(View view) throws Exception {
		Field listener = com.andexert.library.RippleView.class.getDeclaredField("onCompletionListener");
		listener.setAccessible(true);
		((com.andexert.library.RippleView.OnRippleCompleteListener) listener.get(view)).onComplete((com.andexert.library.RippleView) view);
	}

	@Test
	public void noRecordsOnADay() throws Exception {
		watch("客厅摄像头");
		IPCameraActivity camera = Screens.waitFor(IPCameraActivity.class);
		Screens.until(() -> IPCameraActivity.camObjs[0].getStatus() == CamObj.STATUS_ONLINE);
		ripple(camera.findViewById(R.id.backRightView));
		ListView records = Screens.waitFor(PlayBackActivity.class).findViewById(R.id.lv_record_list);
		Screens.until(() -> records.getCount() > 0);
		tap("前一天");
		// 86400000 ms is 24 hours, so this is yesterday's date in the same format.
		Screens.until(() -> Screens.text().contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L))));
		Screens.pass(500);
		// The short pass gives a late reply time to fill the list before the count is checked.
		assertEquals(0, records.getCount());
	}

	@Test
	public void offlineCamera() throws Exception {
		// The online flag is static and kept across tests, so the finally block always sets it
		// back.
		CamObj.setOnline("VIEW-ABCDEF123456", false);
		try {
			watch("客厅摄像头");
			Screens.waitFor(IPCameraActivity.class);
			// the app hangs up on the camera that reports it is off line
			Screens.until(() -> IPCameraActivity.camObjs[0].getStatus() == CamObj.STATUS_DISCONNECTED);
		} finally {
			CamObj.setOnline("VIEW-ABCDEF123456", true);
		}
	}

	@Test
	public void cameraLoginRefused() throws Exception {
		StartTest.loginRemote().findViewById(R.id.rb_device).performClick();
		Screens.pass(500);
		// Sessions expire after the login, so the camera's info request fails and the error toast
		// must show.
		BackEnd.expireSessions();
		assertTrue(tap(row("卧室360摄像头"), "查看"));
		Screens.waitFor(Show360CameraActivity.class);
		waitToast("获取摄像头信息失败，请检查网络");
	}
}
