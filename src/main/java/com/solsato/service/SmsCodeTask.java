/*
 * Asks the registration server to send an SMS code with one HTTP GET. The response is discarded
 * and an IOException is only printed, so the caller never learns whether the request worked.
 */
package com.solsato.service;

import com.solsato.util.LogUtils;
import com.solsato.net.HttpClient;

import java.io.IOException;

final class SmsCodeTask implements Runnable {
	final String phone;
	final int app;

	SmsCodeTask(String phone, int app) {
		this.phone = phone;
		this.app = app;
	}

	@Override
	public void run() {
		String url = "http://reg-server.example:" + 8090 + "/appnet/security/sendSmsCode.action?mobile="
			+ phone
			+ "&appType="
			+ app;
		LogUtils.logError("RegService", "请求验证码地址：" + url);

		try {
			HttpClient.doGet(url, true);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
