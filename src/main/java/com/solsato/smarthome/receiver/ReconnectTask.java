/*
 * Runs on a pool thread after a network change and tries to move the session to remote mode. It
 * logs in again over HTTP, then asks the server for a proxy address for the current property. When
 * the reply carries a host and port, it updates the shared SWRequestData and the property captured
 * at construction, then broadcasts a restart to the long-connection service. When any step fails,
 * the task just ends, and exceptions are printed.
 */
package com.solsato.smarthome.receiver;

import android.content.Context;
import android.content.Intent;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.account.ActivateFragment;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;

import java.io.IOException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

class ReconnectTask implements Runnable {
	final SWRequestData requestData;
	final PropertyInfoEntity propertyInfo;
	final NetStateReceiver outerReceiver;
	final Context context;

	ReconnectTask(NetStateReceiver outerReceiver, SWRequestData requestData, PropertyInfoEntity propertyInfo,
			Context context) {
		this.outerReceiver = outerReceiver;
		this.requestData = requestData;
		this.propertyInfo = propertyInfo;
		this.context = context;
	}

	public void run() {
		try {
			// Nothing is sent unless the network is reachable.
			boolean lonConn = ActivateFragment.isNetworkReachable();
			if (lonConn) {
				long mill = System.currentTimeMillis();
				OkHttpClient client = new OkHttpClient();
				// The same timestamp is sent as "sy" and hashed in front of the stored password:
				// if mill is 1000, sy is "1000" and pwd is md5("1000" + password).
				RequestBody formBody = new FormEncodingBuilder().add("u", requestData.getUserName())// 用户账号
						.add("sy", mill + "").add("pwd", Md5.md5(mill + requestData.getPwd()))// 用户密码
						.build();

				Request request = new Request.Builder().url("http://smarthome.example:8090/homenet/appLogin/login.action")// 登录接口
						.post(formBody).build();

				Response response = client.newCall(request).execute();
				if (response.isSuccessful()) {
					JSONObject jobject = new JSONObject(response.body().string());
					String resultCode = (String) jobject.get("resultCode");
					// Only the result code "0000" counts as a successful login.
					if (resultCode.equals("0000")) {
						// The property code is taken from the property re-read now, while the ip
						// and port are written to propertyInfo, the one captured when the task was
						// built.
						PropertyInfoEntity currentPropertyInfo = requestData.getCurrentPropertyInfoEntity();
						// 如果前面返回远程登陆ip和端口的话，进入远程登陆
						long code = System.currentTimeMillis();
						String url = "http://smarthome.example:8090/homenet/security/getProxyIp.action?pid="
								+ currentPropertyInfo.getPropertyCode() + "&";
						url = url + "code=" + code + "&";
						// pcode is the MD5 of the timestamp followed by a fixed string, so it
						// matches the code value sent alongside it.
						url = url + "pcode=" + Md5.md5(code + "PCODE_SECRET");
						request = new Request.Builder().url(url)// 获取远程登陆ip和端口接口
								.get().build();
						response = client.newCall(request).execute();
						String proxyIp = response.body().string();
						System.out.println(proxyIp);

						// The reply is split on ':' and must have at least three parts:
						// "tag:host:7001" yields ip "host" and port 7001, while a bare "host:7001"
						// leaves everything unchanged.
						String ipports[] = proxyIp.split(":");

						if (ipports.length > 2) {
							// The session id from the login response is stored only when the
							// switch actually happens.
							requestData.setSessionID((String) jobject.get("userSessionId"));

							LogUtils.logError("LongConnService", "切换网络，自动切换远程登录模式");
							requestData.setRemoteIpPort("smarthome.example:8090/homenet");
							requestData
									.setUseMode(com.solsato.domain.PropertyInfoEntity.Type.RemoteType);
							propertyInfo.setType(com.solsato.domain.PropertyInfoEntity.Type.RemoteType);

							propertyInfo.setIp(ipports[1]);
							propertyInfo.setPort(Integer.parseInt(ipports[2]));

							// The restart broadcast carries CHANGE_NET=true to mark it as coming
							// from this network-change path.
							Intent intent = new Intent("com.solsato.android.service.LongConnService.RESTART");
							intent.putExtra("CHANGE_NET", true);
							context.sendBroadcast(intent);
						}
					}
				}
			}
		} catch (UnknownHostException e) {
			// Unknown host, JSON and I/O errors are only printed.
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
