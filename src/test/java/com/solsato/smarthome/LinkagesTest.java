package com.solsato.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import backend.BackEnd;

import com.solsato.service.DeviceStatusReceiver;
import com.solsato.smarthome.activity.ActivityDCRDevices;
import com.solsato.smarthome.activity.ActivityDCRScene;
import com.solsato.smarthome.activity.ChainReactionDetailActivity;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.anfang.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/** Chain reactions (device triggers) and linkage rules, on the manage tab's linkage page. */
@Config(qualifiers = "w360dp-h800dp")
public class LinkagesTest extends AppTest {

	/** A save leaves this flag of the status receiver set; a new app process would start without it. */
	@After
	public void clearPendingSave() {
		DeviceStatusReceiver.linkSavePending = false;
	}

	/** Logs in and opens the manage tab's linkage page: chain reactions above, linkage rules below. */
	static MainActivity linkagePage() throws Exception {
		MainActivity main = StartTest.loginRemote();
		main.findViewById(R.id.rb_manage).performClick();
		Screens.pass(300);
		((ViewPager) main.findViewById(R.id.info_viewpager)).setCurrentItem(2);
		Screens.until(() -> main.findViewById(R.id.linkage_list) != null
				&& ((ListView) main.findViewById(R.id.linkage_list)).getChildCount() > 0);
		return main;
	}

	static void tap(View v) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
	}

	/** Taps a RippleView and draws its ripple to the end, when it reports the tap (the host draws no frames). */
	static void ripple(View rippleView) {
		tap(rippleView);
		Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, rippleView.getWidth()), Math.max(1, rippleView.getHeight()),
				Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 100; i++) {
			rippleView.draw(canvas);
		}
	}

	/** The view of the top screen's last fragment (sub-screens are added over each other). */
	static View screen() {
		List<Fragment> fragments = ((FragmentActivity) Screens.top()).getSupportFragmentManager().getFragments();
		return fragments.get(fragments.size() - 1).getView();
	}

	/** The list in the top sub-screen, or in a DialogPlus over the screen. */
	static ListView list(int id) {
		View list = screen().findViewById(id);
		return (ListView) (list != null ? list : last(id));
	}

	static int row(ListView list, String text) {
		for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
			if (Screens.text(list.getAdapter().getView(i, null, list)).contains(text)) {
				return i;
			}
		}
		return -1;
	}

	/** The row of the list showing the given text, as drawn now (the list is scrolled to it). */
	static View shown(ListView list, String text) throws Exception {
		int at = row(list, text);
		list.setSelection(at);
		Screens.pass(200);
		return list.getChildAt(at - list.getFirstVisiblePosition());
	}

	/** Taps the row of a list on the top screen that shows the given text. */
	static void clickRow(int listId, String text) throws Exception {
		Screens.until(() -> row(list(listId), text) >= 0);
		ListView list = list(listId);
		int at = row(list, text);
		list.performItemClick(shown(list, text), at, list.getItemIdAtPosition(at));
		Screens.pass(200);
	}

	/** Opens a MySpinner and picks the entry with the given text. */
	static void spin(int id, String item) throws Exception {
		Screens.top().findViewById(id).performClick();
		Screens.pass(200);
		ListView popup = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.popup_list);
		for (int i = 0; i < popup.getAdapter().getCount(); i++) {
			if (item.equals(popup.getAdapter().getItem(i))) {
				popup.performItemClick(popup.getAdapter().getView(i, null, popup), i, i);
				Screens.pass(200);
				return;
			}
		}
		throw new AssertionError(item + " not offered");
	}

	static void pickTime(int id, int hour, int minute) throws Exception {
		screen().findViewById(id).performClick();
		Screens.until(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog && ShadowDialog.getLatestDialog().isShowing());
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.pass(200);
	}

	/** Answers yes in the confirm dialog. */
	static void confirm() throws Exception {
		Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
	}

	/** Taps an add button of the linkage page and picks the kind of chain reaction (to devices or to a scene). */
	static void newReaction(MainActivity main, int addButton, int kind) throws Exception {
		main.findViewById(addButton).performClick();
		Screens.until(() -> main.getSupportFragmentManager().findFragmentByTag("devicesChainReactionType") != null);
		Screens.pass(200);
		((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("devicesChainReactionType")).getDialog()
				.findViewById(kind).performClick();
	}

	static void toast(String text) throws Exception {
		Screens.until(() -> ShadowToast.showedToast(text));
	}

	/** The gateway's elements of a tag (TRIG, LINK, CONDI...) as it holds them now. */
	static NodeList home(String tag) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(BackEnd.homeXml()))).getElementsByTagName(tag);
	}

	static Element link(String name) throws Exception {
		NodeList links = home("LINK");
		for (int i = 0; i < links.getLength(); i++) {
			if (name.equals(((Element) links.item(i)).getAttribute("name"))) {
				return (Element) links.item(i);
			}
		}
		return null;
	}

	/** The last view with the id on the top screen: the one in a DialogPlus shown over it. */
	static View last(int id) {
		return last(Screens.top().getWindow().getDecorView(), id);
	}

	private static View last(View view, int id) {
		View found = view.getId() == id ? view : null;
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				View inner = last(((android.view.ViewGroup) view).getChildAt(i), id);
				found = inner != null ? inner : found;
			}
		}
		return found;
	}

	static int drawable(View image) {
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	/** On a linkage screen, adds a condition: the device, then its trigger (with a value for those that take one). */
	static void addCondition(DetailActivity linkage, String device, String trigger, String value) throws Exception {
		linkage.findViewById(R.id.add_linkage_condition_layout).performClick();
		Screens.until(() -> Screens.top() != linkage);
		clickRow(R.id.master_linkage_device, device);
		clickRow(R.id.condition_listview, trigger);
		if (value != null) {
			shown(list(R.id.condition_listview), trigger).findViewById(R.id.tv_condition_content).performClick();
			Screens.until(() -> ((FragmentActivity) Screens.top()).getSupportFragmentManager().findFragmentByTag("valueDialog") != null);
			Screens.pass(600);
			DialogFragment dialog = (DialogFragment) ((FragmentActivity) Screens.top()).getSupportFragmentManager()
					.findFragmentByTag("valueDialog");
			((EditText) dialog.getDialog().findViewById(R.id.et_energyset)).setText(value);
			dialog.getDialog().findViewById(R.id.btn_energyset_submit).performClick();
			Screens.pass(200);
		}
		ripple(screen().findViewById(R.id.rv_topbar_add));
		Screens.until(() -> Screens.top() == linkage);
	}

	/** Picks in one of the linkage screen's DialogPlus menus (condition mode or target kind). */
	static void choose(DetailActivity linkage, int button, String item) throws Exception {
		linkage.findViewById(button).performClick();
		Screens.pass(200);
		clickRow(R.id.item_regist_select_listview, item);
	}

	@Test
	public void chainReactionsListToggleDetailAddDelete() throws Exception {
		MainActivity main = linkagePage();
		ListView triggers = (ListView) main.findViewById(R.id.dev_list);
		assertTrue(Screens.text(triggers).contains("门磁"));

		// toggle: the gateway turns the trigger off and the switch follows
		shown(triggers, "门磁").findViewById(R.id.iv_dcr_switch).performClick();
		Screens.until(() -> "9,0".equals(((Element) home("TRIG").item(0)).getAttribute("vFlag")));
		Screens.until(() -> drawable(shown(triggers, "门磁").findViewById(R.id.iv_dcr_switch)) == R.drawable.toggle_off);

		// detail, and delete from it
		triggers.performItemClick(shown(triggers, "门磁"), 0, 0);
		Screens.waitFor(ChainReactionDetailActivity.class);
		assertTrue(Screens.text().contains("门磁设防时被触发"));
		assertTrue(Screens.text().contains("触发\"回家\"场景"));
		Screens.top().findViewById(R.id.btn_chainreaction_del).performClick();
		confirm();
		Screens.waitFor(MainActivity.class);
		Screens.until(() -> home("TRIG").getLength() == 0 && triggers.getAdapter().getCount() == 0
				&& main.findViewById(R.id.dev_list_empty).isShown());

		// device to device: the light switched on moves the curtain; a target is required
		newReaction(main, R.id.addLiandong, R.id.dcr_type_devices_button);
		Screens.waitFor(ActivityDCRDevices.class);
		spin(R.id.a_vdcrd_ms_device, "客厅：客厅灯");
		spin(R.id.a_vdcrd_ms_option, "开");
		Screens.top().findViewById(R.id.tv_add).performClick();
		toast("请别逗我，选择完再提交。");
		shown((ListView) Screens.top().findViewById(R.id.a_vdcrd_lv_devices), "客厅窗帘").findViewById(R.id.cb_scene_name).performClick();
		Screens.top().findViewById(R.id.tv_add).performClick();
		Screens.waitFor(MainActivity.class);
		Screens.until(() -> triggers.getAdapter().getCount() == 1);
		Element trig = (Element) home("TRIG").item(0);
		assertEquals("1:3:1:3", trig.getAttribute("did") + ":" + trig.getAttribute("cid") + ":" + trig.getAttribute("v") + ":"
				+ trig.getAttribute("ids"));

		// device to scene, from the manage tab's add button: the armed door sensor runs 离家
		newReaction(main, R.id.rv_topbar_right_button, R.id.dcr_type_scene_button);
		Screens.waitFor(ActivityDCRScene.class);
		spin(R.id.ms_device_type, "客厅：门磁");
		spin(R.id.ms_compare_type, "设防时被触发");
		shown((ListView) Screens.top().findViewById(R.id.lv_devices), "离家").findViewById(R.id.cb_scene_name_add).performClick();
		Screens.top().findViewById(R.id.tv_add).performClick();
		Screens.waitFor(MainActivity.class);
		Screens.until(() -> triggers.getAdapter().getCount() == 2);
		assertEquals("2", ((Element) home("TRIG").item(1)).getAttribute("grid"));

		// delete from the list: long press, delete, confirm
		View light = shown(triggers, "客厅灯");
		triggers.getOnItemLongClickListener().onItemLongClick(triggers, light, row(triggers, "客厅灯"), 0);
		Screens.pass(200);
		last(R.id.btn_delete).performClick();
		confirm();
		toast("删除成功");
		Screens.until(() -> triggers.getAdapter().getCount() == 1 && !Screens.text(triggers).contains("客厅灯"));
		assertEquals("5", ((Element) home("TRIG").item(0)).getAttribute("did"));
	}

	/** Device to scene on a threshold: the bedroom above 27 ℃ runs 回家. */
	@Test
	public void sceneReactionOnATemperatureThreshold() throws Exception {
		MainActivity main = linkagePage();
		newReaction(main, R.id.addLiandong, R.id.dcr_type_scene_button);
		Screens.waitFor(ActivityDCRScene.class);
		spin(R.id.ms_device_type, "卧室：温度");
		shown((ListView) Screens.top().findViewById(R.id.lv_devices), "回家").findViewById(R.id.cb_scene_name_add).performClick();
		Screens.top().findViewById(R.id.tv_add).performClick();
		toast("请别逗我，选择完再提交。");
		spin(R.id.ms_compare, "高于");
		((EditText) Screens.top().findViewById(R.id.et_threshold)).setText("27");
		Screens.top().findViewById(R.id.tv_add).performClick();
		Screens.waitFor(MainActivity.class);
		Screens.until(() -> home("TRIG").getLength() == 2);
		Element trig = (Element) home("TRIG").item(1);
		assertEquals("9:27:-1,1", trig.getAttribute("cid") + ":" + trig.getAttribute("v") + ":" + trig.getAttribute("vFlag"));
	}

	@Test
	public void linkageRulesListToggleEditDelete() throws Exception {
		MainActivity main = linkagePage();
		ListView rules = (ListView) main.findViewById(R.id.linkage_list);
		assertTrue(Screens.text(rules).contains("高温离家"));

		// toggle off
		shown(rules, "高温离家").findViewById(R.id.linkage_list_item_btn).performClick();
		toast("设置成功");
		assertEquals("0", link("高温离家").getAttribute("vFlag"));
		Screens.until(() -> drawable(shown(rules, "高温离家").findViewById(R.id.linkage_list_item_btn)) == R.drawable.switch_close_icon);

		// edit: the rule comes back as saved (any condition, scene 离家)
		rules.performItemClick(shown(rules, "高温离家"), 0, 0);
		DetailActivity edit = Screens.waitFor(DetailActivity.class);
		Screens.pass(300);
		assertTrue(Screens.text().contains("满足任一条件"));
		assertTrue(Screens.text().contains("温度高于30℃"));
		assertTrue(Screens.text().contains("离家"));
		// a second condition, all of them, hours across midnight without Sunday, the light as target
		addCondition(edit, "门磁", "设防时被触发", null);
		choose(edit, R.id.add_linkage_select_codition, "满足所有条件");
		edit.findViewById(R.id.linkage_time_range_layout).performClick();
		Screens.until(() -> Screens.top() != edit);
		Screens.pass(300);
		pickTime(R.id.linkage_range_start_layout, 22, 0);
		pickTime(R.id.linkage_range_end_layout, 6, 0);
		screen().findViewById(R.id.linkage_dayofweeks_0).performClick();
		ripple(screen().findViewById(R.id.rv_topbar_add));
		Screens.until(() -> Screens.top() == edit);
		assertTrue(Screens.text().contains("22:00~06:00"));
		assertTrue(Screens.text().contains("周一,二,三,四,五,六"));
		choose(edit, R.id.add_linkage_select_slave, "执行设备");
		edit.findViewById(R.id.slave_linkage_select_now).performClick();
		Screens.until(() -> Screens.top() != edit);
		// the picker clears the AC's settings on its own copy only
		assertEquals("Auto", ((MyApplication) RuntimeEnvironment.getApplication()).getRequestData()
				.getCurrentPropertyInfoEntity().getSWLuupDevice(7).getFanmode());
		clickRow(R.id.slave_linkage_device, "客厅灯");
		ripple(screen().findViewById(R.id.rv_topbar_add));
		Screens.until(() -> Screens.top() == edit);
		ripple(edit.findViewById(R.id.rv_topbar_add));
		Screens.waitFor(MainActivity.class);
		Element rule = link("高温离家");
		assertEquals("22:00:00~06:00:00 0,1,1,1,1,1,1 type 0", rule.getAttribute("stime") + "~" + rule.getAttribute("etime") + " "
				+ rule.getAttribute("day") + " type " + rule.getAttribute("type"));
		assertEquals(2, rule.getElementsByTagName("CONDI").getLength());
		Screens.until(() -> row(rules, "高温离家") >= 0);

		// delete: long press, delete, confirm
		rules.getOnItemLongClickListener().onItemLongClick(rules, shown(rules, "高温离家"), 0, 0);
		Screens.pass(200);
		last(R.id.dialog_delete).performClick();
		confirm();
		toast("删除成功");
		Screens.until(() -> rules.getAdapter().getCount() == 0);
		assertEquals(0, home("LINK").getLength());
	}

	/**
	 * A new rule is saved only with a condition and a target; a scene target is sent as sc_id, and
	 * "any condition" as type 1. Nothing in the app opens a new rule, so the test opens the screen
	 * as the rules list opens it for an edit, without a rule.
	 */
	@Test
	public void newRuleNeedsConditionAndTarget() throws Exception {
		MainActivity main = linkagePage();
		main.startActivity(new android.content.Intent(main, DetailActivity.class).putExtra("typeString", "addLinkage"));
		DetailActivity add = Screens.waitFor(DetailActivity.class);
		Screens.pass(300);
		((EditText) add.findViewById(R.id.add_linkage_name)).setText("夜间高温");
		ripple(add.findViewById(R.id.rv_topbar_add));
		toast("请设置主控条件");
		addCondition(add, "温湿度传感器", "温度高于", "28");
		assertTrue(Screens.text().contains("温度高于28℃"));
		ripple(add.findViewById(R.id.rv_topbar_add));
		toast("请设置被控设备");
		choose(add, R.id.add_linkage_select_slave, "执行场景");
		ripple(add.findViewById(R.id.rv_topbar_add));
		toast("请设置被控场景");
		add.findViewById(R.id.slave_linkage_select_now).performClick();
		Screens.until(() -> Screens.top() != add);
		clickRow(R.id.slave_linkage_device, "回家");
		Screens.until(() -> Screens.top() == add);
		choose(add, R.id.add_linkage_select_codition, "满足任一条件");
		ripple(add.findViewById(R.id.rv_topbar_add));
		Screens.waitFor(MainActivity.class);
		Element rule = link("夜间高温");
		assertEquals("grid 1 type 1", "grid " + rule.getAttribute("grid") + " type " + rule.getAttribute("type"));
		assertEquals("28", ((Element) rule.getElementsByTagName("CONDI").item(0)).getAttribute("v"));
		Screens.until(() -> row((ListView) main.findViewById(R.id.linkage_list), "夜间高温") >= 0);
	}
}
