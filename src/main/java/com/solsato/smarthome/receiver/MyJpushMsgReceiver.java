/*
 * Handles JPush broadcasts by logging every intent's extras, then acting on the action. Custom
 * messages are re-posted as local notifications whose extras carry pid, deviceId and message.
 * Opening a notification reads those extras back and launches MainActivity or LoginActivity with
 * them. The choice depends on whether a process with the app's package name is running and whether
 * the shared SWRequestData from MyApplication already holds property entries. All other JPush
 * actions are only logged.
 */
package com.solsato.smarthome.receiver;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.LoginActivity;
import com.solsato.smarthome.MainActivity;
import com.solsato.smarthome.MyApplication;
import com.solsato.smarthome.R;
import com.solsato.util.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJpushMsgReceiver extends BroadcastReceiver {

	/**
	 * Builds log-only text for a bundle. Each key is read with the type JPush uses for it: an int
	 * for the notification id, a boolean for the connection flag, and the extra JSON expanded into
	 * one line per field; any other key is read as a string.
	 */
	private static String describeExtras(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				// An empty extra string is logged and skipped, since it would not parse as a JSON
				// object.
				if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
					LogUtils.logError("MyJpushMsgReceiver", "This message has no Extra data");
					continue;
				}
				try {
					JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					Iterator<String> it = json.keys();
					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// Invalid extra JSON drops only that key's fields from the dump instead of
					// failing the whole log line.
					LogUtils.logError("MyJpushMsgReceiver", "Get message extra JSON error!");
				}
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	/**
	 * The payload is stored under the keys "pid", "did" and "content", so the target activities
	 * must read "did", not "deviceId".
	 */
	private void startActivityWithPayload(Context context, String pid, String deviceId, String msgContent,
			Class activity) {
		Intent mIntent = new Intent(context, activity);
		Bundle bundle = new Bundle();
		bundle.putString("pid", pid);
		bundle.putString("did", deviceId);
		bundle.putString("content", msgContent);
		mIntent.putExtras(bundle);
		// NEW_TASK is required because a receiver's context is not an activity; CLEAR_TOP reuses
		// an existing instance of the target and drops the activities above it.
		mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(mIntent);
	}

	/**
	 * Only an exact process-name match counts, so a process named with a ":suffix" after the
	 * package name is not treated as the app.
	 */
	private boolean isAppRunning(Context context, String packageName) {
		boolean isAppRunning = false;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> list = am.getRunningAppProcesses();
		for (RunningAppProcessInfo info : list) {
			if (info.processName.equals(packageName)) {
				isAppRunning = true;
				break;
			}
		}
		return isAppRunning;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// The extras are dumped once for every action, before the action is dispatched.
		LogUtils.logError("MyJpushMsgReceiver", "[MyJpushMsgReceiver] onReceive - " + intent.getAction() + ", extras: "
				+ describeExtras(bundle));
		MyApplication app = (MyApplication) context.getApplicationContext();
		SWRequestData wsd = app.getRequestData();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			LogUtils.logError("MyJpushMsgReceiver", "[MyJpushMsgReceiver] 接收Registration Id : " + regId);

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			LogUtils.logError("MyJpushMsgReceiver", "[MyJpushMsgReceiver] 接收到推送下来的自定义消息: "
					+ bundle.getString(JPushInterface.EXTRA_MESSAGE));

            // 将自定义消息转为本地通知
            JPushLocalNotification ln = new JPushLocalNotification();
            ln.setBuilderId(0);
            ln.setContent(bundle.getString(JPushInterface.EXTRA_MESSAGE));
            ln.setTitle(context.getString(R.string.app_name));
            // Every converted message uses the same fixed notification id.
            ln.setNotificationId(11111111);
            ln.setBroadcastTime(System.currentTimeMillis());
            // These keys (pid, deviceId, message) are exactly the ones the NOTIFICATION_OPENED
            // branch reads back from EXTRA_EXTRA.
            Map<String,String> map = new HashMap<>();
            // 消息附加字段里的网关编码和设备ID，点击通知时据此打开对应设备
            try {
                JSONObject extra = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                map.put("pid",extra.getString("pid"));
                map.put("deviceId",extra.getString("deviceId"));
            } catch (JSONException e) {
                // If pid is present but deviceId is missing, the map keeps pid alone; a parse
                // failure leaves both keys out.
                e.printStackTrace();
            }
            // The message is added outside the try, so the notification keeps its text even when
            // parsing the extra fails.
            map.put("message",bundle.getString(JPushInterface.EXTRA_MESSAGE));
            ln.setExtras(new JSONObject(map).toString());
            JPushInterface.addLocalNotification(context,ln);

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			LogUtils.logError("MyJpushMsgReceiver", "[MyJpushMsgReceiver] 接收到推送下来的通知");
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			LogUtils.logError("MyJpushMsgReceiver", "[MyJpushMsgReceiver] 接收到推送下来的通知的ID: " + notifactionId);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			LogUtils.logError("MyJpushMsgReceiver", "[MyJpushMsgReceiver] 用户点击打开了通知");
			/*****************根据推送的数据包判断该跳转到那个模块********************/

			LogUtils.logError("MyJpushMsgReceiver", "结果：" + describeExtras(intent.getExtras()));

			// The defaults are empty strings. getString throws at the first missing key, so later
			// fields stay empty: a payload with pid but no deviceId yields pid set while deviceId
			// and content stay "".
			String pid = "";
			String deviceId = "";
			String msgContent = "";
			{
				try {
					JSONObject json = new JSONObject(intent.getExtras().getString(JPushInterface.EXTRA_EXTRA));
					pid = json.getString("pid");
					deviceId = json.getString("deviceId");
					msgContent = json.getString("message");
					LogUtils.logError("MyJpushMsgReceiver", "网关编码：" + pid);
					LogUtils.logError("MyJpushMsgReceiver", "设备ID：" + deviceId);
					LogUtils.logError("MyJpushMsgReceiver", "content：" + msgContent);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}


			//判断APP是否活着
			String PACKAGE_NAME = "com.solsato.smarthome";
			// Every branch opens an activity with the same payload; only the target class differs.
			if (isAppRunning(context, PACKAGE_NAME)) {
				LogUtils.logError("MyJpushMsgReceiver", "APP存活");
				// A non-empty property list means the in-memory session is already loaded;
				// otherwise the user is routed through login.
				if (wsd.getPropertyInfoEntities().size() > 0) {
					LogUtils.logError("MyJpushMsgReceiver", "APP数据完整");
					startActivityWithPayload(context, pid, deviceId, msgContent, MainActivity.class);
				} else {
					//数据不完整，进入登录界面
					LogUtils.logError("MyJpushMsgReceiver", "APP数据不完整");
					startActivityWithPayload(context, pid, deviceId, msgContent, LoginActivity.class);
				}

			}
			//APP不存活，进入登录界面
			else {
				LogUtils.logError("MyJpushMsgReceiver", "APP不存活");
				startActivityWithPayload(context, pid, deviceId, msgContent, LoginActivity.class);
			}
		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			LogUtils.logError("MyJpushMsgReceiver",
					"[MyJpushMsgReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			// The flag is read straight from the intent and defaults to false when absent.
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			LogUtils.logError("MyJpushMsgReceiver",
					"[MyJpushMsgReceiver]" + intent.getAction() + " connected state change to " + connected);
		} else {
			// Any other action is only logged.
			LogUtils.logError("MyJpushMsgReceiver", "[MyJpushMsgReceiver] Unhandled intent - " + intent.getAction());
		}
	}

}
