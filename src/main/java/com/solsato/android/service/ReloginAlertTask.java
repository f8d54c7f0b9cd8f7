/*
 * Posted by ResultListener on code 0012; on the handler thread it shows the logged-in-elsewhere
 * toast, but only while an activity is in the foreground.
 */
package com.solsato.android.service;

import com.solsato.ActivityLifecycleTracker;
import com.solsato.util.ToastUtils;

class ReloginAlertTask implements Runnable {

	final ResultListener listener;

	ReloginAlertTask(ResultListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		if (ActivityLifecycleTracker.isInForeground()) {
			ToastUtils.showToast(listener.service.getApplicationContext(), "您的账号已在别的客户端登录，请重新登录", true);
		}
	}
}
