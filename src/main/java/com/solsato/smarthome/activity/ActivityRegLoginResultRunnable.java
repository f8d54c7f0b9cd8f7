/*
 * Acts on the registration reply text on the UI thread and first hides the loading indicator.
 * Depending on the reply, it either opens the property-binding screen with the user name and
 * password and closes this screen, or shows a toast.
 */
package com.solsato.smarthome.activity;

import android.content.Intent;

import com.solsato.util.ToastUtils;

class ActivityRegLoginResultRunnable implements Runnable {
	final ActivityRegLoginResultCallback callback;
	final String result;
	
	ActivityRegLoginResultRunnable(ActivityRegLoginResultCallback name,String result) {
		this.callback = name;
		this.result = result;
	}

	@Override
	public void run() {
		callback.activity.hideLoading();

		// Codes are matched as substrings, in this order. A reply such as "x0000x1011" takes this
		// first branch, and text that matches no code only hides the loading indicator.
		if (result.contains("0000")) {
			// 跳转到绑定物业界面
			Intent intent = new Intent(callback.activity, ActivityBindProperty.class);
			intent.putExtra("userName", callback.userName);
			intent.putExtra("pwd", callback.password);
			callback.activity.startActivity(intent);
			// This is sent after startActivity, so the handler closes this activity only once the
			// next one has been launched.
			callback.activity.handler.sendEmptyMessage(0);
		} else if (result.contains("1011")) {//验证码不正确
			ToastUtils.showToast(callback.activity.getApplicationContext(), "验证码不正确");
		} else if (result.contains("0001")) {//用户名或密码错误
			ToastUtils.showToast(callback.activity.getApplicationContext(), "用户名或密码错误，请检查");
		} else if (result.contains("1010")) {
			//跳转到绑定物业界面
			Intent intent = new Intent(callback.activity, ActivityBindProperty.class);
			intent.putExtra("userName", callback.userName);
			intent.putExtra("pwd", callback.password);
			callback.activity.startActivity(intent);
			callback.activity.handler.sendEmptyMessage(0);
		}
	}
	
}
