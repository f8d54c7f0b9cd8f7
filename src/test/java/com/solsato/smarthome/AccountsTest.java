/*
 * Drives the account flows through the app's own activities and dialogs under Robolectric, and
 * checks each outcome both on screen and in BackEnd, which keeps the users, SMS codes, passwords
 * and member statuses. Small static helpers find a view by id on either a Dialog or an Activity,
 * type into it, tap it, and then poll with Screens.until for toasts, screens or server state.
 * Login and navigation start from StartTest, and each test builds on the default user BackEnd.USER
 * plus whatever data it adds first. Several flows press the same button twice: once with
 * BackEnd.setCloudOnline(false) to reach the failure branch, then again with the cloud back on.
 */
package com.solsato.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import backend.BackEnd;

import com.afollestad.materialdialogs.MaterialDialog;

import com.solsato.domain.AccountInfo;
import com.solsato.smarthome.account.ActivateActivity;
import com.solsato.smarthome.activity.ActivityAccountEdit;
import com.solsato.smarthome.activity.ActivityAccountManage;
import com.solsato.smarthome.activity.ActivityBindProperty;
import com.solsato.smarthome.activity.ActivityReg;
import com.solsato.smarthome.activity.ChangeLoginPhoneActivity;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.activity.DetailNoLogActivity;
import com.solsato.smarthome.anfang.MainActivity;

import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Accounts: register, bind to a property, reset and change passwords, activate, sub-accounts, properties, phone. */
public class AccountsTest extends AppTest {

	/**
	 * Looks the id up on the Dialog, or else on the Activity; any other object throws
	 * ClassCastException, and an id that is not on that screen gives null, so setText throws
	 * NullPointerException.
	 */
	static void type(Object screen, int id, String text) {
		EditText edit = (EditText) (screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id));
		edit.setText(text);
	}

	/** Taps a view and lets the app run a moment (butterknife takes one tap per frame). */
	static void click(Object screen, int id) throws InterruptedException {
		(screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id)).performClick();
		// The pause after every tap is what lets a test press a button twice in a row, for example
		// submit while the cloud is offline and again once it is online.
		Screens.pass(100);
	}

	/**
	 * Waits for a toast with exactly this text; on timeout the AssertionError is rethrown with the
	 * latest toast's text appended, so a failing check shows what the app said instead.
	 */
	static void toast(String text) throws Exception {
		try {
			Screens.until(() -> ShadowToast.showedToast(text));
		} catch (AssertionError e) {
			throw new AssertionError(e.getMessage() + "; last toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	/** Asks for an SMS code for the mobile on the screen and waits until the cloud has sent it. */
	static String requestCode(Object screen, int phoneId, int buttonId, String mobile) throws Exception {
		// The mobile has to be typed before the button is pressed, because the app reads the field
		// when the request is made.
		type(screen, phoneId, mobile);
		click(screen, buttonId);
		// BackEnd only holds a code once the app's request has reached it, so the wait ends on the
		// first code stored for this mobile.
		Screens.until(() -> BackEnd.smsCode(mobile) != null);
		return BackEnd.smsCode(mobile);
	}

	/**
	 * Always enters registration from the login screen's register link.
	 */
	static ActivityReg openRegister() throws Exception {
		click(StartTest.openLogin(), R.id.tv_register);
		return Screens.waitFor(ActivityReg.class);
	}

	/**
	 * The agreement box is ticked on every call, so any refusal comes from the code or the two
	 * passwords.
	 */
	static void register(ActivityReg reg, String code, String password, String confirm) throws Exception {
		type(reg, R.id.reg_edt_code, code);
		type(reg, R.id.reg_edt_password, password);
		type(reg, R.id.reg_edt_confirm_password, confirm);
		((CheckBox) reg.findViewById(R.id.reg_ckb_registprotocol)).setChecked(true);
		// Submission runs last, after all three fields and the checkbox are set.
		click(reg, R.id.reg_btn_register);
	}

	@Test
	public void registerWithSmsCodeOpensBinding() throws Exception {
		ActivityReg reg = openRegister();
		String code = requestCode(reg, R.id.reg_edt_phone, R.id.reg_btn_getcode, "13900000001");
		// The password contains & and +, and the asserts below show it reaches BackEnd unchanged.
		register(reg, code, "abc&1+2", "abc&1+2");
		Screens.waitFor(ActivityBindProperty.class);
		assertTrue(BackEnd.hasUser("13900000001"));
		assertEquals("abc&1+2", BackEnd.passwordOf("13900000001"));
	}

	@Test
	public void registerBranches() throws Exception {
		ActivityReg reg = openRegister();
		// Ten digits, one fewer than the numbers used elsewhere, so the code request must be
		// refused with a toast.
		type(reg, R.id.reg_edt_phone, "1390000000");
		click(reg, R.id.reg_btn_getcode);
		toast("手机号码不正确");
		String code = requestCode(reg, R.id.reg_edt_phone, R.id.reg_btn_getcode, "13900000001");
		// Right code, but the confirmation differs by its last character.
		register(reg, code, "abc123", "abc124");
		toast("两次输入密码不一致");
		// Chooses a code certain to differ from the one sent: 000000, unless that is the real
		// code, in which case 111111.
		register(reg, code.equals("000000") ? "111111" : "000000", "abc123", "abc123");
		toast("验证码不正确");
		// None of the three refusals may leave a user behind.
		assertTrue(!BackEnd.hasUser("13900000001"));
	}

	@Test
	public void bindToOneOfTheMainAccountsProperties() throws Exception {
		// A second property for the main account, so the picker shows two homes, as the assert
		// below expects.
		BackEnd.addProperty("0101011587654321", "老家");
		BackEnd.addUser("13900000001", "abc123");
		ActivityReg reg = openRegister();
		// reg_btn_next skips the registration form and goes straight to binding an existing user.
		click(reg, R.id.reg_btn_next);
		ActivityBindProperty bind = Screens.waitFor(ActivityBindProperty.class);
		type(bind, R.id.et_username, "13900000001");
		type(bind, R.id.et_password, "abc123");
		// The property owner named here is the default user, whose homes the picker will list.
		type(bind, R.id.et_main_account, BackEnd.USER);
		click(bind, R.id.btn_is_ok);
		Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(2, picker.getListView().getAdapter().getCount());
		// The adapter's order is not fixed, so the index is chosen by text: the entry 我的家 is
		// picked whether it is first or second.
		shadowOf(picker).clickOnItem(picker.getListView().getAdapter().getItem(0).equals("我的家") ? 0 : 1);
		toast("申请成功，请等待主账号审核。");
		// Status "0" is the state that the account manager later lists as awaiting review.
		assertEquals("0", BackEnd.memberStatus("13900000001"));
	}

	@Test
	public void resetPasswordThenLogIn() throws Exception {
		LoginActivity login = StartTest.openLogin();
		click(login, R.id.tv_forget_password);
		// The forgotten-password form is a plain Dialog, so the helpers are given the dialog
		// instead of the activity.
		Dialog dialog = ShadowDialog.getLatestDialog();
		String code = requestCode(dialog, R.id.et_phonenum, R.id.btn_get_verification, BackEnd.USER);
		type(dialog, R.id.et_codesms, code);
		type(dialog, R.id.et_pwd, "654&3+21");
		type(dialog, R.id.et_confirmpwd, "654&3+21");
		BackEnd.setCloudOnline(false);
		click(dialog, R.id.btn_reset_pwd);
		// The failure toast has more text after its prefix, so only startsWith is checked;
		// String.valueOf turns "no toast yet" into "null" instead of throwing.
		Screens.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("重置密码失败"));
		BackEnd.setCloudOnline(true);
		click(dialog, R.id.btn_reset_pwd);
		toast("重置密码成功");
		// A successful reset closes the dialog, and the new password must then work for login.
		assertTrue(!dialog.isShowing());
		StartTest.typeLogin(login, BackEnd.USER, "654&3+21");
		Screens.waitFor(MainActivity.class);
	}

	/** The view of a dialog fragment shown on the activity on top. */
	static View inDialog(String tag, int id) throws Exception {
		// Waits for both the fragment, found by tag on whatever activity is on top, and its
		// Dialog, which is null until the fragment has created it.
		Screens.until(() -> dialogFragment(tag) != null && dialogFragment(tag).getDialog() != null);
		return dialogFragment(tag).getDialog().findViewById(id);
	}

	static DialogFragment dialogFragment(String tag) {
		// Casts the top activity to FragmentActivity, so this throws ClassCastException on any
		// other activity; it returns null when no fragment has the tag.
		return (DialogFragment) ((FragmentActivity) Screens.top())
				.getSupportFragmentManager().findFragmentByTag(tag);
	}

	static void waitView(int id) throws Exception {
		// isShown needs the view and all its ancestors to be visible, which matters here because
		// the activation steps swap panels inside one activity.
		Screens.until(() -> Screens.top().findViewById(id) != null && Screens.top().findViewById(id).isShown());
	}

	/** Login screen → activate → product name → the last 8 characters of the gateway code → the chosen path. */
	static ActivateActivity openActivation(int path) throws Exception {
		// BackEnd is set to the not-activated state before the flow starts.
		BackEnd.setActivated(false);
		click(StartTest.openLogin(), R.id.tv_activate);
		ActivateActivity activate = Screens.waitFor(ActivateActivity.class);
		waitView(R.id.property_name);
		type(activate, R.id.property_name, "新家");
		click(activate, R.id.eth_choise_next);
		waitView(R.id.scan_gateway_code);
		click(activate, R.id.scan_gateway_code);
		((EditText) inDialog("editGatewayCode", R.id.audio_devices_devicesname)).setText("12345678");
		inDialog("editGatewayCode", R.id.btn_audio_submit).performClick();
		// path is the id of a button in the activateChoice dialog; the callers pass btn_choice_eth
		// or btn_choice_wifi.
		inDialog("activateChoice", path).performClick();
		return activate;
	}

	@Test
	public void activateOverEthernet() throws Exception {
		ActivateActivity activate = openActivation(R.id.btn_choice_eth);
		waitView(R.id.btn_act_eth_choise_next);
		click(activate, R.id.btn_act_eth_choise_next);
		waitView(R.id.et_activate_phone);
		String code = requestCode(activate, R.id.et_activate_phone, R.id.btn_activate_get_code, "13900000002");
		type(activate, R.id.et_activate_code, code);
		type(activate, R.id.et_activate_newpwd, "abc&1+2");
		((CheckBox) activate.findViewById(R.id.ctv_reg)).setChecked(true);
		// With the cloud offline, the first submit has to fail with the busy toast and keep the
		// form open for the retry.
		BackEnd.setCloudOnline(false);
		click(activate, R.id.btn_activate_submit);
		toast("服务器忙，请稍后再试。");
		BackEnd.setCloudOnline(true);
		click(activate, R.id.btn_activate_submit);
		toast("激活成功，请手机号和新密码登录。");
		// Success sends the app back to the login screen, which is a new instance and so is taken
		// from Screens.top.
		Screens.waitFor(LoginActivity.class);
		assertEquals("abc&1+2", BackEnd.passwordOf("13900000002"));
		StartTest.typeLogin(Screens.top(), "13900000002", "abc&1+2");
		Screens.waitFor(MainActivity.class);
		// The product name typed in openActivation now shows as the home on the main screen.
		assertTrue(Screens.text().contains("新家"));
	}

	@Test
	public void activateOverWifi() throws Exception {
		ActivateActivity activate = openActivation(R.id.btn_choice_wifi);
		waitView(R.id.eth_tips_text);
		// Worked example: gateway code 12345678 gives the displayed password 345678, its last six
		// characters.
		assertTrue(Screens.text().contains("网关密码：345678"));
		click(activate, R.id.eth_choise_next);
		Screens.until(() -> Screens.text().contains("网关已连接"));
		click(activate, R.id.eth_choise_next);
		Screens.until(() -> Screens.text().contains("HomeWiFi"));
		ListView list = (ListView) activate.findViewById(R.id.list_wifi);
		// Picks the first scanned network; the wait above only makes sure that HomeWiFi is listed.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Dialog password = ShadowDialog.getLatestDialog();
		type(password, R.id.edit_wifi_password, "secret");
		click(password, R.id.bt_wifi_password_confirm);
		WifiManager wifi = (WifiManager) activate.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		Screens.until(() -> wifi.getConfiguredNetworks().size() > 0);
		// WifiConfiguration.SSID holds the name wrapped in double quotes, so the expected value
		// includes them.
		assertEquals("\"HomeWiFi\"", wifi.getConfiguredNetworks().get(0).SSID);
		// the gateway's hotspot is gone, so the app goes on through the cloud to the activation form
		waitView(R.id.et_activate_phone);
	}

	/** Main shell → user centre → system settings, as the default user. */
	static Activity openSysSet() throws Exception {
		// loginRemote returns the main shell; its top-right button opens the user centre.
		StartTest.loginRemote().findViewById(R.id.top_right_btn).performClick();
		waitView(R.id.rll_uc_set);
		click(Screens.top(), R.id.rll_uc_set);
		waitView(R.id.tv_menu_sysset_modify_pwd);
		return Screens.top();
	}

	static ListView list(int id) throws Exception {
		// Waits until the list exists and has rows; populateItems then makes Robolectric lay out
		// its child views, so getChildAt and item clicks work.
		Screens.until(() -> Screens.top().findViewById(id) != null && ((ListView) Screens.top().findViewById(id)).getCount() > 0);
		ListView list = (ListView) Screens.top().findViewById(id);
		shadowOf(list).populateItems();
		return list;
	}

	@Test
	public void approveAndRefuseApplicants() throws Exception {
		// Two applicants with status 0, both awaiting review.
		BackEnd.addMember("13900000001", "abc123", 0);
		BackEnd.addMember("13900000002", "abc123", 0);
		Activity sysSet = openSysSet();
		// The account-manager entry is clicked only after three long presses on the
		// change-password entry, and this test keeps that order.
		for (int i = 0; i < 3; i++) {
			sysSet.findViewById(R.id.tv_menu_sysset_modify_pwd).performLongClick();
		}
		click(sysSet, R.id.tv_menu_sysset_account_manager);
		Screens.waitFor(ActivityAccountManage.class);
		Screens.until(() -> Screens.text().contains("13900000002"));
		assertTrue(Screens.text().contains("等待审核"));
		ListView applicants = list(R.id.lv_manage_account_list);
		// The server's order is not fixed, so the index of 13900000001 is looked up from the
		// adapter's AccountInfo.
		int first = ((AccountInfo) applicants.getItemAtPosition(0)).getMobile().equals("13900000001") ? 0 : 1;
		shadowOf(applicants).performItemClick(first);
		click(ShadowDialog.getLatestDialog(), R.id.dialog_yes);
		// The list is fetched again on each poll because the approved row leaves a refreshed list.
		Screens.until(() -> !Screens.text(list(R.id.lv_manage_account_list)).contains("13900000001"));
		assertEquals("1", BackEnd.memberStatus("13900000001"));
		// After the approval only 13900000002 is left, at position 0; answering no keeps it
		// pending with status "0".
		shadowOf(list(R.id.lv_manage_account_list)).performItemClick(0);
		click(ShadowDialog.getLatestDialog(), R.id.dialog_no);
		assertTrue(Screens.text(list(R.id.lv_manage_account_list)).contains("13900000002\n等待审核"));
		assertEquals("0", BackEnd.memberStatus("13900000002"));
	}

	@Test
	public void subAccountsListDisableUnbind() throws Exception {
		// Both members are already approved (status 1), so they appear as sub-accounts.
		BackEnd.addMember("13900000001", "abc123", 1);
		BackEnd.addMember("13900000002", "abc123", 1);
		click(openSysSet(), R.id.tv_menu_sysset_manager_property_sublist);
		Screens.until(() -> Screens.top().findViewById(R.id.lvProperty) != null && Screens.text().contains("子账号：13900000002"));
		ListView accounts = list(R.id.lvProperty);
		// Same order-independent lookup of 13900000001 as in the applicants test.
		int first = ((AccountInfo) accounts.getItemAtPosition(0)).getMobile().equals("13900000001") ? 0 : 1;
		shadowOf(accounts).performItemClick(first);
		Activity edit = Screens.waitFor(ActivityAccountEdit.class);
		assertTrue(Screens.text().contains("13900000001"));
		// Disabling and submitting must set the member's status to "2" and show a MaterialDialog
		// whose content reads 0000.
		click(edit, R.id.cb_invalid);
		click(edit, R.id.btn_submit_config);
		Screens.until(() -> "2".equals(BackEnd.memberStatus("13900000001")) && ShadowDialog.getLatestDialog() instanceof MaterialDialog
				&& "0000".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));
		// Re-enabling together with a light permission brings the status back to "1".
		click(edit, R.id.cb_valid);
		click(edit, R.id.cb_light_config);
		click(edit, R.id.btn_submit_config);
		Screens.until(() -> "1".equals(BackEnd.memberStatus("13900000001")));
		edit.onBackPressed();
		Screens.waitFor(DetailActivity.class);
		// accounts is the list fetched before the edit screen, and 1 - first is the row of the
		// other member, 13900000002.
		accounts.getChildAt(1 - first).findViewById(R.id.btnUnbind).performClick();
		click(ShadowDialog.getLatestDialog(), R.id.dialog_yes);
		toast("解除绑定成功");
		// A null status means BackEnd has removed the membership altogether.
		assertEquals(null, BackEnd.memberStatus("13900000002"));
		assertTrue(!Screens.text().contains("13900000002"));
	}

	/** Main shell → user centre → system settings → my properties. */
	static void openMyProperties(MainActivity main) throws Exception {
		main.findViewById(R.id.top_right_btn).performClick();
		waitView(R.id.rll_uc_set);
		click(Screens.top(), R.id.rll_uc_set);
		waitView(R.id.tv_menu_sysset_manager_property);
		click(Screens.top(), R.id.tv_menu_sysset_manager_property);
	}

	@Test
	public void myPropertiesUnbindAndSwitch() throws Exception {
		// One more own home and one home shared from another number, so the login picker offers
		// three homes.
		BackEnd.addProperty("0101011511112222", "别墅");
		BackEnd.addSharedProperty("0101011587654321", "老家", "13900000009");
		StartTest.typeLogin(StartTest.openLogin(), BackEnd.USER, BackEnd.PASSWORD);
		Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
				&& ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		// Checks the first three entries and picks 我的家 wherever it sits.
		for (int i = 0; i < 3; i++) {
			if (picker.getListView().getAdapter().getItem(i).equals("我的家")) {
				shadowOf(picker).clickOnItem(i);
			}
		}
		openMyProperties(Screens.waitFor(MainActivity.class));
		Screens.until(() -> Screens.text().contains("名称：老家\n身份：子账号"));
		// The shared home's swipe row starts the unbind confirmation.
		row("老家").findViewById(R.id.rl_swipe_child).performClick();
		click(ShadowDialog.getLatestDialog(), R.id.dialog_yes);
		toast("解除绑定成功");
		Screens.until(() -> !Screens.text().contains("老家"));
		// Choosing another home returns to the main shell, which must then show that home's name.
		row("别墅").findViewById(R.id.tv_select).performClick();
		Screens.waitFor(MainActivity.class);
		Screens.until(() -> Screens.text().contains("别墅"));
	}

	/** Back on the LAN after a login through the cloud, the user switches to another home: it is reached through the cloud. */
	@Test
	public void switchFromTheLanToAnotherHome() throws Exception {
		MainActivity main = StartTest.loginRemote();
		BackEnd.addProperty("0101011511112222", "别墅");
		// The phone is put on Wi-Fi before the logout, so the next login goes over the LAN.
		StartTest.onWifi();
		StartTest.logout(main);
		LoginActivity login = (LoginActivity) Screens.top();
		StartTest.showGatewayField(login, "127.0.0.1");
		StartTest.typeLogin(login, BackEnd.USER, BackEnd.PASSWORD);
		openMyProperties(Screens.waitFor(MainActivity.class));
		Screens.until(() -> Screens.text().contains("名称：别墅"));
		row("别墅").findViewById(R.id.tv_select).performClick();
		Screens.waitFor(MainActivity.class);
		// The wait needs both the new home's name and the reading 23.5, which shows that the
		// home's data has been fetched.
		Screens.until(() -> Screens.text().contains("别墅") && Screens.text().contains("23.5"));
	}

	@Test
	public void changeLoginPhone() throws Exception {
		click(openSysSet(), R.id.tv_menu_sysset_change_phone);
		Activity change = Screens.waitFor(ChangeLoginPhoneActivity.class);
		waitView(R.id.tv_get_verify_code);
		click(change, R.id.tv_get_verify_code);
		toast("请查收验证码");
		// The first code goes to the current number; the toast above shows it was sent, so it is
		// read from BackEnd directly.
		type(change, R.id.et_verify_code, BackEnd.smsCode(BackEnd.USER));
		click(change, R.id.tv_next);
		waitView(R.id.tv_get_code);
		// Ten digits, refused before any code is requested.
		type(change, R.id.et_phone, "1390000000");
		click(change, R.id.tv_get_code);
		toast("请输入正确的手机号码");
		String code = requestCode(change, R.id.et_phone, R.id.tv_get_code, "13900000005");
		type(change, R.id.et_code, code);
		click(change, R.id.tv_submit);
		toast("绑定成功！");
		assertTrue(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请用新手机号重新登录"));
		// The account moves to the new number: it keeps the old password, and the old number no
		// longer exists.
		assertEquals(BackEnd.PASSWORD, BackEnd.passwordOf("13900000005"));
		assertTrue(!BackEnd.hasUser(BackEnd.USER));
	}

	/** Logs in, saves the user info with this remark, then opens the password dialog with the old password typed. */
	static void saveInfoThenOpenPasswordDialog(String remark) throws Exception {
		// Each step waits for its view, because the user centre and the settings screen open one
		// after the other on top.
		StartTest.loginRemote().findViewById(R.id.top_right_btn).performClick();
		waitView(R.id.tv_uc_phone);
		click(Screens.top(), R.id.tv_uc_phone);
		((EditText) inDialog("userInfo", R.id.etUser_mobile)).setText("13900000007");
		((EditText) inDialog("userInfo", R.id.etUser_email)).setText("me@home.example");
		((EditText) inDialog("userInfo", R.id.etUser_dpn)).setText(remark);
		inDialog("userInfo", R.id.btn_user_info_submit).performClick();
		toast("用户信息提交成功！");
		// The info dialog is dismissed by hand, so that the settings row underneath can be tapped.
		dialogFragment("userInfo").dismiss();
		click(Screens.top(), R.id.rll_uc_set);
		waitView(R.id.tv_menu_sysset_modify_pwd);
		click(Screens.top(), R.id.tv_menu_sysset_modify_pwd);
		((EditText) inDialog("modifyPwd", R.id.old_pwd)).setText(BackEnd.PASSWORD);
	}

	@Test
	public void editUserInfoAndChangePassword() throws Exception {
		// Confirmation differs from the new password by its last digit, so the first submit must
		// be refused.
		saveInfoThenOpenPasswordDialog("家里的主人");
		((EditText) inDialog("modifyPwd", R.id.new_pwd)).setText("654321");
		((EditText) inDialog("modifyPwd", R.id.confirm_pwd)).setText("654322");
		inDialog("modifyPwd", R.id.btn_pwd_right).performClick();
		toast("新密码两次输入不一致");
		((EditText) inDialog("modifyPwd", R.id.confirm_pwd)).setText("654321");
		// Lets the edit settle before the second submit, so that submit is not ignored.
		Screens.pass(100);
		inDialog("modifyPwd", R.id.btn_pwd_right).performClick();
		toast("修改成功，请重新登录。");
		assertEquals("654321", BackEnd.passwordOf(BackEnd.USER));
	}

	/** The remark and the new password go inside XML attributes, so quotes and ampersands are escaped. */
	@Test
	public void userInfoAndPasswordMayHoldXmlCharacters() throws Exception {
		// The remark contains double quotes and an ampersand, and the password below contains &, <
		// and ".
		saveInfoThenOpenPasswordDialog("\"主人\" & 家");
		((EditText) inDialog("modifyPwd", R.id.new_pwd)).setText("a&b<c\"d");
		((EditText) inDialog("modifyPwd", R.id.confirm_pwd)).setText("a&b<c\"d");
		inDialog("modifyPwd", R.id.btn_pwd_right).performClick();
		toast("修改成功，请重新登录。");
		// BackEnd must hold the new password exactly as typed after the app's XML round trip.
		assertEquals("a&b<c\"d", BackEnd.passwordOf(BackEnd.USER));
	}

	@Test
	public void readTheUserAgreement() throws Exception {
		click(openRegister(), R.id.text_registprotocol);
		Screens.waitFor(DetailNoLogActivity.class);
		waitView(R.id.web_layout_webview);
		assertTrue(Screens.text().contains("用户协议"));
		// Robolectric's WebView loads nothing, so the page is fetched directly from the URL the
		// app asked for.
		String url = shadowOf((WebView) Screens.top().findViewById(R.id.web_layout_webview)).getLastLoadedUrl();
		// The "\A" delimiter makes next() return the whole stream as one token.
		Scanner page = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A");
		assertTrue(page.next().contains("<h1>用户协议</h1>"));
		page.close();
	}

	/** The row of the property list that shows the name. */
	static View row(String name) throws Exception {
		// Only laid-out children are searched, which is why the list is fetched through list(),
		// which populates them.
		ListView homes = list(R.id.lv_property);
		for (int i = 0; i < homes.getChildCount(); i++) {
			if (Screens.text(homes.getChildAt(i)).contains("名称：" + name)) {
				return homes.getChildAt(i);
			}
		}
		// Failing here names the missing home instead of returning null.
		throw new AssertionError("no row " + name);
	}
}
