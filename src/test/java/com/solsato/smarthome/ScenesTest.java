/*
 * Drives the scene features end to end under Robolectric: each test logs in through
 * StartTest.loginRemote, works the real screens with the list helpers defined here, lets the app
 * run with Screens.until or Screens.pass, then checks both what is shown (toasts, grid items, list
 * text) and the home XML and device values that BackEnd holds. Items are always found by their
 * shown text rather than by a fixed position, and are scrolled into view before they are touched.
 * The tests rely on the starting home having two scenes, 回家 and 离家, and a weekday timer.
 */
package com.solsato.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import backend.BackEnd;

import butterknife.internal.DebouncingOnClickListener;

import cn.jpush.android.api.JPushInterface;

import com.solsato.android.service.LongConnService;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWScene;
import com.solsato.smarthome.activity.ActivityAddSceneTimer;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.anfang.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

/** Scenes and scene timers: run, create, edit, delete, scene panel keys, timers. */
public class ScenesTest extends AppTest {

	/**
	 * As on a device: the status service the app starts is listed as running (else the main shell
	 * restarts it on every return, dropping the long connection and the notices sent meanwhile),
	 * and taps are taken (butterknife's tap debounce is static: a test that ends on a tap before
	 * the looper runs again leaves every later tap refused).
	 */
	@Before
	public void asOnDevice() throws Exception {
		// Listing the status service as running through the ActivityManager shadow is what the app
		// sees when it checks whether to start that service again.
		ActivityManager.RunningServiceInfo conn = new ActivityManager.RunningServiceInfo();
		conn.service = new ComponentName(RuntimeEnvironment.getApplication(), LongConnService.class);
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
				.setServices(Collections.singletonList(conn));
		// The debounce flag is a private static, so it is reset by reflection before every test
		// rather than left to whatever state the last tap put it in.
		Field taps = DebouncingOnClickListener.class.getDeclaredField("enabled");
		taps.setAccessible(true);
		taps.set(null, true);
	}

	/** Logs in and opens the manage tab on its scene grid. */
	static MainActivity sceneTab() throws Exception {
		MainActivity main = StartTest.loginRemote();
		main.findViewById(R.id.rb_manage).performClick();
		// grid() is null until the manage tab's layout is on top, so the null check must come
		// before the child count.
		Screens.until(() -> grid() != null && grid().getChildCount() > 1);
		return main;
	}

	/**
	 * Looks the grid up on whichever activity is currently on top, so it follows navigation; null
	 * when that screen has no scene grid.
	 */
	static GridView grid() {
		return (GridView) Screens.top().findViewById(R.id.gv_scene);
	}

	/** The position of the list item showing the text (a device of the list, or a row view). */
	static int position(AbsListView list, String text) {
		// The first item whose text contains the given text wins, so a short text can also match a
		// longer name. Device items are matched by their name, and any other item by all the
		// visible text of a freshly built row view.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			String shown = item instanceof BaseDevice ? ((BaseDevice) item).getName()
					: Screens.text(list.getAdapter().getView(i, null, list));
			if (shown != null && shown.contains(text)) {
				return i;
			}
		}
		// Throwing instead of returning -1 makes a missing item fail the test with the missing
		// text named.
		throw new AssertionError("no " + text + " in the list");
	}

	/** Scrolls the list to the item showing the text and returns its view as drawn. */
	static View item(AbsListView list, String text) throws Exception {
		int at = position(list, text);
		// setSelection scrolls the row into the laid-out range; the pause lets layout run before
		// the child view is read.
		list.setSelection(at);
		Screens.pass(200);
		// Children are indexed from the first visible position: item 12 with first visible 10 is
		// child 2.
		return list.getChildAt(at - list.getFirstVisiblePosition());
	}

	static void tap(AbsListView list, String text) throws Exception {
		View view = item(list, text);
		// The position is read back from the drawn view and passed both as the position and as the
		// id.
		int at = list.getPositionForView(view);
		list.performItemClick(view, at, at);
	}

	static void longPress(AbsListView list, String text) throws Exception {
		View view = item(list, text);
		int at = list.getPositionForView(view);
		// Calls the long-click listener directly, then lets the looper run so the menu it opens is
		// on screen.
		list.getOnItemLongClickListener().onItemLongClick(list, view, at, at);
		Screens.pass(200);
	}

	static boolean toasted(String text) {
		// Only the most recent toast counts; a matching toast that was followed by another one
		// fails.
		return text.equals(ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Waits for the screen. This host hands its bindService to the status service as a start,
	 * which would reconnect the long connection (and lose the notices sent meanwhile): dropped.
	 */
	static <T extends Activity> T opened(Class<T> cls) throws Exception {
		T activity = Screens.waitFor(cls);
		// Drops the service start that the bindService made when the screen opened, so the long
		// connection is not restarted.
		shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
		return activity;
	}

	/** Waits for the scene editor and types the name. */
	static DetailActivity editor(String name) throws Exception {
		DetailActivity detail = opened(DetailActivity.class);
		// The device list is inflated after the activity starts, so the test waits for it before
		// typing the name.
		Screens.until(() -> detail.findViewById(R.id.slave_linkage_device) != null);
		((EditText) detail.findViewById(R.id.et_add_scene_name)).setText(name);
		return detail;
	}

	/** Picks 客厅灯 on the editor and switches it on. */
	static void lightOn(DetailActivity detail) throws Exception {
		ListView devices = (ListView) detail.findViewById(R.id.slave_linkage_device);
		tap(devices, "客厅灯");
		// Tapping the row selects the device; the on toggle is then clicked on the row as it is
		// redrawn.
		item(devices, "客厅灯").findViewById(R.id.tb_device_on).performClick();
	}

	static String homeScenes() {
		String xml = BackEnd.homeXml();
		// The result runs from <CS> up to just before </CS>; without either tag, substring throws.
		return xml.substring(xml.indexOf("<CS>"), xml.indexOf("</CS>"));
	}

	@Test
	public void runSceneFromManageTabAndHomePanel() throws Exception {
		MainActivity main = sceneTab();
		tap(grid(), "回家");
		// Running 回家 must also change the values the backend stores, not just show the toast.
		Screens.until(() -> toasted("控制成功"));
		assertEquals("1", BackEnd.deviceValue(1, 3));
		assertEquals("100", BackEnd.deviceValue(3, 6));

		// The room home panel (opened from a tapped notice) and its whole-house scene grid.
		main.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(main.getPackageName())
				.putExtra(JPushInterface.EXTRA_EXTRA, "{\"pid\":\"0101011512345678\",\"deviceId\":\"5\",\"message\":\"门磁被打开\"}"));
		// The notice opens the room home panel, which is a different MainActivity class from the
		// anfang one the test logged into, hence the full name.
		Screens.waitFor(com.solsato.smarthome.MainActivity.class);
		Screens.until(() -> Screens.top().findViewById(R.id.iv_main_all_scene) != null);
		Screens.top().findViewById(R.id.iv_main_all_scene).performClick();
		Screens.pass(500);
		DialogFragment home = (DialogFragment) ((FragmentActivity) Screens.top()).getSupportFragmentManager()
				.findFragmentByTag("homeScene");
		tap((GridView) home.getDialog().findViewById(R.id.gv_scene), "离家");
		// Both the value change and the toast are awaited together, since either may arrive first.
		Screens.until(() -> "0".equals(BackEnd.deviceValue(1, 3)) && toasted("控制成功"));
		assertEquals("1", BackEnd.deviceValue(5, 7));
	}

	@Test
	public void createAndEditScene() throws Exception {
		sceneTab();
		Screens.top().findViewById(R.id.iv_add_scene).performClick();
		DetailActivity add = editor("观影");
		lightOn(add);
		// The air conditioner's action is set in its own dialog: switched on.
		ListView devices = (ListView) add.findViewById(R.id.slave_linkage_device);
		tap(devices, "卧室空调");
		item(devices, "卧室空调").findViewById(R.id.add_scene_config_condition_button).performClick();
		Screens.pass(200);
		// The air conditioner's action dialog is a DialogFragment tagged audioSourceDialog, and
		// its content view holds the switches.
		View ac = ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("audioSourceDialog")).getView();
		((View) ac.findViewById(R.id.cb_scene_ac_oc).getParent()).performClick();
		((Spinner) ac.findViewById(R.id.scene_ac_oc_spinner)).setSelection(1);
		Screens.pass(200);
		ac.findViewById(R.id.btn_tip_dbtn_submit).performClick();
		Screens.pass(200);
		add.findViewById(R.id.tv_addOrSave_ontrol).performClick();
		Screens.waitFor(MainActivity.class);
		Screens.until(() -> Screens.text().contains("观影"));
		// The pattern pins the saved scene: the name 观影, followed directly by the light's action
		// with v="1" and then the air conditioner's action with v="Resume", and nothing more
		// before </C>.
		assertTrue(homeScenes().matches(".*n=\"观影\"[^>]*><AT cid=\"3\" did=\"1\"[^>]* v=\"1\"/><AT cid=\"22\" did=\"7\"[^>]* v=\"Resume\"/></C>.*"));

		// Run (the gateway marks it the current scene, desc 1), then renamed: its actions, type,
		// room and desc are kept.
		tap(grid(), "观影");
		// The desc of the grid's SWScene turns to "1" only once the gateway marks the scene
		// current, so the test waits for that as well as the toast.
		Screens.until(() -> toasted("控制成功")
				&& "1".equals(((SWScene) grid().getAdapter().getItem(position(grid(), "观影"))).getDesc()));
		longPress(grid(), "观影");
		Screens.top().findViewById(R.id.btn_scene_edit).performClick();
		DetailActivity edit = editor("影院");
		// The editor labels its save button 修改 when it edits an existing scene.
		assertEquals("修改", ((TextView) edit.findViewById(R.id.tv_addOrSave_ontrol)).getText().toString());
		edit.findViewById(R.id.tv_addOrSave_ontrol).performClick();
		Screens.waitFor(MainActivity.class);
		Screens.until(() -> Screens.text().contains("影院"));
		// Only the name changes on rename: desc 1, id 3, the type and room attributes, and both
		// actions in the same order are all expected unchanged.
		assertTrue(homeScenes().matches(".*<C desc=\"1\" fl=\"1\" id=\"3\" n=\"影院\" r=\"-1\" t=\"5\"><AT cid=\"3\" did=\"1\"[^>]* v=\"1\"/><AT cid=\"22\" did=\"7\"[^>]* v=\"Resume\"/></C>.*"));
	}

	@Test
	public void duplicateSceneNameIsRefused() throws Exception {
		sceneTab();
		Screens.top().findViewById(R.id.iv_add_scene).performClick();
		DetailActivity add = editor("离家");
		lightOn(add);
		add.findViewById(R.id.tv_addOrSave_ontrol).performClick();
		Screens.pass(200);
		// A refused save shows this toast, keeps the editor on top, and leaves the home unchanged.
		assertTrue(toasted("该房间已经有个同名的场景啦，换个名字呗~"));
		assertTrue(Screens.top() instanceof DetailActivity);
		// Splitting on "<C " gives one more piece than there are scenes: three pieces means
		// exactly two scenes.
		assertEquals(2, homeScenes().split("<C ").length - 1);
	}

	@Test
	public void deleteScene() throws Exception {
		sceneTab();
		longPress(grid(), "离家");
		Screens.top().findViewById(R.id.btn_scene_delete).performClick();
		Screens.pass(200);
		ShadowDialog.getLatestDialog().findViewById(R.id.rl_del_room_confirm).performClick();
		// The grid holds two scenes, so a count of one shows that the delete went through.
		Screens.until(() -> grid().getAdapter().getCount() == 1);
		assertFalse(homeScenes().contains("离家"));
	}

	@Test
	public void bindSceneToPanelKey() throws Exception {
		MainActivity main = StartTest.loginRemote();
		main.findViewById(R.id.rb_device).performClick();
		Screens.until(() -> Screens.text().contains("客厅灯"));
		// The 情景面板 row's control button opens that panel's key list in the detail screen.
		item((ListView) main.findViewById(R.id.lv_devices), "情景面板").findViewById(R.id.bt_camera_control).performClick();
		DetailActivity board = opened(DetailActivity.class);
		Screens.until(() -> Screens.text().contains("按钮二"));
		ListView keys = (ListView) board.findViewById(R.id.scene_board_list);
		tap(keys, "按钮二");
		Screens.pass(200);
		// Tapping a key opens a dialog listing the scenes; choosing one binds it to that key.
		tap((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_scene), "回家");
		Screens.until(() -> Screens.text(keys).contains("回家"));
		// The key now runs the scene; binding another scene replaces the trigger.
		BackEnd.report(13, 58, "2");
		assertEquals("1", BackEnd.deviceValue(1, 3));
		tap(keys, "按钮二");
		Screens.pass(200);
		tap((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_scene), "离家");
		Screens.until(() -> Screens.text(keys).contains("离家"));
		String xml = BackEnd.homeXml();
		// Exactly one did="13" remains in the home XML, so binding 离家 replaced the earlier trigger
		// instead of adding a second one.
		assertEquals(1, xml.split("did=\"13\"").length - 1);
	}

	/** Opens the timer page of the manage tab. */
	static ListView timerTab() throws Exception {
		MainActivity main = sceneTab();
		((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
		Screens.pass(300);
		return (ListView) main.findViewById(R.id.lv_scene_timer);
	}

	/** Adds a timer for 离家 at 07:30 on the given day rows (none: runs once). */
	static void addTimer(int... dayRows) throws Exception {
		Screens.top().findViewById(R.id.rv_topbar_right_button).performClick();
		ActivityAddSceneTimer add = opened(ActivityAddSceneTimer.class);
		add.findViewById(R.id.spinner_select_scene).performClick();
		Screens.pass(200);
		// The scene picker is a popup window, not a dialog, so its list is reached through the
		// application's latest popup.
		tap((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.popup_list), "离家");
		((TimePicker) add.findViewById(R.id.timePicker)).setCurrentHour(7);
		((TimePicker) add.findViewById(R.id.timePicker)).setCurrentMinute(30);
		// With no rows given, the repeat dialog is never opened, and the timer keeps its default
		// of no days.
		if (dayRows.length > 0) {
			add.findViewById(R.id.rl_scene_timer_repeat).performClick();
			Screens.pass(200);
			DialogFragment period = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("dfRepeat");
			for (int row : dayRows) {
				// Each click toggles that day, so a row clicked twice ends up unselected.
				period.getDialog().findViewById(row).performClick();
				Screens.pass(100);
			}
			period.getDialog().findViewById(R.id.btn_finish).performClick();
			Screens.pass(200);
		}
		add.findViewById(R.id.tv_topbar_add).performClick();
		Screens.waitFor(MainActivity.class);
		// With no network delay here, the gateway's change notice can be handled before the timer
		// list is back on screen to hear of it: the notice comes again.
		BackEnd.push("model.modified");
	}

	@Test
	public void sceneTimers() throws Exception {
		ListView timers = timerTab();
		// Waits for the starting weekday timer before touching the first row.
		Screens.until(() -> Screens.text(timers).contains("周一,周二,周三,周四,周五"));
		timers.getChildAt(0).findViewById(R.id.iv_item_timer_on_off).performClick();
		// Switching it off is done once the XML holds tflag="0" and the row's progress bar has
		// gone.
		Screens.until(() -> BackEnd.homeXml().contains("tflag=\"0\"")
				&& timers.getChildAt(0).findViewById(R.id.pb_item_timer).getVisibility() == View.GONE);

		// Monday is clicked twice, so the timer repeats on Saturday and Sunday only; the stored
		// day list then has ones in its first and last of seven slots.
		addTimer(R.id.rl_saturday, R.id.rl_sunday, R.id.rl_monday, R.id.rl_monday);
		Screens.until(() -> Screens.text(timers).contains("07:30\n离家\n周六,周日"));
		assertTrue(BackEnd.homeXml().contains("day=\"1,0,0,0,0,0,1\""));

		longPress(timers, "回家");
		// The middle button of the long-press menu deletes, and the confirm dialog follows.
		Screens.top().findViewById(R.id.dialog_common_btns2_mid).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.rl_del_room_confirm).performClick();
		Screens.until(() -> timers.getAdapter().getCount() == 1 && toasted("删除场景定时成功"));
		// The weekday timer's day list has to be gone from the home XML, not just from the list.
		assertFalse(BackEnd.homeXml().contains("day=\"0,1,1,1,1,1,0\""));
	}

	@Test
	public void timerWithNoDayRunsOnce() throws Exception {
		ListView timers = timerTab();
		addTimer();
		// A timer with no days is shown as 一律不 and is stored with every one of its seven slots at
		// 0.
		Screens.until(() -> Screens.text(timers).contains("07:30\n离家\n一律不"));
		assertTrue(BackEnd.homeXml().contains("day=\"0,0,0,0,0,0,0\""));
	}

	@Test
	public void sceneRunFailureIsShown() throws Exception {
		sceneTab();
		// With the backend offline the run must show the failure toast, and the device value must
		// stay at "0".
		BackEnd.setOffline(true);
		tap(grid(), "回家");
		Screens.until(() -> toasted("控制失败"));
		assertEquals("0", BackEnd.deviceValue(1, 3));
	}
}
