/*
 * Hosts the gateway activation screens in one fragment frame and runs the login that follows them.
 * onCreate sets the progress text, shows StartActivateFragment as the first back-stack entry and
 * registers a connectivity receiver, which onDestroy unregisters. Fragments reach the activity
 * through showFragment, loginWithCredentials and the shared userName field. loginWithCredentials
 * stores the account and password, then calls startLogin, which shows the progress dialog and
 * hands a LoginRequest to the shared thread pool. loginLocal instead switches requestData to local
 * mode with one local property entry and fetches the control config asynchronously.
 */
package com.solsato.smarthome.account;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.solsato.BaseLoginActivity;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.PropertyInfoEntity.Type;
import com.solsato.domain.ThreadsPool;
import com.solsato.service.ControlConfigDataService;
import com.solsato.smarthome.R;
import com.solsato.util.ResultCallback;
import com.solsato.util.ToastUtils;

/**
 * 激活主菜单Activity
 */
public class ActivateActivity extends BaseLoginActivity {
	/**
	 * Holds the gateway code, which EditGatewayCodeDialog and ScanGatewayFragment write here in
	 * full, and then the account the logins send.
	 */
	String userName;// 账号
	Handler uiHandler = new ActivateHandler(this);
	// 网络状态改变接收
	BroadcastReceiver networkReceiver = new NetworkChangeReceiver(this);
	boolean isConnected;
	protected boolean connectRequested;
	ResultCallback loginTarget = new ActivateResultListener(this);
	String productName;// 产品名称

	/**
	 * Replaces whatever is in the frame and records the step on the back stack, so Back returns to
	 * the previous screen.
	 */
	public void showFragment(Fragment fragment) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		transaction.replace(R.id.frame_content, fragment);
		transaction.addToBackStack(null);
		transaction.setCustomAnimations(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		transaction.commit();
	}

	@Override
	protected void startLogin(ResultCallback loginResultlistener) {
		// 进行登陆动画
		if (progressDialog != null) {
			// progressDialog holds the text set in onCreate; when it is set, the dialog appears
			// before the background request is submitted.
			showDialog(progressDialog, true);
		} else {
			dismissProgress();
		}
		ThreadsPool.executorService.submit(new LoginRequest(this));
	}

	@Override
	public void loginLocal(ResultCallback loginResultlistener,
			String platuuid) {
		// 进行登陆动画
		if (progressDialog != null) {
			showDialog(progressDialog, true);
		} else {
			dismissProgress();
		}
		useMode = Type.LocalType;
		requestData.setUseMode(useMode);
		ToastUtils.showToast(getApplicationContext(), "本地登录模式");

		// Clearing first leaves the single local entry as the only property the config request
		// carries.
		requestData.clearPropertyList();
		requestData.setRemoteIpPort("cloud.example:8090/homenet");
		PropertyInfoEntity localInfo = new PropertyInfoEntity("在家里", "00000",
				platuuid, Integer.parseInt("10000"), Type.LocalType);
		requestData.addPropertyInfoEntities(localInfo);
		requestData.setUserName(userName);
		requestData.setPwd(password);
		ControlConfigDataService.fetchConfigAsync(requestData,
				loginResultlistener, false);
	}

	@Override
	public void showStatus(String what, String value) {
		// Status updates can arrive from background threads, so the switch is posted to the UI
		// thread.
		runOnUiThread(new AutoLoginSwitch(this, what, value));
	}

	public void loginWithCredentials(String username, String password) {
		this.userName = username;
		this.password = password;
		startLogin(null);
	}

	public void notifyConnected(String what, String value) {
		connectRequested = true;
		showStatus(what, value);
	}

	@Override
	public void onBackPressed() {
		// The first fragment shown in onCreate is itself a back-stack entry, and popping it would
		// leave an empty frame, so the activity closes instead.
		if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
			finish();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_fragment_single);
		progressDialog = "连接中...";
		showFragment(new StartActivateFragment());
		registerReceiver(networkReceiver, new IntentFilter(
				ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(networkReceiver);
		super.onDestroy();
	}
}
