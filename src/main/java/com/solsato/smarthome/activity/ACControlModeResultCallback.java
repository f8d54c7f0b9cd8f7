/*
 * Logs the outcome of an air-conditioner mode-switch request. It picks the message by comparing
 * the returned result code with the success and network-error codes.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class ACControlModeResultCallback implements ResultCallback {
	final ACControlActivity activity;
	
	ACControlModeResultCallback(ACControlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void result(Result result) {
		// The constant is compared on the right, so a null code from getCode() throws here.
		if (result.getCode().equals(Result.SUCCESS_CODE)) {
			LogUtils.logError("ACControlActivity", "切换模式成功");
		} else if (result.getCode().equals(Result.NETWORK_ERROR_CODE)) {
			LogUtils.logError("ACControlActivity", "切换模式失败");
		} else if (result.getCode().equals(Result.USER_ERROR_CODE)) {
		}
	}
	
}
