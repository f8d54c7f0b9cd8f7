/*
 * Receives the registration reply, turns its bytes into text and logs it. It then hands the text
 * to a runnable on the UI thread, together with the user name and password it was built with.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.Result;

class ActivityRegLoginResultCallback implements ResultCallback {
	final ActivityReg activity;
	final String userName;
	final String password;
	
	ActivityRegLoginResultCallback(ActivityReg activity,String userName,String password) {
		this.activity = activity;
		this.userName = userName;
		this.password = password;
	}

	@Override
	public void result(Result result) {
		// The cast assumes the service delivers a ByteResult; any other Result type throws
		// ClassCastException.
		byte[] returns = ((ByteResult) result).getBytes();
		String tmpResult = new String(returns);
		LogUtils.logError("ActivityReg", "注册结果：" + tmpResult);
		// The runnable reads the credentials back through its reference to this callback.
		activity.runOnUiThread(new ActivityRegLoginResultRunnable(this,tmpResult));
	}
	
}
