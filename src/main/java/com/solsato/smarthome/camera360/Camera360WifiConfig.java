/*
 * Fragment where the user enters the Wi-Fi name and password for the camera. Setting up the views
 * starts a background WifiScanTask that asks the gateway for networks and prefills the SSID. A
 * picker dialog can also return an SSID through onActivityResult under request code 1. Finishing
 * adds the first config step fragment and starts a WavFileCreator thread that turns the entered
 * SSID and password into a sound file.
 */
package com.solsato.smarthome.camera360;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.domain.ThreadsPool;
import com.solsato.domain.WifiInfo;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.Config360CameraActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.ToastUtils;

import java.util.List;

public class Camera360WifiConfig extends BaseFragment {
	@BindView(R.id.tvBack)TextView tvBack;
	@BindView(R.id.tvTitle)TextView tvTitle;
	@BindView(R.id.et_camera360_ssid)EditText et_camera360_ssid;
	@BindView(R.id.et_camera360_password)EditText et_camera360_password;
	@BindView(R.id.camera360_password_show)ImageButton camera360_password_show;
	
	/**
	 * Set on the UI thread by WifiListUiUpdater once a gateway reply succeeds, and null until
	 * then.
	 */
	List<WifiInfo> wifiList;
	
	@Override
	protected int getLayoutId() {
		return R.layout.layout_camera360_wifi_config;
	}
	
	@Override
	protected void initViews() {
		tvBack.setText("返回");
		tvTitle.setText("设置WIFI");
		// Holding the eye button shows the password as plain text, and releasing it masks the
		// password again.
		camera360_password_show.setOnTouchListener(new PasswordToggleListener(this));
		ThreadsPool.executorService.submit(new WifiScanTask(this));
	}
	
	@OnClick(R.id.ripple_topbar_back)
	public void back () {
		getActivity().onBackPressed();
	}
	
	@OnClick(R.id.tvfinishAndNext)
	public void finishAndNext () {
		// Only the SSID is checked, so an empty password still passes.
		if (TextUtils.isEmpty(et_camera360_ssid.getText())) {
			ToastUtils.showToast(getActivity().getApplicationContext(), "请输入WIFI名称");
			return;
		}

		Camera360ConfigStep1 configStep1 = new Camera360ConfigStep1();
		configStep1.setArguments(new Bundle());
		FragmentManager fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.fragment_container, configStep1, null);
		ft.commit();

		// The thread reads the SSID and password fields as they are when it runs.
		new WavFileCreator(this).start();
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1:
				// The dialog must reply with result code 1 and an SSID extra, and the field is
				// rewritten only when the name differs.
				if (resultCode==1) {
					String newSSID = data.getStringExtra("SSID");
					if (newSSID!=null && !newSSID.equals(et_camera360_ssid.getText().toString())) {
						et_camera360_ssid.setText(newSSID);
					}
				}
				break;

			default:
				break;
		}
	}
	
	@OnClick(R.id.tvskip)
	public void skip () {
		if (getActivity() instanceof Config360CameraActivity) {
			((Config360CameraActivity)getActivity()).next();
		}
	}
	
	@OnClick(R.id.camera360_ssid_choise)
	public void ssidChoose () {
		WIFIListDialogFragment wifiDialog = new WIFIListDialogFragment();
		wifiDialog.setArguments(getArguments());
		wifiDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		// Request code 1 routes the chosen SSID back into onActivityResult.
		wifiDialog.setTargetFragment(this, 1);
		wifiDialog.show(getActivity().getSupportFragmentManager(), "wifiList");
	}

}
