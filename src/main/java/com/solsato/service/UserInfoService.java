/*
 * Updates the user's profile and starts password recovery. modifyUserInfo runs on the caller's
 * thread. It builds one XML element signed with the timestamp and the hashed password, posts it as
 * UTF-8 to the remote host, and URL-decodes the reply. It then sets the result's code and message
 * from the reply's first two space-separated words before calling back. findPassword only queues a
 * FindPasswordTask on the shared executor.
 */
package com.solsato.service;

import android.text.TextUtils;

import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;
import com.solsato.net.Result;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * 用户信息维护
 */
public class UserInfoService {

	/**
	 * 修改用户信息
	 */
	public static void modifyUserInfo(SWRequestData requestData, HashMap<String, String> dataMap,
			ResultCallback callback) throws IOException {
		// The hash is taken over this timestamp followed by the stored password, and the same
		// timestamp is sent in sy beside it.
		long sy = System.currentTimeMillis();
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("<C ");
		stringBuffer.append("u=\"");
		stringBuffer.append(requestData.getUserName());
		stringBuffer.append("\" ");
		stringBuffer.append("sy=");
		stringBuffer.append("\"");
		stringBuffer.append(sy);
		stringBuffer.append("\" ");
		stringBuffer.append("pwd=");
		stringBuffer.append("\"");
		stringBuffer.append(Md5.md5(sy + requestData.getPwd()));
		stringBuffer.append("\" ");
		stringBuffer.append("mobile=");
		stringBuffer.append("\"");
		stringBuffer.append(dataMap.get("mobile"));
		stringBuffer.append("\" ");
		stringBuffer.append("email=");
		stringBuffer.append("\"");
		stringBuffer.append(dataMap.get("email"));
		stringBuffer.append("\" ");
		stringBuffer.append("dpn=");
		stringBuffer.append("\"");
		// The remark goes in the dpn attribute and is HTML-encoded so quotes and ampersands stay
		// inside the attribute value.
		String remark = dataMap.get("remark");
		stringBuffer.append(TextUtils.htmlEncode(remark));
		stringBuffer.append("\"/>");
		byte[] datas = stringBuffer.toString().getBytes("UTF-8");
		String xml = stringBuffer.toString();
		stringBuffer = null;
		String urlStr = "http://" + requestData.getRemoteIpPort()
				+ "/security/userInfo!modifyUserInfo.action";
		LogUtils.logError("UserInfoService", "xml: " + xml + "\nurl: " + urlStr);
		// An IOException from the post is not caught here; it propagates to the caller, and the
		// callback is then never called.
		Result result = HttpClient.doPost(urlStr, datas, true);
		if (!result.isSuccess()) {
			result.setMessage("网链接失败");
			result.setCode("9999");
			callback.result(result);// 网络连接失败;
			return;
		}
		ByteResult bytes = (ByteResult) result;
		byte[] datasBytes = bytes.getBytes();
		String body = new String(datasBytes);
		body = URLDecoder.decode(body, "utf-8");
		LogUtils.logError("UserInfoService", "修改用户信息返回body：" + body);
		// An empty body leaves the HttpClient result unchanged; otherwise a body of "A B" gives
		// code A and message B.
		if (!TextUtils.isEmpty(body)) {
			String[] bodys = body.split(" ");
			result.setCode(bodys[0]);
			result.setMessage(bodys[1]);
		}
		callback.result(result);
		LogUtils.logError("UserInfoService", "result: " + result);
	}

	public static void findPassword(final HashMap<String, String> paramsMap, ResultCallback callback) {
		ThreadsPool.executorService.submit(new FindPasswordTask(paramsMap, callback));
	}
}
