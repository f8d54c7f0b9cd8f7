/*
 * Handles the response to the session-ID request. The detail string is parsed as JSON; on code
 * 0000 the userSessionId is stored in requestData and the flow continues with loginProperty. Other
 * codes, an empty detail and parse errors all end with the progress dialog dismissed.
 */
package com.solsato.smarthome;

import android.text.TextUtils;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

import org.json.JSONException;
import org.json.JSONObject;

class SessionIdResultCallback implements ResultCallback {

	final LoginActivity activity;

	SessionIdResultCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void result(Result result) {
		LogUtils.logError("LoginActivity", "获取会话ID成功：" + result.getDetail());
		// A null or empty detail is treated as a busy server.
		if (!TextUtils.isEmpty(result.getDetail())) {
			try {
				JSONObject json = new JSONObject(result.getDetail());
				String code = (String) json.get("resultCode");
				if (code.equals("0000")) {
					// 登陆成功，获取sessionID
					String sessionID = (String) json.get("userSessionId");
					LogUtils.logError("LoginActivity", "code: " + code + ", sessionID: " + sessionID);
					// The session ID is stored before loginProperty is called, and the result's
					// isReady flag is passed on to that call.
					activity.requestData.setSessionID(sessionID);

					activity.loginProperty(activity.autoLoginListener, result.isReady());
				} else if (code.equals("0001")) {
					// 登陆失败，密码错误
					activity.dismissProgress();
					ToastUtils.showToast(activity.getApplicationContext(), "用户名或密码错误", true);
				} else if (code.equals("2000")) {// 未激活
					activity.dismissProgress();
					ToastUtils.showToast(activity.getApplicationContext(), "未激活");
				} else {
					activity.dismissProgress();
					ToastUtils.showToast(activity.getApplicationContext(), "获取会话ID出错", true);
				}
			} catch (JSONException e) {
				LogUtils.logError("LoginActivity", "登录json解析错误", e);
				activity.dismissProgress();
				e.printStackTrace();
			}
		} else {
			// 登陆失败
			activity.dismissProgress();
			ToastUtils.showToast(activity.getApplicationContext(), "服务器忙，请稍后再试");
		}
	}
}
