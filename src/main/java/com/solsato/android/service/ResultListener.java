/*
 * Receives every configuration fetch result of the service. A success with code 0000 goes to
 * dispatchResult and, when the service asked for a restart, replaces the poll thread. Code 0012
 * posts a relogin toast and broadcasts SYS_RELOGIN, and any other code is only logged.
 */
package com.solsato.android.service;

import android.content.Intent;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

class ResultListener implements ResultCallback {

	final LongConnService service;

	ResultListener(LongConnService service) {
		this.service = service;
	}

	@Override
	public void result(Result result) {
		LogUtils.logError("LongConnService", "LongConnService--initUI--reuslt()--回调了！");
		LogUtils.logError("LongConnService", "LongConnService--initUI--reuslt()--code: " + result.getCode());
		if (result.isSuccess() && StringUtils.equalsNullSafe(result.getCode(), "0000")) {
			LogUtils.logError("LongConnService", "LongConnService--initUI--reuslt()--初始化模型");
			service.dispatchResult(result);
			// needRestart is not cleared here, so each later successful fetch replaces the poll
			// thread again until InitTask or a reload clears it.
			if (service.needRestart) {
				LogUtils.logError("LongConnService", "启动循环更新");
				// An old thread that is still alive is told to stop before its replacement starts.
				if (service.pollThread != null && service.pollThread.isAlive()) {
					service.pollThread.stopPolling();
				}
				service.pollThread = new PollThread(service);
				service.pollThread.start();
			}
		} else if (result.getCode().equals("0012")) {
			LogUtils.logError("LongConnService", "会话ID过期了，账号在别的客户端登录");
			service.handler2.post(new ReloginAlertTask(this));
			service.sendBroadcast(new Intent("com.solsato.android.service.LongConnService.SYS_RELOGIN"));
		}
	}
}
