/*
 * Main home screen: a bottom radio-button tab bar, a content frame that starts with the life tab
 * fragment, and a voice button. onCreate shows a loading dialog, starts LongConnService, caches
 * each tab's icons in a map stored as the RadioGroup's tag, and registers a receiver for two
 * service broadcasts. It then either jumps to the device tab or does push alias setup, push-launch
 * handling and a one-time guided tour. EventBus is registered in onStart/onResume and unregistered
 * in onPause, so the onEventMainThread handlers run only while the screen is in front. They show
 * result hints, a firmware upgrade dialog or a gateway offline notice, or dismiss the loading
 * dialog.
 */
package com.solsato.smarthome.anfang;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.iflytek.speech.ZeewRadioRecognizerDialogListener;
import com.solsato.android.service.LongConnService;
import com.solsato.event.CRUDEvent;
import com.solsato.event.GatewayOfflineEvent;
import com.solsato.event.UpdateMainUIEvent;
import com.solsato.event.UpgradeSystem;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.util.PreferenceUtil;
import com.solsato.smarthome.util.RegexUtil;
import com.solsato.util.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tourguide.tourguide.ChainTourGuide;
import tourguide.tourguide.Overlay;
import tourguide.tourguide.Sequence;
import tourguide.tourguide.ToolTip;

public class MainActivity extends BaseActivity {
	/**
	 * Slots for the tab fragments; only index 0 is filled in onCreate, and hideAllFragments skips
	 * null slots.
	 */
	RadioFragment[] radioFragments = new RadioFragment[4];
	BroadcastReceiver receiver = new ConnectionStateReceiver(this);
	ZeewRadioRecognizerDialogListener voiceRecognizer;

	@BindView(R.id.radiogroup)
	RadioGroup radioGroup;
	@BindView(R.id.rb_voice)
	RadioButton btnVoice;
	/**
	 * Back does not leave the screen directly; it opens the exit confirmation dialog built by
	 * initDatabase.
	 */
	@Override
	public void onBackPressed() {
		initDatabase();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainfest);
		ButterKnife.bind(this);

		// The dialog stays up until an UpdateMainUIEvent arrives or a push-style launch dismisses
		// it further down.
		showLoadingDialog();
		this.startService(new Intent(this, LongConnService.class));

		voiceRecognizer = new ZeewRadioRecognizerDialogListener(this, requestData);
		btnVoice.setOnClickListener(new VoiceControlClickListener(this));

		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// 添加首页
		radioFragments[0] = (RadioFragment) Fragment.instantiate(this, LifeRadioFragment.class.getName(), new Bundle());
		ft.add(R.id.frame_content, radioFragments[0]);
		ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		ft.commit();

		// The tag maps a tab button id to that tab's icons, keyed by the button's string tag
		// (normal) and tag + "_selected". initTabIcons and setTabSelected both read it, so it must
		// exist before they run.
		if (radioGroup.getTag() == null) {
			radioGroup.setTag(new HashMap<Integer, Map<String, Drawable>>());
		}

		initTabIcons(radioGroup);
		// A tab is highlighted here only if the layout preselects one; with none checked the id is
		// -1 and findViewById returns null.
		RadioButton rb = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
		if (rb != null) {
			setTabSelected(radioGroup, radioGroup.getCheckedRadioButtonId());
		}

		radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this));

		// 广播
		IntentFilter filter = new IntentFilter();
		// Both actions are delivered to ConnectionStateReceiver until onDestroy unregisters it.
		filter.addAction("com.solsato.android.service.LongConnService.SYS_RELOGIN");
		filter.addAction("com.solsato.android.service.LongConnService.RESTART");
		this.registerReceiver(receiver, filter);

		// A BACKTOTOP launch only switches to the device tab and skips alias setup, push handling
		// and the tour.
		if (getIntent() != null && getIntent().getBooleanExtra("BACKTOTOP", false)) {
			radioGroup.check(R.id.rb_device);
		} else {
			setJPushAlias();

			// Any launch with extras and without reLogin=true is treated as opened from a push:
			// the loading dialog is closed and DetailActivity opens with typeString
			// "houseDefence".
			if (getIntent() != null && getIntent().getExtras() != null && !getIntent().getBooleanExtra("reLogin", false)) {
				dismissLoadingDialog();

				Bundle bundle = getIntent().getExtras();
				String pid = bundle.getString("pid");
				String did = bundle.getString("did");
				String content = bundle.getString("content");

				Intent intent = new Intent(this, DetailActivity.class);
				intent.putExtra("typeString", "houseDefence");
				startActivity(intent);
			}
			// The tour runs once. Its flag is saved as soon as the tour starts, so it does not
			// replay even if cut short. The voice button is shown before the device tab.
			if (!PreferenceUtil.getBoolean2(this.getApplicationContext(), "tourFlag", false)) {
				ToolTip toolTip0 = new ToolTip().setDescription("在此进入设备管理").setGravity(Gravity.TOP);
				ToolTip toolTip2 = new ToolTip().setDescription("通过语音可以呼唤“场景”\n“摄像头”和“音乐装置”").setGravity(Gravity.TOP);
				ChainTourGuide tourGuide0 = ChainTourGuide.init(this).setToolTip(toolTip0).playLater(radioGroup.findViewById(R.id.rb_device));
				ChainTourGuide tourGuide2 = ChainTourGuide.init(this).setToolTip(toolTip2).playLater(radioGroup.findViewById(R.id.rb_voice));
				// With ContinueMethod.Overlay a tap on the overlay moves to the next tooltip, and
				// disabling click-through keeps the highlighted tab from being pressed meanwhile.
				Sequence sequence = new Sequence.SequenceBuilder().add(tourGuide2,tourGuide0).setDefaultOverlay(new Overlay().disableClickThroughHole(true)).setDefaultPointer(null).setContinueMethod(Sequence.ContinueMethod.Overlay).build();

				ChainTourGuide.init(this).playInSequence(sequence);
				PreferenceUtil.putBoolean2(this.getApplicationContext(), "tourFlag", true);
			}
		}
	}

	/**
	 * 仅当用户名是手机号时设置推送别名
	 */
	private void setJPushAlias() {
		String userName = requestData.getUserName();
		// The pattern needs exactly 11 digits starting with 13, 14, 15, 17 or 18. "13" followed by
		// nine digits matches; "16" followed by nine digits, or a 10-digit name, is only logged.
		if (!RegexUtil.matchesRegex(userName, "^(13|14|15|17|18)\\d{9}$")) {
			LogUtils.logError("MainActivity", "用户名不是手机号，不进行别名设置");
		} else {
			JPushInterface.setAlias(getApplicationContext(), userName, new AliasResultCallback(this, userName));
		}
	}

	/**
	 * 初始化底部Tab的字体颜色和图标
	 *
	 * @param radioGroup
	 */
	void initTabIcons(RadioGroup radioGroup) {
		RadioButton tabBtn;
		// Every tab except voice gets a NoOpClickListener; voice is skipped so the
		// VoiceControlClickListener set in onCreate stays in place.
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			tabBtn = (RadioButton) radioGroup.getChildAt(i);
			if (R.id.rb_voice != tabBtn.getId()) {
				tabBtn.setOnClickListener(new NoOpClickListener(this));
			}
			try {
				// The button tag is both the cache key and the mipmap name of the selected icon,
				// resolved by reflection in getResId. A missing tag resource throws; the catch
				// then skips the rest of that tab only.
				String tag = (String) tabBtn.getTag();
				Map<String, Drawable> icons = ((Map<Integer, Map<String, Drawable>>) radioGroup.getTag()).get(tabBtn.getId());
				if (icons == null) {
					icons = new HashMap<String, Drawable>();
					((Map<Integer, Map<String, Drawable>>) radioGroup.getTag()).put(tabBtn.getId(), icons);
				}
				if (icons.get(tag) == null) {
					// Index 1 is the top drawable, the same slot that
					// setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null) writes back.
					icons.put(tag, tabBtn.getCompoundDrawables()[1]);
				}
				if (icons.get(tag + "_selected") == null) {
					Drawable selectedicon = getResources().getDrawable(getResId("mipmap", tag));
					icons.put(tag + "_selected", selectedicon);
				}
				// Unselected gray; setTabSelected uses 0xff4ea5d2 for the selected tab.
				tabBtn.setTextColor(0xffa0acba);
				tabBtn.setCompoundDrawablesWithIntrinsicBounds(null, icons.get(tag), null, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 设置底部Tab的选择状态
	 *
	 * @param radioGroup
	 * @param id
	 */
	void setTabSelected(RadioGroup radioGroup, int id) {
		// Colors the given tab and puts in its selected icon, taking it from the cache filled by
		// initTabIcons or loading it on first use; exceptions are caught and printed.
		RadioButton tabBtn = (RadioButton) radioGroup.findViewById(id);
		try {
			String tag = (String) tabBtn.getTag();
			Map<String, Drawable> icons = ((Map<Integer, Map<String, Drawable>>) radioGroup.getTag()).get(id);
			if (icons == null) { // 这里其实不可能为空，因为initTabIcons已按每个tab的id添加过
				((Map<Integer, Map<String, Drawable>>) radioGroup.getTag()).put(id, new HashMap<String, Drawable>());
			}
			if (icons.get(tag) == null) {
				icons.put(tag, tabBtn.getCompoundDrawables()[1]);
			}
			if (icons.get(tag + "_selected") == null) {
				Drawable selectedicon = getResources().getDrawable(getResId("mipmap", tag));
				icons.put(tag + "_selected", selectedicon);
			}
			tabBtn.setTextColor(0xff4ea5d2);
			tabBtn.setCompoundDrawablesWithIntrinsicBounds(null, icons.get(tag + "_selected"), null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Not cancelable, so the user must choose either confirm or cancel.
	 */
	private void showUpgradeDialog(final UpgradeSystem upgradeSystem) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		View view = View.inflate(this.getApplicationContext(), R.layout.upgradesys_dialog, null);
		TextView tvInfo = (TextView) view.findViewById(R.id.tv_tip_update_content);
		tvInfo.setText("网关检测出有新固件v" + upgradeSystem.getVersion() + "，是否升级?（期间务必保持网络畅通，且不可断开电源，约1-3分钟）");

		Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
		Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);

		btnConfirm.setOnClickListener(new UpgradeConfirmListener(this, dialog, upgradeSystem));

		btnCancel.setOnClickListener(new CancelDialogListener(this, dialog));

		// A transparent window background lets the layout's own shape show instead of the default
		// dialog frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		dialog.setContentView(view);
		dialog.show();
	}

	/**
	 * Builds the nested R class name from the package, e.g. "mipmap" gives the app package +
	 * ".R$mipmap", then reads the public static int field named name. Throws if the class or field
	 * does not exist.
	 */
	public int getResId(String variableName, String name) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
		Class<?> idClass = Class.forName(getPackageName() + ".R$" + variableName);
		java.lang.reflect.Field field = idClass.getField(name);
		return field.getInt(null);
	}

	public void initDatabase() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = View.inflate(getApplicationContext(), R.layout.yn_dialog, null);

		TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
		TextView tvInfo = (TextView) view.findViewById(R.id.tv_1);
		Button btnNegtive = (Button) view.findViewById(R.id.btn_negtive);
		btnNegtive.setText("退出");
		Button btnPositive = (Button) view.findViewById(R.id.btn_positive);

		tvTitle.setText("退出应用");
		tvInfo.setText("确定要退出「晴川之家」？");

		btnNegtive.setOnClickListener(new LogoutClickListener(this));

		btnPositive.setOnClickListener(new CloseDialogListener(this, dialog));

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		dialog.setContentView(view);
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		// Pairs with registerReceiver in onCreate.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	/**
	 * Compares each running service's class name with className and stops at the first match; an
	 * empty list gives false.
	 */
	public boolean isServiceRunning(Context mContext, String className) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
		if (!(serviceList.size() > 0)) {
			return false;
		}
		for (int i = 0; i < serviceList.size(); i++) {
			if (serviceList.get(i).service.getClassName().toString().equals(className)) {
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}

	@Override
	protected void onStart() {
		super.onStart();
		LogUtils.logError("MainActivity", "MainActivity-onStart");
		// Unregistering first prevents EventBus from rejecting a second registration of the same
		// subscriber.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		EventBus.getDefault().register(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		// The "test" user gets a relogin broadcast, handled by the receiver registered in
		// onCreate, instead of a service restart.
		if (this.requestData.getUserName().equals("test")) {
			Intent intent = new Intent("com.solsato.android.service.LongConnService.SYS_RELOGIN");
			sendBroadcast(intent);
		} else {
			// Restarts the long-connection service if the system has stopped it while the screen
			// was away.
			if (!isServiceRunning(this, LongConnService.class.getName())) {
				this.startService(new Intent(this, LongConnService.class));
			}
		}
	}
	@Override
	protected void onPause() {
		LogUtils.logError("MainActivity", "MainActivity-onPause");
		// Events posted while paused are not delivered, because registration happens again only in
		// onStart or onResume.
		EventBus.getDefault().unregister(this);
		super.onPause();
	}
	public void onEventMainThread(CRUDEvent event) {
		// 事件自带结果文字时优先显示
		if (!TextUtils.isEmpty(event.getResultString())) {
			showHintDialog(event.getResultString());
		} else {
			switch (event.getResult()) {
			case 0:
				showHintDialog("设备添加成功");
				break;
			case 1:
				showHintDialog("设备添加失败");
				break;
			case 2:
				showHintDialog("设备添加超时");
				break;
			case 3:
				showHintDialog("请再次触发设备");
				break;
			case 4:
				showHintDialog("修改设备成功");
				break;
			case 7:
				showHintDialog("删除设备成功");
				break;
			case 8:
				showHintDialog("删除设备失败");
				break;
			case 9:
				showHintDialog("删除设备超时");
				break;
			case 10:
				showHintDialog("创建成功啦，快去试试新场景吧");
				// After a scene is created, the exit confirmation dialog is also opened through
				// onBackPressed.
				onBackPressed();
				break;
			case 11:
				showHintDialog("添加场景失败");
				break;
			case 16:
				showHintDialog("已经成功干掉场景啦");
				break;
			case 17:
				showHintDialog("删除场景失败");
				break;
				case 25:
				showHintDialog("网关不在线\n1、等待1-5分钟，网关自动重连。\n2、检查网关L3灯是否闪烁，无闪烁表示家里网络出现问题。\n3、联系客服QQ123456789");
				break;
			case 26:
				showHintDialog("玩命创建场景中,请给我点时间");
				break;
			case 27:
				showHintDialog("已经完成50%了,再给我几秒钟");
				break;
			case 28:
				showHintDialog("正在干掉场景，请给我点时间");
				break;
			case 29:
				showHintDialog("收拾战场中，再给我几秒钟");
				break;
			case 30:
				showHintDialog("当前房间中没有可用于添加场景的设备，请先添加设备吧");
				break;
			}
		}
	}


	public void onEventMainThread(UpgradeSystem event) {
		showUpgradeDialog(event);
	}

	public void onEventMainThread(GatewayOfflineEvent event) {
		this.showGatewayOfflineNotice();
	}

	public void onEventMainThread(UpdateMainUIEvent event) {
		dismissLoadingDialog();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		FragmentManager fm = getSupportFragmentManager();

		// The upper 16 bits hold a fragment index plus one and the lower 16 bits the fragment's
		// own code. For 0x00020005 the index becomes 1 and that fragment gets code 5; an upper
		// part of 0 is ignored.
		int index = requestCode >> 16;
		if (index != 0) {
			index--;
			if (fm.getFragments() == null || index < 0 || index >= fm.getFragments().size()) {
				Log.w("MainActivity", "Activity result fragment index out of range: 0x" + Integer.toHexString(requestCode));
				return;
			}
			Fragment frag = fm.getFragments().get(index);
			if (frag == null) {
				Log.w("MainActivity", "Activity result no fragment exists for index: 0x" + Integer.toHexString(requestCode));
			} else {
				dispatchActivityResult(frag, requestCode, resultCode, data);
			}
		}
	}

	private void dispatchActivityResult(Fragment frag, int requestCode, int resultCode, Intent data) {

		// Recursing through child fragment managers also delivers the result to nested fragments,
		// each with the masked code.
		frag.onActivityResult(requestCode & 0xffff, resultCode, data);
		List<Fragment> frags = frag.getChildFragmentManager().getFragments();
		if (frags != null) {
			for (Fragment f : frags) {
				if (f != null)
					dispatchActivityResult(f, requestCode, resultCode, data);
			}
		}
	}

	/**
	 * Only adds hide operations; the caller must commit the transaction.
	 */
	void hideAllFragments(FragmentTransaction ft) {
		for (RadioFragment fragment : radioFragments) {
			if (fragment != null) {
				ft.hide(fragment);
			}
		}
	}

}
