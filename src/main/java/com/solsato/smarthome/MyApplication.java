/*
 * Application class that keeps the signed-in UserInfo in memory. On process start it registers an
 * ActivityLifecycleTracker, then initialises the speech utility, JPush with debug logging off, and
 * Bugly crash reporting.
 */
package com.solsato.smarthome;

import cn.jpush.android.api.JPushInterface;

import com.iflytek.cloud.SpeechUtility;
import com.tencent.bugly.crashreport.CrashReport;
import com.solsato.ActivityLifecycleTracker;
import com.solsato.SolsatoApplication;
import com.solsato.domain.UserInfo;

/**
 * 应用程序
 */
public class MyApplication extends SolsatoApplication {
	private UserInfo userInfo;
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
	public UserInfo getUserInfo() {
		return userInfo;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

		// 参数间使用“,”分隔。
		// 设置你申请的应用appid

		StringBuffer param = new StringBuffer();
		param.append("appid=" + getString(R.string.voice_service_appid));
		param.append(",");
		param.append("engine_mode=msc");
		// Parameters are comma-separated key=value pairs: appid from voice_service_appid, followed
		// by engine_mode=msc.
		SpeechUtility.createUtility(MyApplication.this, param.toString());

		//当为正式版本时，请关闭debug开关
		JPushInterface.setDebugMode(false);
		// 极光推送初始化
		JPushInterface.init(this);
		// 极光推送初始化结束

		// Bugly
		String appid = "YOUR_BUGLY_APP_ID";

		CrashReport.initCrashReport(getApplicationContext(), appid, false);
	}
}
