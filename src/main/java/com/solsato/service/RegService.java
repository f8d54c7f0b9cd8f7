/*
 * Starts SMS-code and registration requests on the shared ThreadsPool executor and returns at
 * once; only registration reports back, through its callback.
 */
package com.solsato.service;

import com.solsato.util.ResultCallback;

import com.solsato.domain.ThreadsPool;

/**
 * 注册服务
 *
 */
public class RegService {

	/**
	 * 异步发送验证码
	 */
	public static void sendSmsCodeAsync(String phone, int app) {
		ThreadsPool.executorService.submit(new SmsCodeTask(phone, app));
	}

	/**
	 * 异步注册用户
	 */
	public static void registerUserAsync(String phone, String password, String app, ResultCallback callback) {
		ThreadsPool.executorService.submit(new RegisterUserTask(phone, password, app, callback));
	}
}
