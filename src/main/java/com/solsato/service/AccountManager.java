/*
 * Account administration calls against the remote portal. Each method signs its request with an
 * MD5 of the current millisecond timestamp joined to the stored password, sends that timestamp
 * beside it, and names the current property by its code. Sub-account listing and disabling build a
 * query URL here and queue a task on the shared executor, and that task answers the ResultCallback
 * on its worker thread. Property-type upload hands the same fields and the user id to a request
 * chain that carries its own callback.
 */
package com.solsato.service;

import com.d.a.a.a_2;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

/**
 * 账号管理
 */
public class AccountManager {

	/**
	 * 获取子账号列表
	 * 
	 * @param data
	 * @param callback
	 * @param disableShow
	 *            是否显示已经禁用的账户
	 */
	public static void getSubAccounts(SWRequestData data, ResultCallback callback, boolean disableShow) {
		// The timestamp feeds both the hash and the sy parameter, so both must come from this one
		// value; for sy 123 and password abc the hashed text is 123abc.
		long sy = System.currentTimeMillis();
		Md5 md5 = new Md5();
		String lastPwd = md5.hash(sy + data.getPwd());
		String u = data.getUserName();
		PropertyInfoEntity propertyInfo = data.getCurrentPropertyInfoEntity();
		// With no current property the callback is answered at once on the caller's thread and no
		// request is queued.
		if (propertyInfo == null) {
			callback.result(new Result(false, "访问网络失败", "noNetwork"));
			return;
		}
		String pid = propertyInfo.getPropertyCode();
		String url = "http://portal.example:8090/smarthome/security/propertyUserList.action";
		url += "?u=" + u + "&sy=" + sy + "&pwd=" + lastPwd + "&pid=" + pid;
		LogUtils.logError("AccountManageService", "获取子账号列表URL：" + url);
		ThreadsPool.executorService.submit(new SubAccountListTask(url, disableShow, callback));
	}

	/**
	 * 上传用户物业类型
	 */
	public static void uploadPropertyType(SWRequestData data, String userId, com.d.a.a.b.f callback) {
		long sy = System.currentTimeMillis();
		String u = data.getUserName();
		Md5 md5 = new Md5();
		String pwd = md5.hash(sy + data.getPwd());
		// A current property entry must exist before this is called, since it is dereferenced here
		// without a check.
		String pid = data.getCurrentPropertyInfoEntity().getPropertyCode();
		String url = "http://portal.example:8090/smarthome/security/uploadUserPropertyType.action";
		a_2.e().a(url).a("u", u).a("sy", sy + "")
				.a("pwd", pwd).a("pid", pid).a("userId", userId).a().b(callback);
	}

	/**
	 * 使账户失效
	 */
	public static void disableAccount(SWRequestData data, String userId, ResultCallback callback) {
		long sy = System.currentTimeMillis();
		String u = data.getUserName();
		Md5 md5 = new Md5();
		String pwd = md5.hash(sy + data.getPwd());
		String pid = data.getCurrentPropertyInfoEntity().getPropertyCode();
		String url = "http://portal.example:8090/smarthome/security/userPropertyStatus.action";
		// The status value is fixed at 2 for this call, and the other values are appended to the
		// query as given.
		url += "?u=" + u + "&sy=" + sy + "&pwd=" + pwd + "&pid=" + pid + "&userId=" + userId
				+ "&status=2";
		LogUtils.logError("AccountManageService", "让账户失效URL：" + url);
		ThreadsPool.executorService.submit(new DisableAccountTask(url, callback));
	}
}
