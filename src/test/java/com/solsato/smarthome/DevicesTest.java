/*
 * Drives the rooms and devices screens after StartTest.loginRemote, finding a device by the
 * tv_name text in any lv_devices list on the top screen, one list per room page. Actions go
 * through taps or straight into listeners. Results are checked three ways: BackEnd.deviceValue and
 * virtualValue for what the app sent, BackEnd.report and push for state sent back to the app, and
 * background resource ids or text for what the rows show. Before every test the default EventBus
 * is cleared.
 */
package com.solsato.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import backend.BackEnd;

import cn.jpush.android.api.JPushInterface;

import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.activity.MenuDetailActivity;
import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.smarthome.view.ArcProgress;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rooms and devices: the devices tab, switching, security, editing devices and rooms, the room panel. */
public class DevicesTest extends AppTest {

	/**
	 * A fresh event bus, as a fresh app has: the default bus outlives a test, and its main-thread
	 * poster stays "busy" for good when a test ends while it waits for the main looper (which is
	 * reset between tests), so no onEventMainThread would run again.
	 */
	@Before
	public void freshEventBus() throws Exception {
		// With the static default cleared, the next EventBus.getDefault() builds a new bus.
		Field bus = EventBus.class.getDeclaredField("defaultInstance");
		bus.setAccessible(true);
		bus.set(null, null);
	}

	/** Logs in and opens the devices tab. */
	static MainActivity devicesTab() throws Exception {
		MainActivity main = StartTest.loginRemote();
		tap(main.findViewById(R.id.rb_device));
		Screens.until(() -> Screens.text().contains("客厅灯"));
		return main;
	}

	/** The device lists shown on the top screen (one per room page). */
	static List<ListView> lists() {
		List<ListView> lists = new ArrayList<ListView>();
		// Walks the whole window, since each room page holds its own list.
		collect(Screens.top().getWindow().getDecorView(), lists);
		return lists;
	}

	private static void collect(View view, List<ListView> lists) {
		// A matching list is collected without searching inside it.
		if (view instanceof ListView && view.getId() == R.id.lv_devices) {
			lists.add((ListView) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), lists);
			}
		}
	}

	/** The names listed on one room page, in order. */
	static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// getView with no recycled view builds every row, so the names include rows off
			// screen, in adapter order.
			names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_name)).getText().toString());
		}
		return names;
	}

	/** The row of the named device as drawn now (the list is scrolled to it), or null. */
	static View row(String name) throws Exception {
		for (ListView list : lists()) {
			int at = names(list).indexOf(name);
			if (at >= 0) {
				// Scrolls so the row gets laid out; the pass gives the layout time to happen
				// before the children are searched.
				list.setSelection(at);
				Screens.pass(200);
				for (int i = 0; i < list.getChildCount(); i++) {
					TextView tv = (TextView) list.getChildAt(i).findViewById(R.id.tv_name);
					// The live child is returned, not a freshly built row, so clicks on it reach
					// the adapter's listeners.
					if (tv != null && name.contentEquals(tv.getText())) {
						return list.getChildAt(i);
					}
				}
			}
		}
		// Null when no list has the name, or the row is still not laid out after scrolling.
		return null;
	}

	/** Taps a view and lets the app take it in (tap handlers ignore a second tap in the same frame). */
	static void tap(View view) throws InterruptedException {
		view.performClick();
		Screens.pass(200);
	}

	/** The drawable resource the view's background was made from. */
	static int background(View view) {
		// Gives the resource id the drawable was made from, which the tests compare with
		// switch_bg_on and switch_bg_off.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void devicesTabShowsEachRoomWithItsDevices() throws Exception {
		devicesTab();
		// The room tabs must show the living room before the bedroom, each followed by a newline.
		assertTrue(Screens.text().contains("客厅\n卧室\n"));
		List<ListView> lists = lists();
		// One list per room page, and the two pages here are the two rooms.
		assertEquals(2, lists.size());
		assertTrue(names(lists.get(0)).containsAll(Arrays.asList("客厅摄像头", "门锁", "客厅灯", "客厅窗帘", "智能插座", "门磁", "走廊灯")));
		assertTrue(names(lists.get(1)).containsAll(Arrays.asList("卧室调光灯", "温湿度传感器", "卧室空调")));
		assertEquals("客厅摄像头", names(lists.get(0)).get(0));
		String sensors = Screens.text(row("温湿度传感器"));
		assertTrue(sensors, sensors.contains("电量:80%"));
		assertTrue(Screens.text(row("智能插座")).contains("0W"));
		assertTrue(Screens.text(row("卧室空调")).contains("控制"));
		assertTrue(Screens.text(row("客厅摄像头")).contains("查看"));
		// The living-room light starts off.
		assertEquals(R.drawable.switch_bg_off, background(row("客厅灯").findViewById(R.id.bt_switch_on)));
	}

	@Test
	public void switchingAndDimmingShowTheGatewaysPushedState() throws Exception {
		devicesTab();
		tap(row("客厅灯").findViewById(R.id.bt_switch_on));
		// The wait needs both BackEnd storing "1" for deviceValue(1, 3) and the row redrawn with
		// the on background.
		Screens.until(() -> "1".equals(BackEnd.deviceValue(1, 3))
				&& background(row("客厅灯").findViewById(R.id.bt_switch_on)) == R.drawable.switch_bg_on);
		SeekBar dimmer = (SeekBar) row("卧室调光灯").findViewById(R.id.sb);
		dimmer.setProgress(60);
		// setProgress alone sends nothing, so the listener's onStopTrackingTouch is called as a
		// finger lifting would.
		shadowOf(dimmer).getOnSeekBarChangeListener().onStopTrackingTouch(dimmer);
		Screens.until(() -> "60".equals(BackEnd.deviceValue(2, 6)));
		// A value pushed from BackEnd must move the curtain's seek bar to the same number.
		BackEnd.report(3, 6, "40");
		Screens.until(() -> ((SeekBar) row("客厅窗帘").findViewById(R.id.sb)).getProgress() == 40);
	}

	@Test
	public void aBadDeviceShowsAsBadAndOffersRepair() throws Exception {
		devicesTab();
		View bad = row("走廊灯");
		assertTrue(Screens.text(bad).contains("「离线」"));
		tap(bad.findViewById(R.id.bt_bad_devices));
		Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.bt_report) != null);
	}

	@Test
	public void aPushForADeviceNotInTheListChangesNothing() throws Exception {
		devicesTab();
		// Waits for the app's connection, otherwise the push below would reach nobody.
		Screens.until(() -> BackEnd.connections() > 0);
		// Device id 99 is in no room, so the push must not add a row.
		BackEnd.push("<DS><D id=\"99\" n=\"陌生灯\" t=\"3\" r=\"1\" gw=\"10001\" st=\"1\"><C cid=\"3\" v=\"1\"/></D></DS>");
		Screens.pass(1000);
		assertTrue(!Screens.text().contains("陌生灯"));
		// A later report for a known device still updates its row, which shows the unknown push
		// broke nothing.
		BackEnd.report(4, 3, "1");
		Screens.until(() -> background(row("智能插座").findViewById(R.id.bt_switch_on)) == R.drawable.switch_bg_on);
	}

	@Test
	public void armingAndDisarmingShowOnTheSecurityStatus() throws Exception {
		MainActivity main = StartTest.loginRemote();
		assertTrue(Screens.text().contains("安全") && !Screens.text().contains("报警"));
		tap(main.findViewById(R.id.life_defence_layout));
		Screens.until(() -> Screens.text().contains("家庭卫士") && Screens.text().contains("门磁"));
		// In the security list the first entry is a camera.
		assertTrue(names(lists().get(0)).get(0).endsWith("摄像头"));
		tap(row("门磁").findViewById(R.id.bt_switch_on));
		Screens.until(() -> "1".equals(BackEnd.deviceValue(5, 7))
				&& background(row("门磁").findViewById(R.id.bt_switch_on)) == R.drawable.switch_bg_on);
		// The door sensor reports opened, and the main screen must then show the alarm state.
		BackEnd.report(5, 8, "1");
		Screens.until(() -> Screens.text(row("门磁")).contains("被打开"));
		tap(Screens.top().findViewById(R.id.btn_back));
		Screens.waitFor(MainActivity.class);
		Screens.until(() -> Screens.text().contains("报警"));
		tap(main.findViewById(R.id.life_defence_layout));
		Screens.until(() -> Screens.text().contains("家庭卫士") && Screens.text().contains("门磁"));
		tap(row("门磁").findViewById(R.id.bt_switch_on));
		Screens.until(() -> "0".equals(BackEnd.deviceValue(5, 7))
				&& background(row("门磁").findViewById(R.id.bt_switch_on)) == R.drawable.switch_bg_off);
		tap(Screens.top().findViewById(R.id.btn_back));
		Screens.waitFor(MainActivity.class);
		Screens.until(() -> Screens.text().contains("安全"));
	}

	/** Long-presses the named device and picks an entry of its menu. */
	static void deviceMenu(String name, int entry) throws Exception {
		// Calls the long-press listener with the live row and its adapter position; every list
		// holding the name gets the call.
		for (ListView list : lists()) {
			int at = names(list).indexOf(name);
			if (at >= 0) {
				// The row is looked up again here, so the list is scrolled to it before the menu
				// opens.
				list.getOnItemLongClickListener().onItemLongClick(list, row(name), at, at);
			}
		}
		// The menu entry appears only after the menu has been built.
		Screens.until(() -> Screens.top().findViewById(entry) != null);
		tap(Screens.top().findViewById(entry));
	}

	/** The dialog on top once it shows the given view. */
	static Dialog dialogWith(int id) throws Exception {
		Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(id) != null);
		return ShadowDialog.getLatestDialog();
	}

	/** Taps the entry of a list or grid whose row shows the text. */
	static void tapItem(AdapterView<?> view, String text) {
		for (int i = 0; i < view.getAdapter().getCount(); i++) {
			View item = view.getAdapter().getView(i, null, view);
			// Row text is trimmed and compared exactly, so a name contained in a longer one does
			// not match.
			if (Screens.text(item).trim().equals(text)) {
				view.performItemClick(item, i, i);
				return;
			}
		}
		throw new AssertionError("no " + text);
	}

	@Test
	public void renamingMovingAndDeletingDevices() throws Exception {
		devicesTab();
		deviceMenu("客厅灯", R.id.btn_add_item_modify);
		Dialog edit = dialogWith(R.id.modify_devices_submit_btn);
		EditText name = (EditText) edit.findViewById(R.id.modify_devices_name);
		// A name of just a space must be refused; tap already waited, so the toast is checked
		// right away.
		name.setText(" ");
		tap(edit.findViewById(R.id.modify_devices_submit_btn));
		assertEquals("设备名称不能为空哦~", ShadowToast.getTextOfLatestToast());
		name.setText("吊灯");
		tap(edit.findViewById(R.id.modify_devices_room_name));
		// The room field opens a popup window, taken from the application's latest one.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		tapItem((ListView) popup.getContentView().findViewById(R.id.room_list_popup_list_view), "卧室");
		assertEquals("卧室", ((EditText) edit.findViewById(R.id.modify_devices_room_name)).getText().toString());
		tap(edit.findViewById(R.id.modify_devices_submit_btn));
		// The renamed light moves to the second list, the bedroom page.
		Screens.until(() -> names(lists().get(1)).contains("吊灯") && !Screens.text().contains("客厅灯"));
		deviceMenu("客厅摄像头", R.id.btn_add_item_modify);
		edit = dialogWith(R.id.modify_devices_submit_btn);
		((EditText) edit.findViewById(R.id.modify_devices_name)).setText("门口摄像头");
		((EditText) edit.findViewById(R.id.modify_devices_camera_did)).setText("VIEW-FEDCBA654321");
		tap(edit.findViewById(R.id.modify_devices_submit_btn));
		Screens.until(() -> names(lists().get(0)).contains("门口摄像头") && !Screens.text().contains("客厅摄像头"));
		// The camera's new device id is stored in BackEnd as virtualValue(2, 17).
		assertEquals("VIEW-FEDCBA654321", BackEnd.virtualValue(2, 17));
		deviceMenu("门锁", R.id.btn_add_item_delete);
		tap(dialogWith(R.id.tv_del_devices).findViewById(R.id.tv_del_devices));
		// The lock must leave both the list and BackEnd.
		Screens.until(() -> !names(lists().get(0)).contains("门锁") && BackEnd.virtualValue(1, 55) == null);
	}

	/** Opens the rooms screen from the devices tab. */
	static void roomSet(MainActivity main) throws Exception {
		tap(main.findViewById(R.id.add_room_button));
		Screens.until(() -> Screens.text().contains("房间列表"));
	}

	static Dialog roomDialog(String room, int entry, int dialogView) throws Exception {
		// Tapping a room in the grid opens its menu; the entry then opens the dialog that holds
		// dialogView.
		tapItem((GridView) Screens.top().findViewById(R.id.gv_room), room);
		Screens.until(() -> Screens.top().findViewById(entry) != null);
		tap(Screens.top().findViewById(entry));
		return dialogWith(dialogView);
	}

	@Test
	public void addingRenamingAndDeletingRooms() throws Exception {
		MainActivity main = devicesTab();
		roomSet(main);
		// The top bar's right button opens the add-room dialog.
		tap(Screens.top().findViewById(R.id.btn_topbar_right));
		Dialog add = dialogWith(R.id.confirm_button);
		((EditText) add.findViewById(R.id.et_dialog_input)).setText("书房");
		tap(add.findViewById(R.id.confirm_button));
		Screens.until(() -> Screens.text().contains("书房"));
		Dialog rename = roomDialog("书房", R.id.btn_scene_modify, R.id.btn_room_right);
		((EditText) rename.findViewById(R.id.room_name_edit)).setText("书房2");
		tap(rename.findViewById(R.id.btn_room_right));
		Screens.until(() -> Screens.text().contains("书房2"));
		tap(Screens.top().findViewById(R.id.btn_topbar_back));
		Screens.waitFor(MainActivity.class);
		// Back on the tab strip, the renamed room comes right after the bedroom.
		Screens.until(() -> Screens.text().contains("卧室\n书房2\n"));
		roomSet(main);
		tap(roomDialog("书房2", R.id.btn_scene_del, R.id.rl_del_room_confirm).findViewById(R.id.rl_del_room_confirm));
		Screens.until(() -> !Screens.text().contains("书房2"));
		tap(Screens.top().findViewById(R.id.btn_topbar_back));
		Screens.waitFor(MainActivity.class);
		Screens.until(() -> Screens.text().contains("卧室\n") && !Screens.text().contains("书房2"));
	}

	@Test
	public void emptyAndDuplicateRoomNamesAreRefused() throws Exception {
		roomSet(devicesTab());
		tap(Screens.top().findViewById(R.id.btn_topbar_right));
		Dialog add = dialogWith(R.id.confirm_button);
		EditText input = (EditText) add.findViewById(R.id.et_dialog_input);
		// The input is still empty, so the first confirm must be refused.
		tap(add.findViewById(R.id.confirm_button));
		assertEquals("房间名不能为空", ShadowToast.getTextOfLatestToast());
		// An existing room name is refused as a duplicate.
		input.setText("卧室");
		tap(add.findViewById(R.id.confirm_button));
		assertEquals("房间名称已存在", ShadowToast.getTextOfLatestToast());
		tap(add.findViewById(R.id.cancel_button));
		Dialog rename = roomDialog("卧室", R.id.btn_scene_modify, R.id.btn_room_right);
		EditText name = (EditText) rename.findViewById(R.id.room_name_edit);
		// Renaming is checked the same way: first empty, then the name of the other room.
		name.setText("");
		tap(rename.findViewById(R.id.btn_room_right));
		assertEquals("房间名称不能为空", ShadowToast.getTextOfLatestToast());
		name.setText("客厅");
		tap(rename.findViewById(R.id.btn_room_right));
		assertEquals("房间名称已存在", ShadowToast.getTextOfLatestToast());
		// None of the refused names may reach the stored home XML.
		assertTrue(BackEnd.homeXml().contains("卧室") && !BackEnd.homeXml().contains("书房"));
	}

	/** A tap on a ripple view: its listener runs once the ripple has played (this host draws no frames). */
	static void ripple(View view) throws Exception {
		Field listener = com.andexert.library.RippleView.class.getDeclaredField("onCompletionListener");
		listener.setAccessible(true);
		((com.andexert.library.RippleView.OnRippleCompleteListener) listener.get(view)).onComplete((com.andexert.library.RippleView) view);
		// The pass lets the screen the listener starts come up.
		Screens.pass(200);
	}

	/** Logs in; a tapped push notification opens the room home panel. */
	static com.solsato.smarthome.MainActivity roomPanel() throws Exception {
		StartTest.loginRemote();
		// Sends the notification-opened broadcast only to this app's package, with a JSON extra
		// naming the property, device 5 and a message.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName())
				.putExtra(JPushInterface.EXTRA_EXTRA, "{\"pid\":\"0101011512345678\",\"deviceId\":\"5\",\"message\":\"门磁被打开\"}"));
		// This MainActivity is the room panel class, not the anfang shell that the login opens.
		return Screens.waitFor(com.solsato.smarthome.MainActivity.class);
	}

	@Test
	public void roomPanelOpensFromANotificationWithShortcutsAndMenu() throws Exception {
		com.solsato.smarthome.MainActivity panel = roomPanel();
		Screens.until(() -> Screens.text().contains("客厅\n") && Screens.text().contains("卧室\n"));
		((ViewPager) panel.findViewById(R.id.main_vp)).setCurrentItem(1);
		// The bedroom page's PM2.5 arc must reach 35 once its data has loaded.
		Screens.until(() -> ((ArcProgress) panel.fragments.get(1).getView().findViewById(R.id.arcprogress_pm25)).getProgress() == 35);
		// Reports for device 10 must show on the page as 24.5 ℃ and 50 %.
		BackEnd.report(10, 9, "24.5");
		BackEnd.report(10, 10, "50");
		Screens.until(() -> Screens.text(panel.fragments.get(1).getView()).contains("24.5 ℃")
				&& Screens.text(panel.fragments.get(1).getView()).contains("50 %"));
		// The device shortcut opens a detail screen filtered to this room, so a living-room device
		// must not appear.
		ripple(panel.fragments.get(1).getView().findViewById(R.id.ripple_dev));
		Screens.waitFor(DetailActivity.class);
		Screens.until(() -> Screens.text().contains("卧室调光灯") && !Screens.text().contains("客厅灯"));
		Screens.top().onBackPressed();
		Screens.waitFor(com.solsato.smarthome.MainActivity.class);
		ripple(panel.fragments.get(1).getView().findViewById(R.id.ripple_scene));
		Screens.waitFor(DetailActivity.class);
		Screens.until(() -> Screens.text().contains("回家") && Screens.text().contains("离家"));
		Screens.top().onBackPressed();
		Screens.waitFor(com.solsato.smarthome.MainActivity.class);
		((DrawerLayout) panel.findViewById(R.id.dl_main)).openDrawer(Gravity.START, false);
		Screens.until(() -> Screens.text().contains(BackEnd.USER) && Screens.text().contains("报修记录"));
		// The menu entry opens the security detail screen.
		tapItem((ListView) panel.findViewById(R.id.lv_menu), "安防");
		Screens.waitFor(MenuDetailActivity.class);
		Screens.until(() -> Screens.text().contains("红外设备"));
	}
}
