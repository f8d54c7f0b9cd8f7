/*
 * Login screen that restores saved credentials and then chooses between local gateway login,
 * remote login and session reuse, depending on Wi-Fi state and on whether the typed account
 * differs from the saved one. Shared state lives in inherited fields (preferences, userName,
 * password, autoLogin, sessionStore) and in the RememberAccount preference, which decides whether
 * saveAccount keeps the password. onCreate binds views and fills the fields, and onResume may call
 * login() by itself. The result callbacks, runnables and listeners are all handed this activity.
 */
package com.solsato.smarthome;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.solsato.BaseLoginActivity;
import com.solsato.domain.ThreadsPool;
import com.solsato.smarthome.account.ActivateActivity;
import com.solsato.smarthome.account.NoLogDetailActivity;
import com.solsato.smarthome.activity.ActivityReg;
import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.smarthome.util.NetUtil;
import com.solsato.smarthome.util.PreferenceUtil;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.util.ToastUtils;

import java.util.Timer;

public class LoginActivity extends BaseLoginActivity{
	@BindView(R.id.cb_radio) ImageView ivRemember;
	private EditText etUsername;
	private EditText etPassword;

	private EditText etGatewayIp;
	/**
	 * Counts finger lifts that reach onTouchEvent. It is never reset, so the thresholds there fire
	 * from 10 onward and then on every fifth tap from 15.
	 */
	private int touchCount = 0;

	/**
	 * Sampled once in onCreate, so a later Wi-Fi change is not seen until the activity is created
	 * again.
	 */
	private boolean wifiConnected = false;

    Dialog dg_findpd;

	ResultCallback localLoginListener = new LoginResultCallback(this);
	ResultCallback remoteLoginListener = new SessionIdResultCallback(this);
    ResultCallback autoLoginListener = new PropertyLoginResultCallback(this);

	/**
	 * The user name is always written. The password is written only while RememberAccount is on
	 * and is otherwise an empty string, which restoreAccount skips, so the password field stays
	 * blank. commit writes synchronously.
	 */
	private void saveAccount(String userName , String pwd){
		SharedPreferences.Editor editor = preferences.edit();
		if(PreferenceUtil.getBoolean2(this, "RememberAccount", false)){
			editor.putString("userName", userName);
	    	editor.putString("pwd", pwd);
		}else{
			editor.putString("userName", userName);
	    	editor.putString("pwd", "");
		}
    	editor.commit();
	}
	
	/**
	 * Needs ButterKnife.bind to have run first because ivRemember is injected. findInputViews must
	 * come before restoreAccount, which writes into the fields it looks up.
	 */
	private void initViewState() {

		if (PreferenceUtil.getBoolean2(this, "RememberAccount", false)) {
			ivRemember.setImageResource(R.drawable.ico_radio_checkd);
		}else {
			ivRemember.setImageResource(R.drawable.ico_radio_nomarl);
		}

		findInputViews();
		restoreAccount();
	}

	private void restoreAccount() {
		String userName = preferences.getString("userName", "");
		String password = preferences.getString("pwd", "");
		
		if (!TextUtils.isEmpty(userName)) {
			etUsername.setText(userName);
		}

		if (!TextUtils.isEmpty(password)) {
			etPassword.setText(password);
		}
	}
	
	private void findInputViews() {
		etUsername = (EditText) findViewById(R.id.et_username);
		etPassword = (EditText) findViewById(R.id.et_password);
		etGatewayIp = (EditText) findViewById(R.id.et_gatewayip);
		
		// One listener is shared by both fields, and the IP field gets none.
		View.OnKeyListener onKeyListener = new LoginEnterKeyListener(this);
		etUsername.setOnKeyListener(onKeyListener);
		etPassword.setOnKeyListener(onKeyListener);
	}

	@Override
	protected void navigateToMain() {
		clearLoginState();
		
		Intent intent = new Intent(this, MainActivity.class);
		if(getIntent() != null && getIntent().getExtras() != null){
			Bundle bundle = getIntent().getExtras();
			bundle.putBoolean("reLogin", true);
			intent.putExtras(bundle);
		}

		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

    @Override
    protected void onLoginCheck(String sessionId, String user, String pwd) {
        // Continues only when the checked credentials equal the current userName and password
        // fields. The session login then runs on the shared executor, off the UI thread.
        if (user.equals(userName) && pwd.equals(password)) {
            ThreadsPool.executorServiceScene.submit(new LoginWithSessionRunnable(this, sessionId));
        }
    }

	@OnClick(R.id.tv_activate) public void activateAccount(){
		startActivity(new Intent(LoginActivity.this, ActivateActivity.class));
	}

	/**
	 * Toggles only the preference and the icon; the stored password changes at the next
	 * saveAccount.
	 */
	@OnClick({R.id.tv_remember,R.id.cb_radio}) public void checkRemember(){
	    if (PreferenceUtil.getBoolean2(this, "RememberAccount", false)) {
            PreferenceUtil.putBoolean2(getApplicationContext(), "RememberAccount", false);
            ivRemember.setImageResource(R.drawable.ico_radio_nomarl);
        } else{
            PreferenceUtil.putBoolean2(getApplicationContext(), "RememberAccount", true);
            ivRemember.setImageResource(R.drawable.ico_radio_checkd);
        }
    }

	@OnClick(R.id.login) public void login() {
		// Returns at once while isBusy reports true, so repeated taps do not start a second login.
		if(isBusy()){
			return;
		}
		prepareLogin();
		LogUtils.logError("LoginActivity", "login");

		userName = etUsername.getText().toString().trim();
		password = etPassword.getText().toString().trim();

		if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(etUsername.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
			
			// The defaults apply when nothing is saved. When the typed account differs from the
			// saved one, old sessions are cleared and autoLogin is forced on, which sends the
			// Wi-Fi path below to credential login instead of session reuse.
			String user = preferences.getString("userName","test");
			String pwd = preferences.getString("pwd","test");
			if(!userName.equals(user) || !pwd.equals(password)){
				if(sessionStore != null){
					sessionStore.getSessions().clear();
				}

				autoLogin = true;
				JPushInterface.clearAllNotifications(getApplicationContext());
			}
			
			// Must stay after the comparison above, or the comparison would always see the values
			// just typed.
			saveAccount(userName, password);

			// A visible IP field, revealed by onTouchEvent, selects local gateway login, which
			// needs Wi-Fi and a non-empty address.
			if (etGatewayIp.isShown()) {
				if (wifiConnected) {
					String address = etGatewayIp.getText().toString().trim();
					if (TextUtils.isEmpty(address)) {
						ToastUtils.showToast(getApplicationContext() , "请输入IP");
					}else {
						showLoading();
						loginLocal(localLoginListener,address);
					}
				}else {
					ToastUtils.showToast(this, "未连接wifi不能本地连接");
				}
			}else {
                // Without Wi-Fi only remote login runs. On Wi-Fi, an auto or changed login uses
                // credentials and schedules AutoLoginTask after 5000 ms. With no stored sessions
                // it falls back to remote login, and otherwise LoginCheckRunnable runs on the
                // executor.
                if (!wifiConnected) {
                    LogUtils.logError("LoginActivity", "非WIFI环境，远程登录");
                    loginRemote(remoteLoginListener);
                } else {
                    LogUtils.logError("LoginActivity", "当前设备处于WIFI连接状态");

                    if (autoLogin) {
                        showLoading();
                        loginWithCredentials(userName, password);

                        // Each call creates a new Timer, with its own thread, for this single
                        // delayed task.
                        new Timer().schedule(new AutoLoginTask(this), 5000L);
                    } else if (sessionStore.getSessions().size() == 0) {
                        loginRemote(remoteLoginListener);
                    } else {
                        ThreadsPool.executorServiceScene.submit(new LoginCheckRunnable(this));
                    }
                }
			}
		}else {
			ToastUtils.showToast(getApplicationContext(), "用户名和密码不能为空");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		userInfo = ((MyApplication) getApplication()).getUserInfo();
		// Must come before initViewState, which uses the injected ivRemember.
		ButterKnife.bind(this);
		initViewState();
		
		wifiConnected = NetUtil.isWifiConnected(getApplicationContext());
		
		String code = getIntent().getStringExtra("gatewaycode");
		// A gateway code longer than 8 characters fills the user name with the whole code and the
		// password with its last 6 characters. For example, ABCDEFGHIJ gives EFGHIJ. This
		// overwrites what restoreAccount filled in.
		if(code != null && code.length() > 8){
			String pwd = code.substring(code.length() -6, code.length());
			etUsername.setText(code);
			etPassword.setText(pwd);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("LoginPage");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume. With the autologin extra, RememberAccount on and a saved user
		// name, login() runs on the fields restoreAccount filled. Otherwise the saved credentials,
		// or the defaults, go straight to loginWithCredentials.
		String user = preferences.getString("userName","test");
    	String pwd = preferences.getString("pwd","test");

		MobclickAgent.onPageStart("LoginPage");
		MobclickAgent.onResume(this);

        Intent i = getIntent();
		if (i.getBooleanExtra("autologin", false) && PreferenceUtil.getBoolean2(this, "RememberAccount", false) && !TextUtils.isEmpty(preferences.getString("userName", ""))) {
			autoLogin = true;
			login();
		}else {
			loginWithCredentials(user , pwd);
		}


	}

	// Repeated taps reveal the gateway IP field, and further taps open the gateway scanner
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_UP is counted, so one tap adds one. Example: the 10th tap shows the field,
		// each of the 15th, 20th and 25th taps opens the scanner screen, and taps 16 to 19 open
		// nothing.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			touchCount++;
		}

		if (touchCount >= 10) {
			etGatewayIp = (EditText) findViewById(R.id.et_gatewayip);
			etGatewayIp.setVisibility(View.VISIBLE);
		}

		if (touchCount>=15 && touchCount%5 == 0) {

			Intent i = new Intent(this,NoLogDetailActivity.class);
			i.putExtra("typeString", "scannerGateway");
			startActivity(i);
		}

		// The event still goes to the superclass, so counting does not consume it.
		return super.onTouchEvent(event);
	}

	@OnClick(R.id.register) public void shotRegPage() {
		startActivity(new Intent(this, ActivityReg.class));
	}

	@OnClick(R.id.tv_find_password) public void showFindPwdDialog() {
		// A new dialog is built on every tap and replaces the previous reference in dg_findpd.
		dg_findpd = new Dialog(this);
		dg_findpd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getApplicationContext(), R.layout.dialog_find_password, null);
        EditText et_phone = (EditText) view.findViewById(R.id.et_phonenum);
		EditText et_codesms = (EditText) view.findViewById(R.id.et_codesms);
		EditText et_pwd = (EditText) view.findViewById(R.id.et_pwd);
		EditText et_confirmpwd = (EditText) view.findViewById(R.id.et_confirmpwd);

        Button getSMSCode = (Button) view.findViewById(R.id.btn_get_verification);
		Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_reset_pwd = (Button) view.findViewById(R.id.btn_reset_pwd);

        // The listeners receive the activity and the dialog's own input views directly.
        getSMSCode.setOnClickListener(new SendSmsCodeClickListener(this, et_phone));
        btn_cancel.setOnClickListener(new CancelDialogClickListener(this));
        btn_reset_pwd.setOnClickListener(new ResetPasswordClickListener(this, et_phone, et_codesms, et_pwd, et_confirmpwd));

		// The transparent window background leaves the inflated layout to define the dialog's
		// visible shape.
		dg_findpd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dg_findpd.setContentView(view);
		dg_findpd.show();
	}

}
