/*
 * Password change and account activation. Both public methods only queue tasks on the shared
 * executor, and the callback later runs on that worker thread. changePassword, called from
 * ChangePasswordTask, posts one XML element with the user name, the timestamp, the old password
 * hashed with that timestamp and the escaped new password. It then URL-decodes the reply and
 * splits it on spaces into a code and a message.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;
import com.solsato.net.Result;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * 修改密码操作
 */
public class PasswordService {

	public static void submitChangePassword(SWRequestData data, HashMap<String, String> map,
			ResultCallback callback) {
		ThreadsPool.executorService.submit(new ChangePasswordTask(callback, data, map));
	}

	/**
	 * 提交激活请求
	 */
	public static void activateAccount(HashMap<String, String> dataMap, ResultCallback callback) {
		ThreadsPool.executorService.submit(new ActivateAccountTask(dataMap, callback));
	}

	static Result changePassword(SWRequestData requestData, HashMap<String, String> paramsMap) {
		String u = paramsMap.get("userName");
		String oldPwd = paramsMap.get("oldPwd");
		String newPwd = paramsMap.get("newPwd");
		long sy = System.currentTimeMillis();
		// oldPwd is sent as the MD5 of the timestamp followed by the password, so sy 123 and
		// oldPwd abc hash 123abc; the new password is escaped so quotes or ampersands cannot end
		// the attribute.
		String xml = "<C u=\"" + u + "\" sy=\"" + sy + "\" " + "oldPwd=\"" + Md5.md5(sy + oldPwd)
				+ "\" " + "newPwd=\"" + escapeXml(newPwd) + "\"/>";

		String urlStr = "http://" + requestData.getRemoteIpPort()
				+ "/security/userInfo!modifyPassword.action";
		LogUtils.logError("ActivateService", "修改密码地址：" + urlStr);
		// Starts as a failure so the IOException branch has an object to update.
		Result validResult = new Result(false, "失败", "9999");
		try {
			validResult = HttpClient.doPost(urlStr, xml.getBytes(), true);

			if (!validResult.isSuccess()) {
				validResult.setMessage("网链接失败");
				return validResult;// 网络连接失败;
			}
			ByteResult bytes = (ByteResult) validResult;
			byte[] datasBytes = bytes.getBytes();
			String body = new String(datasBytes);
			try {
				body = URLDecoder.decode(body, "utf-8");
				LogUtils.logError("ActivateService", "返回body：" + body);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// The reply is read as a code, then a message, separated by spaces: for "A B C" the
			// code becomes A and the message B, and later words are dropped.
			String[] bodys = body.split(" ");
			int length = bodys.length;
			for (int i = 0; i < length; i++) {
				LogUtils.logError("ActivateService", "body: " + bodys[i]);
			}
			if (bodys != null && bodys.length > 0) {
				validResult.setCode(bodys[0]);
				validResult.setMessage(bodys[1]);
			}
		} catch (IOException e) {
			validResult.setSuccess(false);
			validResult.setMessage("网络故障,暂时连接不上");
			validResult.setCode("9999");
			e.printStackTrace();
		}
		return validResult;
	}

	/**
	 * The ampersand is replaced first so the entities added by the later replacements are not
	 * escaped a second time; null passes through unchanged.
	 */
	private static String escapeXml(String s) {
		if (s == null) {
			return null;
		}
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}
}
