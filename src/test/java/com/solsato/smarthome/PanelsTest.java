/*
 * Drives the app's device panels through their own views under Robolectric and checks each result
 * in the test backend's stored values, the screen text and toasts. Most tests start with tapRow,
 * which logs in, opens the devices tab, finds the device's row by name through devicesList and
 * rowOf, and clicks one of its buttons; openPanel then waits for the DetailActivity that opens.
 * Each step is followed by Screens.until, which waits for the backend value and the screen to
 * agree, so the next step runs against the updated state. Dialogs are reached by fragment tag,
 * rows by their text, and seek bars and ripple views by calling their listeners directly.
 */
package com.solsato.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import backend.BackEnd;

import com.andexert.library.RippleView;
import com.solsato.domain.BaseDevice;
import com.solsato.smarthome.activity.ActivityACConfig;
import com.solsato.smarthome.activity.ActivityDCRDevices;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.smarthome.audio.AudioScanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Device panels opened from the devices tab: air conditioner, TV by IR, door lock, music module. */
public class PanelsTest extends AppTest {

	// ---- air conditioner ----

	@Test
	public void airConditionerPowerModeFanTemperature() throws Exception {
		// Power and mode are both read back from value 22 of device 7, and fan speed from value
		// 21. Each wait also checks the panel text, so the next step starts from a refreshed
		// panel.
		DetailActivity panel = openPanel("卧室空调", R.id.bt_ac_control);
		panel.findViewById(R.id.ac_open_status_btn).performClick();
		Screens.until(() -> "Resume".equals(BackEnd.deviceValue(7, 22)) && Screens.text().contains("打开"));
		panel.findViewById(R.id.ac_mode_status_btn).performClick();
		pick((ListView) dialog("modeListDialogFragment").getView().findViewById(R.id.mode_listview), "制冷");
		Screens.until(() -> "CoolOn".equals(BackEnd.deviceValue(7, 22)) && Screens.text().contains("制冷"));
		panel.findViewById(R.id.ac_fansmode_status_btn).performClick();
		pick((ListView) dialog("fansDialogFragment").getView().findViewById(R.id.mode_listview), "高速");
		Screens.until(() -> "High".equals(BackEnd.deviceValue(7, 21)));
		// The test expects progress 8 to reach the backend as 24 and to show as 24℃. Only the
		// release callback in drag sends it.
		drag((SeekBar) panel.findViewById(R.id.ac_temp_seekbar), 8);
		Screens.until(() -> "24".equals(BackEnd.deviceValue(7, 27)) && Screens.text().contains("24℃"));
	}

	@Test
	public void temperatureStopsAtItsBounds() throws Exception {
		DetailActivity panel = openPanel("卧室空调", R.id.bt_ac_control);
		panel.findViewById(R.id.ac_open_status_btn).performClick();
		// Waiting for 26℃ makes sure the panel shows its loaded temperature before the bar is
		// moved.
		Screens.until(() -> Screens.text().contains("26℃"));
		SeekBar temperature = (SeekBar) panel.findViewById(R.id.ac_temp_seekbar);
		// 40 and -5 lie outside the bar's range, so setProgress clamps them; the test expects the
		// two ends to be sent as 30 and 16.
		drag(temperature, 40);
		Screens.until(() -> "30".equals(BackEnd.deviceValue(7, 27)) && Screens.text().contains("30℃"));
		drag(temperature, -5);
		Screens.until(() -> "16".equals(BackEnd.deviceValue(7, 27)) && Screens.text().contains("16℃"));
	}

	/** The AC as the action of a device trigger: its scene settings dialog (ACSceneConfigDialogFragment). */
	@Test
	public void airConditionerActionOfATrigger() throws Exception {
		// The trigger screen is reached through the manage tab's third page, its top-bar add
		// button, and then the devices kind in the type dialog.
		MainActivity main = StartTest.loginRemote();
		main.findViewById(R.id.rb_manage).performClick();
		Screens.pass(500);
		((ViewPager) main.findViewById(R.id.info_viewpager)).setCurrentItem(2); // 联动
		Screens.pass(500);
		main.findViewById(R.id.rv_topbar_right_button).performClick();
		dialog("devicesChainReactionType").getView().findViewById(R.id.dcr_type_devices_button).performClick();
		ListView devices = (ListView) Screens.waitFor(ActivityDCRDevices.class).findViewById(R.id.a_vdcrd_lv_devices);
		// rowOf builds the row fresh, so this button text is what the adapter shows for the AC's
		// current action before any setting.
		assertEquals("关闭", Screens.text(rowOf(devices, "卧室空调").findViewById(R.id.add_scene_config_condition_button)).trim());
		rowOf(devices, "卧室空调").findViewById(R.id.add_scene_config_condition_button).performClick();
		View config = dialog("audioSourceDialog").getView();
		Screens.pass(200);
		tap(config.findViewById(R.id.tv_scene_ac_mode)); // the mode row, its spinner left at the first mode
		config.findViewById(R.id.btn_tip_dbtn_submit).performClick();
		// After the dialog is submitted, a newly built row must read the chosen mode.
		Screens.until(() -> Screens.text(rowOf(devices, "卧室空调").findViewById(R.id.add_scene_config_condition_button)).trim().equals("模式：自动"));
	}

	// ---- air conditioner setup ----

	@Test
	public void airConditionerSetupByModelCodeOrLearning() throws Exception {
		// ripple calls the top bar's completion listener at once, and that listener opens the
		// setup screen.
		ripple(openPanel("卧室空调", R.id.bt_ac_control).findViewById(R.id.rv_topbar_add));
		ActivityACConfig setup = Screens.waitFor(ActivityACConfig.class);
		ListView brands = (ListView) setup.findViewById(R.id.gv_ac_brand);
		Screens.until(() -> brands.getAdapter() != null);
		// Clicks position 3 with no row view. The list then shows that brand's models, which the
		// title confirms.
		brands.performItemClick(null, 3, 3); // gree
		Screens.until(() -> Screens.text().contains("格力-选择型号"));
		pick((ListView) setup.findViewById(R.id.gv_ac_brand), "格力 型号A");
		// Choosing a model stores its code for device 7 in the backend, and a success dialog
		// follows.
		Screens.until(() -> "201".equals(BackEnd.irCode(7)));
		DialogFragment done = dialog("confSuccessFragment");
		assertTrue(Screens.text(done.getView()).contains("指示灯闪烁1次表示配置成功"));
		done.getView().findViewById(R.id.btn_close).performClick();
		// Back returns from the model list to the brand list. There row 4 is built by the adapter
		// and its title tapped to start learning, after which the backend holds 000.
		setup.onBackPressed();
		Screens.until(() -> Screens.text().contains("其他品牌"));
		ListView list = (ListView) setup.findViewById(R.id.gv_ac_brand);
		list.getAdapter().getView(4, null, list).findViewById(R.id.tv_title).performClick();
		Screens.until(() -> "000".equals(BackEnd.irCode(7)) && Screens.text().contains("红外配置"));
		setup.findViewById(R.id.ac_learn_open_btn).performClick();
		// Each learn button asks for confirmation. Learned keys build up as a comma list, so the
		// second one is expected to give "1,32".
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		Screens.until(() -> "1".equals(BackEnd.irKeys(7)));
		setup.findViewById(R.id.ac_learn_dry_btn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		Screens.until(() -> "1,32".equals(BackEnd.irKeys(7)));
	}

	// ---- TV by IR ----

	@Test
	public void tvOffAndLearnKeys() throws Exception {
		// The TV's button opens a dialog tagged tvcontrol, not a screen.
		tapRow("客厅电视", R.id.bt_ac_control);
		DialogFragment tv = dialog("tvcontrol");
		tv.getView().findViewById(R.id.btn_tv_on).performClick();
		// The test expects btn_tv_on to leave value 22 of device 12 at Off and to show the
		// operation-success toast.
		Screens.until(() -> "Off".equals(BackEnd.deviceValue(12, 22)) && ShadowToast.showedToast("操作成功"));
		// Confirm opens the IR setup screen; learning the 音量+ key should then record key 2 for
		// device 12.
		tv.getView().findViewById(R.id.btn_confirm).performClick();
		DetailActivity config = Screens.waitFor(DetailActivity.class);
		Screens.until(() -> "000".equals(BackEnd.irCode(12)) && Screens.text().contains("电视红外配置"));
		pick((ListView) config.findViewById(R.id.gv_ac_brand), "音量+");
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_learn_coding_confirm).performClick();
		Screens.until(() -> "2".equals(BackEnd.irKeys(12)));
	}

	// ---- door lock ----

	@Test
	public void doorLockUnlockLockNewUserAndLeave() throws Exception {
		DetailActivity panel = openPanel("门锁", R.id.bt_camera_control);
		// The panel must have bound its connection service, and the backend must report the lock
		// in use, before the open button is tapped.
		Screens.until(() -> BackEnd.USER.equals(BackEnd.lockControl()) && panel.getConnService() != null);
		panel.findViewById(R.id.lock_controll_open).performClick();
		Screens.until(() -> "1".equals(BackEnd.virtualValue(1, 55)) && ShadowToast.showedToast("开锁成功"));
		// The close button is enabled only after the open result comes in, so the test waits for
		// it before clicking.
		Screens.until(() -> panel.findViewById(R.id.lock_controll_close).isEnabled());
		panel.findViewById(R.id.lock_controll_close).performClick();
		Screens.until(() -> "0".equals(BackEnd.virtualValue(1, 55)) && ShadowToast.showedToast("关锁成功"));
		// The top-bar add opens the new-user screen. Its button writes 3 to value 55 and returns
		// to the lock panel.
		panel.findViewById(R.id.tv_topbar_add).performClick();
		Screens.until(() -> Screens.top() != panel);
		DetailActivity config = Screens.waitFor(DetailActivity.class);
		Screens.until(() -> Screens.text().contains("新用户配置"));
		config.findViewById(R.id.lock_config_btn).performClick();
		Screens.until(() -> "3".equals(BackEnd.virtualValue(1, 55)) && Screens.top() == panel);
		// Leaving the panel is expected to clear the backend's lock control.
		panel.findViewById(R.id.ripple_topbar_back).performClick();
		Screens.until(() -> BackEnd.lockControl() == null && !(Screens.top() instanceof DetailActivity));
	}

	@Test
	public void refusedLockCommandShowsNoSuccess() throws Exception {
		DetailActivity panel = openPanel("门锁", R.id.bt_camera_control);
		Screens.until(() -> panel.getConnService() != null && Screens.text().contains("门锁"));
		// The backend goes offline only after the panel is ready, so the open command is refused.
		BackEnd.setOffline(true);
		View open = panel.findViewById(R.id.lock_controll_open);
		open.performClick();
		// The button is disabled right after the tap and enabled again once the command ends. The
		// lock value stays unchanged and no success toast appears.
		assertTrue(!open.isEnabled());
		Screens.until(() -> open.isEnabled());
		Screens.pass(500);
		assertEquals("0", BackEnd.virtualValue(1, 55));
		assertTrue(!"开锁成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	// ---- music module ----

	@Test
	public void musicPlayTrackSeekVolume() throws Exception {
		DetailActivity page = openMusic();
		// The seeded source lists three tracks.
		assertEquals(3, tracks(page).getAdapter().getCount());
		page.findViewById(R.id.playButton).performClick();
		Screens.until(() -> "1".equals(BackEnd.virtualValue(3, 46)));
		page.findViewById(R.id.nextButton).performClick();
		Screens.until(() -> "2".equals(BackEnd.virtualValue(3, 48)));
		page.findViewById(R.id.preButton).performClick();
		Screens.until(() -> "1".equals(BackEnd.virtualValue(3, 48)));
		SeekBar position = (SeekBar) page.findViewById(R.id.audio_seekBar);
		// Start, set and stop mirror a finger drag, so the page sends the new position on release.
		shadowOf(position).getOnSeekBarChangeListener().onStartTrackingTouch(position);
		position.setProgress(120000);
		shadowOf(position).getOnSeekBarChangeListener().onStopTrackingTouch(position);
		Screens.until(() -> "120000".equals(BackEnd.virtualValue(3, 47)));
		page.findViewById(R.id.volumeButton).performClick();
		((SeekBar) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.seekBar3)).setProgress(20);
		Screens.until(() -> "20".equals(BackEnd.virtualValue(3, 44)));
		// Next and previous moved value 48 to 2 and back to 1; picking this title is expected to
		// set it to 3.
		pick(tracks(page), "Yesterday");
		Screens.until(() -> "3".equals(BackEnd.virtualValue(3, 48)));
	}

	@Test
	public void musicSettingsSourceDeviceRename() throws Exception {
		DetailActivity page = openMusic();
		// Each tap on the effect or order row is expected to change that setting both in the
		// backend and in the dialog's text.
		page.findViewById(R.id.moreButton).performClick();
		DialogFragment more = dialog("moreDialog");
		more.getView().findViewById(R.id.rl_audio_effect).performClick();
		Screens.until(() -> "1".equals(BackEnd.virtualValue(3, 45)) && Screens.text(more.getView()).contains("古典"));
		more.getView().findViewById(R.id.rl_audio_order).performClick();
		Screens.until(() -> "1".equals(BackEnd.virtualValue(3, 43)) && Screens.text(more.getView()).contains("随机播放"));
		more.getView().findViewById(R.id.item_audio_dismiss).performClick();
		// menu reaches each audio dialog through the top-bar popup. Switching to USB sets value 42
		// to 2 and reloads the list with two tracks.
		menu(page, R.id.audio_select_sources);
		ListView sources = (ListView) dialog("audioSourceDialog").getView().findViewById(R.id.lv_audio_source);
		Screens.until(() -> sources.getAdapter() != null);
		pick(sources, "USB");
		Screens.until(() -> "2".equals(BackEnd.virtualValue(3, 42)) && tracks(page).getAdapter().getCount() == 2);
		menu(page, R.id.audio_more_device);
		ListView devices = (ListView) dialog("audioDeviceDialog").getView().findViewById(R.id.lv_audio_device);
		Screens.until(() -> devices.getAdapter() != null);
		pick(devices, "卧室音箱");
		// Choosing another speaker stores its address as value 41.
		Screens.until(() -> "00:11:22:33:44:66".equals(BackEnd.virtualValue(3, 41)));
		menu(page, R.id.audio_rename_device);
		View rename = dialog("audioDeviceRenameDialog").getView();
		((EditText) rename.findViewById(R.id.audio_devices_devicesname)).setText("书房音箱");
		// A rename is expected to be stored, confirmed by a toast, and then shown on the page.
		rename.findViewById(R.id.btn_audio_device_submit).performClick();
		Screens.until(() -> "书房音箱".equals(BackEnd.virtualValue(3, 49)) && ShadowToast.showedToast("修改成功"));
		Screens.until(() -> Screens.text().contains("书房音箱"));
	}

	@Test
	public void sourceWithoutTracksShowsEmptyList() throws Exception {
		DetailActivity page = openMusic();
		page.findViewById(R.id.moreButton).performClick();
		dialog("moreDialog").getView().findViewById(R.id.rl_audio_type).performClick(); // LOCAL to SD, which holds no music
		// The page is expected to show the no-music tip, hide the track list and toast the
		// matching message.
		Screens.until(() -> "1".equals(BackEnd.virtualValue(3, 42)) && page.findViewById(R.id.tv_audio_no_tip).isShown());
		assertEquals("未找到音乐，请检查音乐设备", ShadowToast.getTextOfLatestToast());
		assertTrue(!tracks(page).isShown());
	}

	@Test
	public void addMusicModule() throws Exception {
		// The scan screen is left through its no-barcode link, which leads to a grid of device
		// kinds.
		AddDevicesTest.openScanner();
		tap("没有条形码？");
		// item searches grid cells built by the adapter, so the wanted kind is found even if the
		// grid has not laid it out.
		Screens.until(() -> item("音乐设备") != null);
		tap(item("音乐设备"));
		Screens.waitFor(AudioScanActivity.class);
		Screens.until(() -> Screens.text().contains("音乐设备添加成功"));
		// The new module must appear in the home XML with the expected name and its address
		// element.
		assertTrue(BackEnd.homeXml().contains("n=\"卧室音箱\" r=\"1\" t=\"40\"><C cid=\"41\" v=\"00:11:22:33:44:66\"/>"));
	}

	// ---- how the user gets there and taps ----

	/** Logs in, opens the devices tab and taps the control button on the device's row. */
	static void tapRow(String name, int button) throws Exception {
		// The login result is used only to reach the devices tab's radio button.
		StartTest.loginRemote().findViewById(R.id.rb_device).performClick();
		// Polls because row returns null until some devices list in the window holds the name.
		Screens.until(() -> row(name) != null);
		row(name).findViewById(button).performClick();
	}

	static DetailActivity openPanel(String name, int button) throws Exception {
		// The button must open a DetailActivity. Tests whose button opens a dialog call tapRow
		// instead.
		tapRow(name, button);
		return Screens.waitFor(DetailActivity.class);
	}

	/** The music page, its track list loaded. */
	static DetailActivity openMusic() throws Exception {
		DetailActivity page = openPanel("音乐模块", R.id.bt_camera_control);
		// The null check keeps the count call from failing while the adapter is unset, and tests
		// count and pick tracks right after.
		Screens.until(() -> tracks(page).getAdapter() != null && tracks(page).getAdapter().getCount() > 0);
		return page;
	}

	static ListView tracks(DetailActivity page) {
		// Looked up on each call, so callers always see the list as it is now.
		return (ListView) page.findViewById(R.id.audioListView);
	}

	/** Opens the music page's top-bar menu and taps the item. */
	static void menu(DetailActivity page, int item) throws Exception {
		// Takes the latest popup the application has shown, so it must run right after the ripple
		// opens the menu.
		ripple(page.findViewById(R.id.rv_topbar_add));
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
	}

	/** The row the devices tab shows for the device of that name (its lists lay out few rows here). */
	static View row(String name) {
		// Searches the whole top window, because the tab holds more than one devices list.
		ListView list = devicesList(Screens.top().getWindow().getDecorView(), name);
		return list == null ? null : rowOf(list, name);
	}

	static ListView devicesList(View v, String name) {
		// A list counts only if its adapter is set and one of its items, cast to BaseDevice, has
		// exactly this name.
		if (v instanceof ListView && v.getId() == R.id.lv_devices && ((ListView) v).getAdapter() != null) {
			Adapter a = ((ListView) v).getAdapter();
			for (int i = 0; i < a.getCount(); i++)
				if (name.equals(((BaseDevice) a.getItem(i)).getName())) return (ListView) v;
		}
		// Searches children depth-first in order, and the first matching list wins.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ListView l = devicesList(((ViewGroup) v).getChildAt(i), name);
				if (l != null) return l;
			}
		return null;
	}

	/** The row a list of devices shows for the device of that name. */
	static View rowOf(ListView list, String name) {
		// Builds a new row view with a null convertView instead of reading on-screen children,
		// which the list lays out only in part here. The returned row is not attached to the list.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (name.equals(((BaseDevice) list.getAdapter().getItem(i)).getName())) return list.getAdapter().getView(i, null, list);
		// A missing device fails the test at once instead of returning null.
		throw new AssertionError("no row " + name);
	}

	/** A tap on a ripple view: its listener runs when the ripple has played. */
	static void ripple(View v) throws Exception {
		// The listener normally runs after the ripple animation is drawn, and the host draws no
		// frames. Reading the private field and calling the listener skips the animation. The view
		// must be a RippleView with a listener set, or the cast or the call throws.
		java.lang.reflect.Field f = RippleView.class.getDeclaredField("onCompletionListener");
		f.setAccessible(true);
		((RippleView.OnRippleCompleteListener) f.get(v)).onComplete((RippleView) v);
	}

	/** The dialog fragment shown under the tag, once it has its view. */
	static DialogFragment dialog(String tag) throws Exception {
		// Waits until the fragment exists and has made its view, because callers go straight to
		// getView(). The lookup is repeated after the wait because until returns no value, and the
		// dialog must belong to the current top activity.
		Screens.until(() -> {
			DialogFragment d = (DialogFragment) ((FragmentActivity) Screens.top()).getSupportFragmentManager().findFragmentByTag(tag);
			return d != null && d.getView() != null;
		});
		return (DialogFragment) ((FragmentActivity) Screens.top()).getSupportFragmentManager().findFragmentByTag(tag);
	}

	/** Taps the list row showing the text. */
	static void pick(ListView list, String text) {
		// Takes the first row whose text contains the given text. It passes a freshly built row,
		// with an id equal to the position.
		Adapter a = list.getAdapter();
		for (int i = 0; i < a.getCount(); i++)
			if (Screens.text(a.getView(i, null, list)).contains(text)) {
				list.performItemClick(a.getView(i, null, list), i, i);
				return;
			}
		throw new AssertionError("no row " + text);
	}

	/** Drags the bar to the progress and lets go. */
	static void drag(SeekBar bar, int progress) {
		// setProgress alone does not call the release callback, so it is called next, as when a
		// finger lifts.
		bar.setProgress(progress);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	/** Taps the view showing the text, or the nearest clickable view around it. */
	static void tap(String text) throws Exception {
		// Polls until the text appears anywhere in the top window, then searches again to get the
		// view.
		Screens.until(() -> find(Screens.top().getWindow().getDecorView(), text) != null);
		tap(find(Screens.top().getWindow().getDecorView(), text));
	}

	static void tap(View v) {
		while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
		v.performClick();
	}

	/** The text on the grid item showing it (the grid here lays out only its first rows), or null. */
	static View item(String text) {
		// Uses the first GridView found. Its cells are built by the adapter, so items the grid has
		// not laid out are searched too.
		AbsListView grid = grid(Screens.top().getWindow().getDecorView());
		for (int i = 0; grid != null && grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
			// The match sits inside a detached cell, so tap clicks it or its cell rather than
			// climbing into the grid.
			View found = find(grid.getAdapter().getView(i, null, grid), text);
			if (found != null) return found;
		}
		return null;
	}

	static AbsListView grid(View v) {
		// Returns the first GridView in depth-first child order, nested ones included.
		if (v instanceof GridView) return (AbsListView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				AbsListView g = grid(((ViewGroup) v).getChildAt(i));
				if (g != null) return g;
			}
		return null;
	}

	static View find(View view, String text) {
		// Invisible or gone views are skipped with their whole subtree, so hidden text never
		// matches.
		if (view.getVisibility() != View.VISIBLE) return null;
		// The whole text must equal the given one, where pick only needs it to be contained.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) return found;
			}
		return null;
	}
}
