/*
 * Drives the app through Robolectric to add devices by scanned code or by the type grid, delete
 * and replace them, and manage gateways from the system settings, checking both the screens and
 * what BackEnd records. Static helpers find fragments on the top activity, read room lists out of
 * DeviceRadioFragment's child DevicesFragments and press buttons, while Screens.until polls until
 * the UI catches up. The room, row and delete helpers dereference DeviceRadioFragment, so they
 * only work after devicesTab or openScanner has brought it up. Each test logs in by itself against
 * the fresh back end that AppTest sets up.
 */
package com.solsato.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import backend.BackEnd;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.Gateway;
import com.solsato.domain.SWRoom;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.activity.ManageGatewayActivity;
import com.solsato.smarthome.anfang.DeviceRadioFragment;
import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.smarthome.device.AddDeviceFragment;
import com.solsato.smarthome.device.AddDeviceResult;
import com.solsato.smarthome.device.DelDeviceRelult;
import com.solsato.smarthome.device.ReplaceDevCompleteFragment;
import com.solsato.smarthome.fragment.DevicesFragment;
import com.solsato.smarthome.fragment.ScannerFragment;
import com.solsato.smarthome.fragment.SysSetFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Add, delete and replace devices; gateways: rename, delete, Wi-Fi, firmware. */
public class AddDevicesTest extends AppTest {

	/**
	 * Looks only at the top-level fragments of the top activity, not at child fragments, and
	 * returns the first instance of the class or null. Callers poll that null through
	 * Screens.until. The cast fails if the top screen is not a FragmentActivity.
	 */
	static <T extends Fragment> T fragment(Class<T> cls) {
		for (Fragment f : ((FragmentActivity) Screens.top()).getSupportFragmentManager().getFragments())
			if (cls.isInstance(f)) return cls.cast(f);
		return null;
	}

	/** Logs in and opens the device tab. */
	static MainActivity devicesTab() throws Exception {
		MainActivity main = StartTest.loginRemote();
		main.findViewById(R.id.rb_device).performClick();
		// The && order matters: room dereferences DeviceRadioFragment, so it only runs once the
		// fragment exists. A non-empty 客厅 list means the devices have loaded.
		Screens.until(() -> fragment(DeviceRadioFragment.class) != null && !room("客厅").isEmpty());
		return main;
	}

	/** The names in a room's device list on the device tab. */
	static String room(String name) {
		// Each name is followed by a newline, so devices A and B give "A\nB\n". Callers test with
		// contains, which also matches part of a longer name. The result is empty when no list for
		// that room has a view yet.
		StringBuilder b = new StringBuilder();
		for (Fragment f : fragment(DeviceRadioFragment.class).getChildFragmentManager().getFragments()) {
			// The room comes from the fragment's "room" Parcelable argument as an SWRoom.
			// Fragments whose view is not yet built are skipped rather than waited for.
			if (!(f instanceof DevicesFragment) || f.getView() == null || !name.equals(((SWRoom) f.getArguments().getParcelable("room")).getName())) continue;
			ListView list = (ListView) f.getView().findViewById(R.id.lv_devices);
			// The names are read through the adapter, so rows scrolled out of sight are counted
			// too.
			for (int i = 0; i < list.getAdapter().getCount(); i++) b.append(((BaseDevice) list.getAdapter().getItem(i)).getName()).append('\n');
		}
		return b.toString();
	}

	/** The row of the named device as its room's list draws it. */
	static View row(String name) {
		// Searches the lists of every room and returns the first match, or null if there is none.
		// The view is built fresh by getView with no convertView and is not attached to the
		// screen, but clicks on it still run the listeners the adapter set.
		for (Fragment f : fragment(DeviceRadioFragment.class).getChildFragmentManager().getFragments()) {
			ListView list = f.getView() == null ? null : (ListView) f.getView().findViewById(R.id.lv_devices);
			for (int i = 0; list != null && i < list.getAdapter().getCount(); i++)
				if (name.equals(((BaseDevice) list.getAdapter().getItem(i)).getName())) return list.getAdapter().getView(i, null, list);
		}
		return null;
	}

	/** Long-presses the named device on the device tab and picks "delete" in its menu. */
	static void delete(String name) throws Exception {
		// Calls the long-click listener directly, with a null view and position and id both i. It
		// does not stop at the first match, so every device of that name in every list is
		// long-pressed.
		for (Fragment f : fragment(DeviceRadioFragment.class).getChildFragmentManager().getFragments()) {
			ListView list = f.getView() == null ? null : (ListView) f.getView().findViewById(R.id.lv_devices);
			for (int i = 0; list != null && i < list.getAdapter().getCount(); i++)
				if (name.equals(((BaseDevice) list.getAdapter().getItem(i)).getName())) list.getOnItemLongClickListener().onItemLongClick(list, null, i, i);
		}
		// Waits for the menu's delete button on whatever screen is on top. The fixed pass then
		// lets the click's work run before the caller goes on.
		Screens.until(() -> Screens.top().findViewById(R.id.btn_add_item_delete) != null);
		Screens.top().findViewById(R.id.btn_add_item_delete).performClick();
		Screens.pass(200);
	}

	/** From the device tab's add button to the scanner. */
	static ScannerFragment openScanner() throws Exception {
		devicesTab();
		// The add button opens DetailActivity, which hosts the ScannerFragment. The fragment is
		// returned so a test can feed it a decoded Result directly instead of a camera frame.
		fragment(DeviceRadioFragment.class).getView().findViewById(R.id.top_right_btn).performClick();
		Screens.waitFor(DetailActivity.class);
		Screens.until(() -> fragment(ScannerFragment.class) != null);
		return fragment(ScannerFragment.class);
	}

	/** A tap on the type in the grid of "no barcode": the naming page opens. */
	static void pickType(String type) throws Exception {
		// The grid and its adapter can appear at different times, and the loop needs both. Every
		// item whose DeviceType name matches is clicked. If no name matches, nothing is clicked
		// and the wait for AddDeviceFragment does not end.
		Screens.until(() -> Screens.top().findViewById(R.id.gv_device_type) != null
				&& ((GridView) Screens.top().findViewById(R.id.gv_device_type)).getAdapter() != null);
		GridView grid = (GridView) Screens.top().findViewById(R.id.gv_device_type);
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			if (((DeviceType) grid.getAdapter().getItem(i)).getName().equals(type)) grid.getAdapter().getView(i, null, grid).performClick();
		Screens.until(() -> fragment(AddDeviceFragment.class) != null);
	}

	/**
	 * Fills in the custom name and presses next, then only lets 200 ms pass without waiting for
	 * any outcome. Callers wait for the next screen or read the toast themselves, as
	 * emptyNameIsRefused does.
	 */
	static void name(String name) throws Exception {
		((EditText) Screens.top().findViewById(R.id.add_dev_custom_name)).setText(name);
		Screens.top().findViewById(R.id.add_dev_next).performClick();
		Screens.pass(200);
	}

	/** "Complete" on the result page, then back to the device tab. */
	static void complete() throws Exception {
		// After the result fragment is gone, back is pressed every 300 ms until MainActivity is on
		// top. There is no limit on how many times.
		Screens.top().findViewById(R.id.btnComplete).performClick();
		Screens.until(() -> fragment(AddDeviceResult.class) == null);
		while (!(Screens.top() instanceof MainActivity)) {
			Screens.top().onBackPressed();
			Screens.pass(300);
		}
	}

	@Test
	public void scannedSocketPairsAndShowsInItsRoom() throws Exception {
		// The Result carries only the text and its format, with no raw bytes or points. The socket
		// type is taken from the scanned code, because the naming page then shows 插座.
		openScanner().handleResult(new Result("SS-PLUG-0001", null, null, BarcodeFormat.CODE_128));
		Screens.until(() -> Screens.text().contains("设备命名") && Screens.text().contains("插座"));
		name("书房插座");
		Screens.until(() -> fragment(AddDeviceResult.class) != null);
		assertTrue(Screens.text().contains("添加成功"));
		complete();
		// The test expects the new socket in the 客厅 list, since no room is chosen on the way.
		Screens.until(() -> room("客厅").contains("书房插座"));
	}

	@Test
	public void cameraAndLockAreAddedFromTheTypeGrid() throws Exception {
		openScanner();
		Screens.top().findViewById(R.id.tv_scanner_goto_select).performClick();
		pickType("摄像头");
		name("门口摄像头");
		((EditText) Screens.top().findViewById(R.id.etCameraDID)).setText("VIEW-ABCDEF123456");
		Screens.top().findViewById(R.id.btnAdd).performClick();
		Screens.pass(200);
		assertEquals("该摄像头已经添加过了，请不要重复添加", ShadowToast.getTextOfLatestToast());
		((EditText) Screens.top().findViewById(R.id.etCameraDID)).setText("VIEW-123456ABCDEF");
		Screens.top().findViewById(R.id.btnAdd).performClick();
		Screens.until(() -> fragment(AddDeviceResult.class) != null && Screens.text().contains("添加成功"));
		// Complete on the camera's result page is expected to lead back to the type grid, so
		// pickType runs again without reopening the scanner.
		Screens.top().findViewById(R.id.btnComplete).performClick();
		pickType("门锁");
		name("后门锁");
		// The lock needs no DID: naming alone reaches the result page.
		Screens.until(() -> fragment(AddDeviceResult.class) != null && Screens.text().contains("添加成功"));
		complete();
		Screens.until(() -> room("客厅").contains("门口摄像头") && room("客厅").contains("后门锁"));
	}

	@Test
	public void deletedDevicesLeaveTheirRoom() throws Exception {
		devicesTab();
		delete("客厅灯");
		// This deletion goes through a delete-device page in DetailActivity. The back end's device
		// press is only sent after 2 s and after BackEnd reports an open connection, so that there
		// is an app session to receive it.
		Screens.until(() -> Screens.top() instanceof DetailActivity && Screens.text().contains("删除设备"));
		Screens.pass(2000);
		Screens.until(() -> BackEnd.connections() > 0);
		BackEnd.pressDevice(1);
		Screens.until(() -> fragment(DelDeviceRelult.class) != null);
		assertTrue(Screens.text().contains("完成"));
		Screens.top().findViewById(R.id.back_view).performClick();
		Screens.waitFor(MainActivity.class);
		Screens.until(() -> !room("客厅").contains("客厅灯"));
		delete("走廊灯");
		// This device is deleted through a confirmation dialog instead. The test checks both the
		// list and that BackEnd no longer has a status for device 9, the record the replace test
		// also reads for 走廊灯.
		Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_del_devices) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_del_devices).performClick();
		Screens.until(() -> !room("客厅").contains("走廊灯") && BackEnd.deviceStatus(9) == null);
	}

	@Test
	public void failedDeviceIsReplacedAfterARepairFails() throws Exception {
		devicesTab();
		row("走廊灯").findViewById(R.id.bt_bad_devices).performClick();
		Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_try) != null);
		Dialog repair = ShadowDialog.getLatestDialog();
		// The report button stays disabled until a repair attempt has failed and 修复失败 has been
		// shown. Only then does it lead on to replacing the device.
		assertFalse(repair.findViewById(R.id.bt_report).isEnabled());
		repair.findViewById(R.id.bt_try).performClick();
		Screens.until(() -> ShadowToast.showedToast("修复失败"));
		assertTrue(repair.findViewById(R.id.bt_report).isEnabled());
		repair.findViewById(R.id.bt_report).performClick();
		Screens.until(() -> fragment(ReplaceDevCompleteFragment.class) != null);
		assertTrue(Screens.text().contains("替换成功"));
		// After the replacement, the test expects BackEnd to hold status "0" for device 9.
		assertEquals("0", BackEnd.deviceStatus(9));
	}

	/** From the main shell through the user centre to the system settings. */
	static void sysSet(MainActivity main) throws Exception {
		// The main shell's top-right button opens the user centre, and rll_uc_set there opens the
		// system settings.
		main.findViewById(R.id.top_right_btn).performClick();
		Screens.until(() -> Screens.top().findViewById(R.id.rll_uc_set) != null);
		Screens.top().findViewById(R.id.rll_uc_set).performClick();
		Screens.until(() -> fragment(SysSetFragment.class) != null);
	}

	/** The gateway row of that name on the gateway management screen. */
	static View gateway(String name) {
		// Reads the list on the top screen, so the gateway management screen must be showing. It
		// returns null when no gateway has that name. The row is rebuilt from the adapter on each
		// call, so it reflects the latest data.
		ListView list = (ListView) Screens.top().findViewById(R.id.gateway_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (name.equals(((Gateway) list.getAdapter().getItem(i)).getName())) return list.getAdapter().getView(i, null, list);
		return null;
	}

	static void confirm() throws Exception {
		// Clicks yes on the newest dialog that has one, waiting for it to appear.
		Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
	}

	@Test
	public void gatewaysAreRenamedAndAnOfflineOneDeleted() throws Exception {
		// The gateway is added before login so that it is in the list the app loads. The test
		// expects it to be marked [不在线].
		BackEnd.addGateway("0101011587650001", "车库网关", false);
		sysSet(StartTest.loginRemote());
		Screens.top().findViewById(R.id.tv_menu_sysset_gateway_manager).performClick();
		Screens.waitFor(ManageGatewayActivity.class);
		gateway("客厅网关").findViewById(R.id.edit).performClick();
		Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_gateway_name) != null);
		Dialog rename = ShadowDialog.getLatestDialog();
		((EditText) rename.findViewById(R.id.et_gateway_name)).setText("主网关");
		rename.findViewById(R.id.btn_gateway_right).performClick();
		// Waits for both the toast and the renamed row, because the list can refresh after the
		// toast.
		Screens.until(() -> ShadowToast.showedToast("修改成功") && gateway("主网关") != null);
		assertTrue(Screens.text(gateway("车库网关")).contains("[不在线]"));
		gateway("车库网关").findViewById(R.id.trash).performClick();
		confirm();
		Screens.until(() -> ShadowToast.showedToast("删除成功") && gateway("车库网关") == null);
		// The deletion must reach BackEnd's home XML, not only the list on screen.
		assertFalse(BackEnd.homeXml().contains("车库网关"));
	}

	@Test
	public void gatewayWithDevicesIsNotDeleted() throws Exception {
		// With this call the test expects the delete to be refused.
		BackEnd.addGateway("0101011587650001", "车库网关", false, 2);
		sysSet(StartTest.loginRemote());
		Screens.top().findViewById(R.id.tv_menu_sysset_gateway_manager).performClick();
		Screens.waitFor(ManageGatewayActivity.class);
		gateway("车库网关").findViewById(R.id.trash).performClick();
		confirm();
		// The refusal is shown in a dialog, not a toast, so its text is read from the dialog's
		// decor view once it is showing.
		Screens.until(() -> ShadowDialog.getLatestDialog().isShowing()
				&& Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该网关上有设备，无法删除"));
		assertTrue(BackEnd.homeXml().contains("车库网关"));
	}

	@Test
	public void gatewayJoinsTheWifiPickedFromItsScan() throws Exception {
		sysSet(StartTest.loginRemote());
		Screens.top().findViewById(R.id.tv_menu_sysset_cfg_net).performClick();
		// Waits for exactly two scanned networks. The assert that follows checks their order,
		// since Screens.text puts each shown text on its own line.
		Screens.until(() -> Screens.top().findViewById(R.id.list_wifi) != null
				&& ((ListView) Screens.top().findViewById(R.id.list_wifi)).getAdapter().getCount() == 2);
		ListView wifis = (ListView) Screens.top().findViewById(R.id.list_wifi);
		assertTrue(Screens.text().contains("HomeWiFi\nNeighbour-5G"));
		// Clicking row 0 opens the password dialog with that network's SSID filled in.
		wifis.performItemClick(wifis.getAdapter().getView(0, null, wifis), 0, 0);
		Dialog password = ShadowDialog.getLatestDialog();
		assertEquals("HomeWiFi", ((EditText) password.findViewById(R.id.edit_wifi_ssid)).getText().toString());
		((EditText) password.findViewById(R.id.edit_wifi_password)).setText("secret88");
		password.findViewById(R.id.bt_wifi_password_confirm).performClick();
		Screens.until(() -> ShadowToast.showedToast("配置成功，重启网关。"));
		// BackEnd records the SSID that the gateway was told to join.
		assertEquals("HomeWiFi", BackEnd.gatewayWifi());
	}

	@Test
	public void gatewayFirmwareIsCheckedAndUpgraded() throws Exception {
		sysSet(StartTest.loginRemote());
		Screens.top().findViewById(R.id.tv_menu_sysset_check_upgrade).performClick();
		// The first check finds nothing new. Raising BackEnd's firmware to 120 makes the second
		// check offer v120, and confirming it sets the gateway's version.
		Screens.until(() -> ShadowToast.showedToast("已经是最新版本！"));
		BackEnd.setFirmwareVersion(120);
		Screens.top().findViewById(R.id.tv_menu_sysset_check_upgrade).performClick();
		Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
		Dialog upgrade = ShadowDialog.getLatestDialog();
		assertTrue(Screens.text(upgrade.getWindow().getDecorView()).contains("网关检测出有新固件v120"));
		upgrade.findViewById(R.id.btnOk).performClick();
		Screens.until(() -> "120".equals(BackEnd.gatewayVersion()));
	}

	@Test
	public void pairingTimesOutAfterTwoCountdowns() throws Exception {
		// With this delay the test expects no pairing answer. The countdown shows, then the 重新匹配
		// prompt, then a 添加超时 result, and nothing is saved to the home.
		BackEnd.setPairDelay(-1);
		openScanner().handleResult(new Result("SS-PLUG-0001", null, null, BarcodeFormat.CODE_128));
		Screens.until(() -> fragment(AddDeviceFragment.class) != null);
		name("书房插座");
		Screens.until(() -> Screens.text().contains("剩余 19 秒"));
		Screens.until(() -> Screens.text().contains("重新匹配"));
		Screens.until(() -> fragment(AddDeviceResult.class) != null);
		assertTrue(Screens.text().contains("添加超时"));
		assertFalse(BackEnd.homeXml().contains("书房插座"));
	}

	@Test
	public void emptyNameIsRefused() throws Exception {
		openScanner().handleResult(new Result("SS-PLUG-0001", null, null, BarcodeFormat.CODE_128));
		Screens.until(() -> fragment(AddDeviceFragment.class) != null);
		// The empty name must be refused with a toast while the naming page stays open.
		name("");
		assertEquals("请给设备搞个名称撒~", ShadowToast.getTextOfLatestToast());
		assertTrue(Screens.text().contains("设备命名"));
	}
}
