/*
 * Hosts a camera video screen: onCreate reads the device serial and camera name from the intent,
 * binds views, sets the title and submits a login task to the shared thread pool. A screen-bright
 * wake lock is held from onStart to onStop so the display stays lit while the screen is visible.
 * The top-right button toggles a menu popup whose playback label follows whether the video
 * fragment is playing SD-card recordings, and leaving shuts down the 360 camera SDK.
 */
package com.solsato.smarthome.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qihoo.jiasdk.Qihoo360Camera;
import com.qihoo.jiasdk.entity.UserToken;
import com.solsato.domain.ThreadsPool;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.fragment.VideoFragment;

public class Show360CameraActivity extends BaseActivity {

	@BindView(R.id.video_progressBarId)
	ProgressBar loading;
	@BindView(R.id.back_text_name)
	TextView tvBack;
	@BindView(R.id.title_text_name)
	TextView tvTitle;
	@BindView(R.id.rv_topbar_add)
	RippleView rv_topbar_add;
	@BindView(R.id.tv_topbar_add)
	TextView tv_topbar_add;
	@BindView(R.id.top_right_more_btn)
	ImageButton top_right_more_btn;
	String deviceSn;
	String cameraName;
	String cameraIp;
	String cameraPassword;
	UserToken userToken;
	VideoFragment videoFragment;
	QihooLogCallback helper;
	PopupWindow morePopup;

	private PowerManager.WakeLock wakeLock;
	String cameraUid;

	/**
	 * The null check means a lock is built and acquired only when none is stored.
	 */
	private void initDatabase() {
		if (wakeLock == null) {
			PowerManager pm = (PowerManager) this
					.getSystemService(Context.POWER_SERVICE);
			wakeLock = pm
					.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
							| PowerManager.ON_AFTER_RELEASE,
							Show360CameraActivity.class.getName());
			wakeLock.acquire();
		}
	}

	private void releaseWakeLock() {
		// Releasing also nulls the field, so the next onStart builds and acquires a fresh lock.
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
			wakeLock = null;
		}
	}

	private void setupTitle() {
		tvTitle.setText(cameraName);
		tvBack.setText("返回");
	}

	@OnClick(R.id.and_back_btn)
	public void back() {

		finish();
	}

	@OnClick(R.id.top_right_more_btn)
	public void moreSetting() {

		// Each tap toggles: a showing popup is dismissed, otherwise a new popup and menu view are
		// built, so the playback label reflects the fragment's current state.
		if (morePopup != null && morePopup.isShowing()) {
			morePopup.dismiss();

		} else {

			View moreMenu = LayoutInflater.from(this).inflate(
					R.layout.view_topmenu_auth, null);
			// Width and height of -1 are MATCH_PARENT, so the popup fills the available space
			// below the button.
			morePopup = new PopupWindow(moreMenu, -1, -1, false);
			morePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			morePopup.setTouchable(true);
			morePopup.setOutsideTouchable(true);
			morePopup.showAsDropDown(top_right_more_btn);
			morePopup.setBackgroundDrawable(new ColorDrawable(0));
			moreMenu.setOnClickListener(new DismissDialogClickListener(this));
			morePopup.setTouchInterceptor(new DismissDialogTouchListener(this));
			moreMenu.findViewById(R.id.btn_adduser).setOnClickListener(
					new UpgradeClickListener(this));

			// 播放SDCARD录像
			if (videoFragment != null && videoFragment.isPlayback()) {
				TextView tvAdd = (TextView) moreMenu.findViewById(R.id.btn_help);
				tvAdd.setText("停止播放SDCARD录像");

			} else {

				TextView tvAdd = (TextView) moreMenu.findViewById(R.id.btn_help);
				tvAdd.setText("播放SDCARD录像");
			}

			// 播放SDCARD录像
			moreMenu.findViewById(R.id.btn_help).setOnClickListener(
					new FirstMenuClickListener(this));
			moreMenu.findViewById(R.id.btn_intent).setOnClickListener(
					new SecondMenuClickListener(this));

		}

	}

	@Override
	public void onBackPressed() {
		// Back first closes an open popup; only when none is showing does it log out of the camera
		// SDK, destroy it and leave.
		if (morePopup != null && morePopup.isShowing()) {
			morePopup.dismiss();
		} else {
			Qihoo360Camera.logoutSDK();
			Qihoo360Camera.destroy();
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_siframe);
		deviceSn = getIntent().getStringExtra("sn");
		cameraName = getIntent().getStringExtra("cameraName");
		ButterKnife.bind(this);
		setupTitle();
		// Camera login is submitted to the shared thread pool so it runs off the main thread.
		ThreadsPool.executorService.submit(new Show360CameraLoginRunnable(this));

	}

	@Override
	protected void onDestroy() {
		// onBackPressed also calls destroy, so leaving by back reaches it twice.
		Qihoo360Camera.destroy();
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		initDatabase();
	}

	@Override
	protected void onStop() {
		super.onStop();
		releaseWakeLock();
	}

}
