/*
 * Robolectric tests of launching the app, logging in and out, and the live status, plus static
 * helpers that other tests reuse. openLogin moves from the guide screen to the login screen, and
 * typeLogin fills in the fields and presses the login button. loginRemote and loginLocal then wait
 * for the main shell and for the text "23.5" to appear on screen. loginLocal first reports a Wi-Fi
 * network and reveals the gateway address field. Every step waits through Screens instead of
 * assuming that a screen is already showing.
 */
package com.solsato.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import backend.BackEnd;

import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.util.PropertyUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Start and session: launch, log in remotely or on the LAN, the live status, logout. */
public class StartTest extends AppTest {

	/** From the launcher through the first-run guide to the login screen. */
	static LoginActivity openLogin() throws Exception {
		Screens.launch();
		// The callback does nothing, so no check runs on either screen.
		return openLoginScreen(() -> { });
	}

	/**
	 * onScreen runs twice: once when the guide is up and once when the login screen is up. This
	 * lets a caller inspect or change each screen as it appears.
	 */
	static LoginActivity openLoginScreen(Runnable onScreen) throws Exception {
		Screens.waitFor(GuideViewActivity.class);
		onScreen.run();
		// Clicks on whichever activity is on top, which waitFor has just made the guide.
		Screens.top().findViewById(R.id.guide_in).performClick();
		LoginActivity login = Screens.waitFor(LoginActivity.class);
		onScreen.run();
		return login;
	}

	/** The phone is on Wi-Fi (the login screen reads this when it opens). */
	static void onWifi() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network of type TYPE_WIFI becomes the active network. Callers must set
		// it before the login screen opens.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
	}

	/** Ten taps on the login screen show the gateway address field. */
	static void showGatewayField(LoginActivity login, String address) {
		// Only ACTION_UP events are sent, at 0,0, each stamped with the current uptime.
		for (int i = 0; i < 10; i++) {
			long t = SystemClock.uptimeMillis();
			login.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
		}
		((EditText) login.findViewById(R.id.et_gatewayip)).setText(address);
	}

	static void typeLogin(Activity login, String user, String password) {
		((EditText) login.findViewById(R.id.et_username)).setText(user);
		((EditText) login.findViewById(R.id.et_password)).setText(password);
		login.findViewById(R.id.btn_login).performClick();
	}

	/** Logs in through the cloud as the default user and waits for the main shell. */
	public static MainActivity loginRemote() throws Exception {
		typeLogin(openLogin(), BackEnd.USER, BackEnd.PASSWORD);
		MainActivity main = Screens.waitFor(MainActivity.class);
		// The main shell is reached before its status arrives, so the helper waits until "23.5"
		// shows before returning.
		Screens.until(() -> Screens.text().contains("23.5"));
		return main;
	}

	/** Logs in to the gateway at 127.0.0.1 with its own account, through the hidden address field. */
	public static MainActivity loginLocal() throws Exception {
		return loginLocal("12345678", "345678");
	}

	/** Logs in to the gateway at 127.0.0.1 through the hidden address field. */
	public static MainActivity loginLocal(String user, String password) throws Exception {
		// Before openLogin, because the network is read only as the login screen opens.
		onWifi();
		LoginActivity login = openLogin();
		showGatewayField(login, "127.0.0.1");
		typeLogin(login, user, password);
		MainActivity main = Screens.waitFor(MainActivity.class);
		Screens.until(() -> Screens.text().contains("23.5"));
		return main;
	}

	/** Whether the app talks to the home through the cloud. */
	static boolean remote() {
		// Reads the request data held by the application, so it reflects the session the app is
		// using now.
		return PropertyUtils.isRemoteMode(((MyApplication) RuntimeEnvironment.getApplication()).getRequestData());
	}

	/** User centre → log out → the login screen. */
	static void logout(MainActivity main) throws Exception {
		main.findViewById(R.id.top_right_btn).performClick();
		// The user centre opens asynchronously, so the test waits until its row exists before
		// clicking it.
		Screens.until(() -> Screens.top().findViewById(R.id.rll_uc_summitbug) != null);
		Screens.top().findViewById(R.id.rll_uc_summitbug).performClick();
		// Waits for a dialog that is actually showing, then confirms it with the positive button.
		Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
		Screens.waitFor(LoginActivity.class);
	}

	/** On Wi-Fi the default user logs in with the account remembered, then logs out: the app knows the home's gateway. */
	static void rememberedLoginThenLogout() throws Exception {
		onWifi();
		LoginActivity login = openLogin();
		// Remember is ticked before the credentials are typed, so the login that follows is saved.
		AccountsTest.click(login, R.id.tv_remember);
		typeLogin(login, BackEnd.USER, BackEnd.PASSWORD);
		logout(Screens.waitFor(MainActivity.class));
	}

	@Test
	public void launchShowsTheGuideOnceThenTheLogin() throws Exception {
		openLogin();
		// Second launch in the same test: the guide was already seen, so the login screen is
		// expected straight away.
		Screens.launch();
		Screens.waitFor(LoginActivity.class);
	}

	@Test
	public void remoteLoginReachesTheMainShell() throws Exception {
		loginRemote();
		assertTrue(Screens.text().contains("我的家"));
	}

	@Test
	public void wrongPasswordIsShownAndStaysOnLogin() throws Exception {
		typeLogin(openLogin(), BackEnd.USER, "wrong");
		// Waits for the toast with the wrong-credentials message, then checks that login is still
		// the top screen.
		Screens.until(() -> ShadowToast.showedToast("用户名或密码错误"));
		assertTrue(Screens.top() instanceof LoginActivity);
	}

	@Test
	public void severalPropertiesArePickedFrom() throws Exception {
		// The default user now owns two homes, so the login is expected to stop at a picker list.
		BackEnd.addProperty("0101011587654321", "老家");
		typeLogin(openLogin(), BackEnd.USER, BackEnd.PASSWORD);
		Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
				&& ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		// Two entries: the default home and the one just added.
		assertEquals(2, picker.getListView().getAdapter().getCount());
		// The test does not rely on list order; it clicks whichever entry is the added home.
		shadowOf(picker).clickOnItem(picker.getListView().getAdapter().getItem(0).equals("老家") ? 0 : 1);
		Screens.waitFor(MainActivity.class);
		// Both the chosen home's name and the status value must show before the test ends.
		Screens.until(() -> Screens.text().contains("老家") && Screens.text().contains("23.5"));
	}

	@Test
	public void onWifiWithTheInternetLoggingInAgainGoesThroughTheCloud() throws Exception {
		rememberedLoginThenLogout();
		// the remembered account, with its gateway found on this network: the internet comes first
		typeLogin(Screens.top(), BackEnd.USER, BackEnd.PASSWORD);
		Screens.waitFor(MainActivity.class);
		assertTrue(remote());
	}

	@Test
	public void onWifiWithTheInternetStartingAgainLogsInThroughTheCloud() throws Exception {
		rememberedLoginThenLogout();
		// started again while the process lives: the login screen logs in by itself to the gateway found
		Screens.launch();
		Screens.waitFor(MainActivity.class);
		assertTrue(remote());
	}

	@Test
	public void localLoginReachesTheMainShell() throws Exception {
		loginLocal();
		// Local login is complete only once the gateway sees an open long connection.
		Screens.until(() -> BackEnd.connections() > 0);
	}

	@Test
	public void pushedStateShowsOnTheMainShell() throws Exception {
		loginLocal();
		Screens.until(() -> BackEnd.connections() > 0);
		// Waits a second after connecting before the first report.
		Screens.pass(1000);
		BackEnd.report(6, 9, "28.5");
		Screens.until(() -> Screens.text().contains("28.5"));
		BackEnd.report(6, 9, "25");
		// The second value must replace the first, not just appear next to it.
		Screens.until(() -> Screens.text().contains("25") && !Screens.text().contains("28.5"));
	}

	@Test
	public void expiredSessionReturnsToLogin() throws Exception {
		loginRemote();
		// Ends the sessions first, then sends the push, so the app meets an expired session when
		// it next acts.
		BackEnd.expireSessions();
		BackEnd.push("model.modified");
		Screens.waitFor(LoginActivity.class);
	}

	@Test
	public void logoutReturnsToLogin() throws Exception {
		logout(loginRemote());
	}
}
