/*
 * Exercises the life and information screens: energy and environment charts, the alarm log on the
 * messages tab and on the room panel, fault reports, insurance activation and the update offer at
 * launch. Each test seeds the in-process BackEnd with reports or an app version, opens the screen,
 * mostly through a remote login, and polls with Screens.until for the data to arrive. Helpers find
 * a view by its exact visible text and climb to the nearest clickable view, read the y value a
 * chart draws at an x, and wrap toast waits so a failure also names the last toast shown.
 */
package com.solsato.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackEnd;

import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.activity.MsgActivity;
import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.smarthome.anfang.MessagRadioFragment;
import com.solsato.smarthome.util.TimeUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/** Life and information: energy and environment charts, alarm log, fault reports, insurance, app update. */
public class LifeTest extends AppTest {

	/** Clicks the view showing the text, or the nearest clickable view around it. */
	static void click(String text) throws Exception {
		// A short pass lets the previous action finish before the search starts.
		Screens.pass(100);
		Screens.until(() -> find(Screens.top().getWindow().getDecorView(), text) != null);
		View v = find(Screens.top().getWindow().getDecorView(), text);
		while (!v.isClickable()) v = (View) v.getParent();
		v.performClick();
	}

	static View find(View view, String text) {
		// A hidden or gone view hides its whole subtree, so text under an invisible parent is
		// never found.
		if (view.getVisibility() != View.VISIBLE) return null;
		// The whole text must be equal; the first match in depth-first order is returned.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) return found;
		}
		return null;
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static void toast(String text) throws Exception {
		try {
			Screens.until(() -> ShadowToast.showedToast(text));
		} catch (AssertionError e) {
			// The timeout message is extended with the toast that did show, if any.
			throw new AssertionError(e.getMessage() + "; last toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	/** The y value the chart draws at x, or null. */
	static Float point(LineChartView chart, int x) {
		// Null when the chart has no data or no lines yet.
		if (chart.getLineChartData() == null || chart.getLineChartData().getLines().isEmpty()) return null;
		// Reads only the first line, and truncates x to int, so a point at 3.7 counts as x 3.
		for (PointValue p : chart.getLineChartData().getLines().get(0).getValues()) if ((int) p.getX() == x) return p.getY();
		return null;
	}

	static DetailActivity openLife(int id) throws Exception {
		// Logs in and taps a tile on the life page; the tile opens DetailActivity, which is
		// returned once it is on top.
		StartTest.loginRemote().findViewById(id).performClick();
		return Screens.waitFor(DetailActivity.class);
	}

	@Test
	public void energyChartShowsTodayAndThisMonth() throws Exception {
		// Seeds a plug reading before the screen opens.
		BackEnd.report(4, 15, "13.7");
		DetailActivity energy = openLife(R.id.ll_energy);
		LineChartView chart = (LineChartView) energy.findViewById(R.id.chart_enery);
		// before the data comes the chart holds hellocharts' dummy line (points at x 0 to 3)
		Screens.until(() -> Screens.text().contains("今日耗电:1200.0w") && Float.valueOf(1200f).equals(point(chart, TimeUtil.getCurrentHour())));
		assertTrue(Screens.text().contains("今日电费:0.73元"));
		click("每日数据");
		click("每月数据");
		// The monthly chart puts day 1 at x 0, so today sits at day minus one; today's 1200 w
		// shows there as 1.2, in kilowatts.
		Screens.until(() -> Screens.text().contains("千瓦(kw)") && point(chart, TimeUtil.getCurrentDay() - 1) != null);
		assertEquals(1.2f, point(chart, TimeUtil.getCurrentDay() - 1), 0.01f);
	}

	@Test
	public void environmentChartShowsCo2AndPm25() throws Exception {
		BackEnd.report(11, 34, "800");
		BackEnd.report(11, 34, "840");
		// Two CO2 readings of 800 and 840 in the same hour are expected to chart as their mean,
		// 820.
		BackEnd.report(10, 33, "75");
		DetailActivity env = openLife(R.id.ll_enviroment);
		LineChartView co2 = (LineChartView) env.findViewById(R.id.chartCO2);
		LineChartView pm25 = (LineChartView) env.findViewById(R.id.chartPM25);
		int hour = TimeUtil.getCurrentHour();
		// before the data comes the charts hold hellocharts' dummy line (points at x 0 to 3)
		Screens.until(() -> Float.valueOf(820f).equals(point(co2, hour)) && Float.valueOf(75f).equals(point(pm25, hour)));
		// Switching the CO2 chart to monthly data must leave the PM2.5 chart on daily; each chart
		// has its own period picker.
		env.findViewById(R.id.tv_environment_co2date_type).performClick();
		click("每月数据");
		Screens.until(() -> "每月数据".equals(((TextView) env.findViewById(R.id.tv_environment_co2date_type)).getText().toString()));
		assertEquals(820f, point(co2, TimeUtil.getCurrentDay() - 1), 0.01f);
		assertEquals("每日数据", ((TextView) env.findViewById(R.id.tv_environment_pm25date_type)).getText().toString());
	}

	@Test
	public void messagesTabListsSecurityAlarms() throws Exception {
		MainActivity main = StartTest.loginRemote();
		BackEnd.report(5, 7, "1");
		// Arming and then opening the door sensor produces an alarm entry, grouped under today
		// with today's date in its time.
		BackEnd.report(5, 8, "1");
		main.findViewById(R.id.rb_msg).performClick();
		Screens.until(() -> Screens.text().contains("您家\"客厅\"的\"门磁\"检测到异常!"));
		assertTrue(Screens.text().contains("今天\n"));
		assertTrue(Screens.text().contains(TimeUtil.getCurrentDate() + " "));
		assertTrue(!Screens.text().contains("暂无报警消息"));
	}

	/** The room home panel's envelope and its menu item open the security log, which closes back to the panel. */
	@Test
	public void roomPanelOpensTheSecurityLog() throws Exception {
		com.solsato.smarthome.MainActivity panel = DevicesTest.roomPanel();
		BackEnd.report(5, 7, "1");
		BackEnd.report(5, 8, "1");
		Toolbar bar = (Toolbar) panel.findViewById(R.id.toolbar);
		Screens.until(() -> bar.getMenu().findItem(R.id.action_message) != null);
		bar.getMenu().findItem(R.id.action_message).getActionView().performClick();
		Screens.waitFor(MsgActivity.class);
		// The security log shows the same alarm with a longer wording than the messages tab.
		Screens.until(() -> Screens.text().contains("您家\"客厅\"的\"门磁\"检测到异常,请尽快处理!"));
		Screens.top().findViewById(R.id.iv_msg_close).performClick();
		Screens.waitFor(com.solsato.smarthome.MainActivity.class);
		// The menu item's own handler must open the log too, not only the tap on its action view.
		panel.onOptionsItemSelected(bar.getMenu().findItem(R.id.action_message));
		Screens.waitFor(MsgActivity.class);
	}

	@Test
	public void messagesTabWithoutAlarms() throws Exception {
		// Clearing the static list lets the test see when the fragment has loaded the log; with no
		// alarms it loads empty.
		MessagRadioFragment.alarmLogs = null;
		StartTest.loginRemote().findViewById(R.id.rb_msg).performClick();
		Screens.until(() -> MessagRadioFragment.alarmLogs != null);
		Screens.until(() -> Screens.text().contains("暂无报警消息"));
		assertTrue(MessagRadioFragment.alarmLogs.isEmpty());
	}

	/**
	 * Logs in, opens the user panel, then its feedback entry, and returns the screen once the
	 * failure field exists.
	 */
	static DetailActivity openFeedback() throws Exception {
		StartTest.loginRemote().findViewById(R.id.top_right_btn).performClick();
		Screens.until(() -> Screens.top().findViewById(R.id.rll_uc_feedback) != null);
		Screens.top().findViewById(R.id.rll_uc_feedback).performClick();
		Screens.until(() -> Screens.top().findViewById(R.id.etFailureInfo) != null);
		return (DetailActivity) Screens.top();
	}

	@Test
	public void faultReportIsSubmittedAndListedAsMine() throws Exception {
		DetailActivity feedback = openFeedback();
		type(feedback, R.id.etFailureInfo, "客厅灯不亮");
		type(feedback, R.id.userName, "张三");
		type(feedback, R.id.userAddress, "示例路1号");
		type(feedback, R.id.userPhoneNum, "13800000000");
		feedback.findViewById(R.id.btn_failure_submit).performClick();
		// The submitted report then shows under the mine tab as unhandled, dated today.
		toast("提交成功");
		click("我的");
		Screens.until(() -> Screens.text().contains("未处理"));
		assertTrue(Screens.text().contains(TimeUtil.getCurrentDate()));
		ListView failures = (ListView) Screens.top().findViewById(R.id.list_failures);
		// The first laid-out row is the only report here; tapping it opens a dialog with the
		// failure text.
		failures.performItemClick(failures.getChildAt(0), 0, 0);
		Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		assertEquals("客厅灯不亮", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.failureInfoView)).getText().toString());
	}

	@Test
	public void faultReportNeedsTheFailureText() throws Exception {
		DetailActivity feedback = openFeedback();
		// Only the address is filled in; the toast names every required field and nothing is
		// stored.
		type(feedback, R.id.userAddress, "示例路1号");
		feedback.findViewById(R.id.btn_failure_submit).performClick();
		toast("故障信息、联系地址、联系电话不能为空。");
		click("我的");
		Screens.until(() -> Screens.text().contains("暂无故障反馈"));
	}

	static void pickDate(Activity screen, int id) throws Exception {
		screen.findViewById(id).performClick();
		Screens.until(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
		((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.pass(100);
	}

	@Test
	public void lifePageActivatesPropertyInsurance() throws Exception {
		openLife(R.id.ll_dicovery);
		click("财险激活");
		Screens.until(() -> Screens.top().findViewById(R.id.insurance_name) != null);
		Activity form = Screens.top();
		click("《安居宝详情》");
		Screens.until(() -> Screens.top() != form && Screens.top().findViewById(R.id.insurance_confer_webview) != null);
		assertEquals("file:///android_asset/insurance_confer.html",
				shadowOf((WebView) Screens.top().findViewById(R.id.insurance_confer_webview)).getLastLoadedUrl());
		// The asset is also read directly, since the shadow WebView only records the URL it was
		// given.
		assertTrue(new java.util.Scanner(form.getAssets().open("insurance_confer.html"), "UTF-8").useDelimiter("\\A").next().contains("安居宝"));
		Screens.top().findViewById(R.id.ripple_topbar_back).performClick();
		Screens.until(() -> Screens.top() == form);
		type(form, R.id.insurance_name, "张三");
		type(form, R.id.insurance_phone, "13800000000");
		type(form, R.id.insurance_address, "示例路1号");
		pickDate(form, R.id.insurance_startDate);
		type(form, R.id.insurance_pid, "110101199001011234");
		pickDate(form, R.id.insurance_pid_start);
		pickDate(form, R.id.insurance_pid_end);
		click("激活");
		toast("激活成功");
		// After the success toast a dialog must confirm the activation.
		Screens.until(() -> Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("财险激活成功"));
	}

	static Dialog updateOffer() throws Exception {
		// Launches the app from the start and returns the first dialog shown, the update offer.
		Screens.launch();
		Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	/** The host's package installer takes over from here: the test checks the intent the app starts. */
	@Test
	public void splashOffersNewerVersionAndDownloadsIt() throws Exception {
		// A version the app treats as newer, so the launch offers it.
		BackEnd.setAppVersion(2, "smarthome-2.apk");
		// The download goes to external storage, which must be mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File apk = new File(Environment.getExternalStorageDirectory(), "update.apk");
		// the host's package manager: the app and the downloaded package carry the same signature
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		PackageInfo archive = new PackageInfo();
		archive.packageName = "com.solsato.smarthome";
		archive.signatures = new Signature[] { new Signature("0102030405") };
		shadowOf(pm).getInternalMutablePackageInfo("com.solsato.smarthome").signatures = archive.signatures;
		shadowOf(pm).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
		Dialog offer = updateOffer();
		offer.findViewById(R.id.btn_confirm).performClick();
		// Waits for the app to start an activity rather than for the download itself; the started
		// intent is the install request.
		Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(apk), install.getData());
		// The downloaded file must be a real package: a zip with a manifest entry.
		assertTrue(new java.util.zip.ZipFile(apk).getEntry("AndroidManifest.xml") != null);
	}

	@Test
	public void skippingOrNoNewerVersionGoesOnToLogin() throws Exception {
		BackEnd.setAppVersion(2, "smarthome-2.apk");
		updateOffer().findViewById(R.id.btn_skip).performClick();
		// After a skip the app goes on to the login screen.
		StartTest.openLoginScreen(() -> { });
		BackEnd.setAppVersion(1, "smarthome-1.apk");
		Screens.launch();
		Screens.waitFor(LoginActivity.class);
		// With version 1 advertised the second launch reaches login without an update offer
		// showing.
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void energyChartWithoutReadingsToday() throws Exception {
		DetailActivity energy = openLife(R.id.ll_energy);
		LineChartView chart = (LineChartView) energy.findViewById(R.id.chart_enery);
		// before the data comes the chart holds hellocharts' dummy line (points at x 0 to 3)
		Screens.until(() -> Screens.text().contains("今日耗电:0.0w") && Float.valueOf(0f).equals(point(chart, TimeUtil.getCurrentHour())));
	}
}
