/*
 * Holds the SDK's static state: the application context, the app id and key read from manifest
 * meta-data, the login token, the error callback and the current players. init must run first. It
 * marks the SDK initialized only when both app id and key are non-empty, and loginSDK starts push
 * only when init succeeded and the token passes its check. The getters report missing values to
 * the callback with error codes, and the two create methods stop and destroy any existing live or
 * record player before making a new one. createWav encrypts a Wi-Fi credential string and encodes
 * it into a sound file.
 */
package com.qihoo.jiasdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.UserToken;
import com.qihoo.jiasdk.play.CameraPlayer;
import com.qihoo.jiasdk.play.CameraRecordPlayer;
import com.qihoo.jiasdk.play.PlayerCallback;
import com.qihoo.jiasdk.service.MessageService;
import com.qihoo.jiasdk.util.AppContext;
import com.qihoo.jiasdk.util.CipherUtils;
import com.qihoo.jiasdk.util.LogUtil;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo360.voicebarcode.Sender;

import java.io.File;

/**
 * 管理360摄像机的SDK相关信息。
 * 
 */
public class Qihoo360Camera {
	private static boolean initialized = false;
	private static boolean logined = false;

	private static QihooCallback callback = null;

	public static Context context;

	private static UserToken userToken;

	// 厂商appid
	private static String appId;

	private static String appSdkKey;

	private static CameraPlayer cameraPlayer;
	private static CameraRecordPlayer recordPlayer;

	/**
	 * Stops and destroys both existing players before creating this one. The other player's field
	 * still refers to its destroyed instance.
	 */
	public static CameraPlayer createCameraPlayer(Camera camera,
			PlayerCallback callback) {
		if (cameraPlayer != null) {
			cameraPlayer.mRealTimeManager.stop();
			cameraPlayer.onDestroy();
		}

		if (recordPlayer != null) {
			recordPlayer.mRecordManager.stop();
			recordPlayer.onDestroy();
		}

		cameraPlayer = new CameraPlayer(camera, callback);
		cameraPlayer.setTalkMode(1);

		return cameraPlayer;
	}

	public static CameraRecordPlayer createCameraRecordPlayer(Camera camera,
			PlayerCallback callback) {
		if (cameraPlayer != null) {
			cameraPlayer.mRealTimeManager.stop();
			cameraPlayer.onDestroy();
		}

		if (recordPlayer != null) {
			recordPlayer.mRecordManager.stop();
			recordPlayer.onDestroy();
		}

		recordPlayer = new CameraRecordPlayer(camera, callback);
		return recordPlayer;
	}

	/**
	 * Result of the last createWav call: 0 on success, -1 when the directory is missing, -2 when
	 * encryption fails, and otherwise the encoder's last error.
	 */
	private static int createWavError = 0;

	/**
	 * @param fileDir
	 *            文件保存路径
	 * @param fileName
	 *            文件名
	 * @param ssid
	 *            Wi-Fi的ssid
	 * @param psd
	 *            对应的密码
	 * @return 如果创建成功，写入的时间戳；否则，空.
	 */
	public static String createWav(String fileDir, String fileName, String ssid,
			String psd) {
		String str = null;
		File dir = new File(fileDir);
		if (!dir.exists()) {
			createWavError = -1;
			return str;
		}

		File file = new File(dir, fileName);
		if (file.exists()) {
			file.delete();
		}

		// Keeps the last eight decimal digits of the current milliseconds; for example,
		// 1234567890123 gives 67890123. This value is what the method returns on success.
		String ts = String.valueOf(System.currentTimeMillis() % 100000000);
		// Builds the string as WIFI:S:<ssid>;P:<psd>;TS:<ts>;Q:<appId>;; where appId is the value
		// read by init.
		String string = "WIFI:S:" + ssid + ";P:" + psd + ";" + "TS:" + ts
				+ ";" + "Q:" + appId + ";" + ";";

		try {
			str = CipherUtils.encrypt("CIPHER_KEY_HERE_", string);
		} catch (Exception e1) {
			createWavError = -2;
			e1.printStackTrace();
			LogUtil.logError("createWav error:" + createWavError);
			return null;
		}
		// On success the method returns the timestamp, not the ciphertext.
		boolean result = Sender.encodeToWav(str, file.getAbsolutePath());
		if (result) {
			str = ts;
			createWavError = 0;
		} else {
			str = null;
			createWavError = Sender.getLastError();
		}

		return str;
	}

	/**
	 * 返回失败状态。
	 * 
	 * @return
	 */
	public static int getCreateWavError() {
		return createWavError;
	}

	/**
	 * 释放用户资源。
	 */
	public static void destroy() {
		initialized = false;
		callback = null;
		context = null;
		AppContext.context = null;
		appId = null;
		appSdkKey = null;
	}

	/**
	 * 获取appSdkKey.
	 * 
	 * @return
	 */
	public static String getAppKey() {
		// Reports an empty key to the callback with code 10003 but still returns the value, which
		// may be null or empty.
		if (TextUtils.isEmpty(appSdkKey)) {
			if (Qihoo360Camera.getQihooCallback() != null) {
				Qihoo360Camera.getQihooCallback().onErrorMsg(
						10003, "appSdkKey is null");
			}
			LogUtil.logDebug("appSdkKey is null");
		}
		return appSdkKey;
	}

	/**
	 * 获取当前厂商的appid
	 * 
	 * @return 厂商AppId
	 */
	public static String getAppid() {
		if (TextUtils.isEmpty(appId)) {
			if (Qihoo360Camera.getQihooCallback() != null) {
				Qihoo360Camera.getQihooCallback().onErrorMsg(
						10003, "appid is null");
			}
			LogUtil.logDebug("appid is null");
		}
		return appId;
	}

	/**
	 * 返回当前用户登录的UserToken。
	 * 
	 * @return
	 */
	public static UserToken getUserToken() {
		// When no token is stored, this reports code 10002 and returns a new empty UserToken
		// instead of null.
		if (userToken == null) {
			if (Qihoo360Camera.getQihooCallback() != null) {
				Qihoo360Camera.getQihooCallback().onErrorMsg(
						10002, "token is null");
			}
			LogUtil.logDebug("UserToken is null");
			UserToken token = new UserToken();
			return token;
		}
		return userToken;
	}

	/**
	 * 初始化SDK。注意：所有SDK方法，都必须在SDK初始化成功后调用。
	 * 
	 * @param context
	 *            上下文
	 * @param callback
	 *            回调
	 * @return true -- 初始化成功；false -- 初始化失败。
	 */
	public static boolean init(Context context, QihooCallback callback) {
		// 全局content保存
		Qihoo360Camera.context = context;
		AppContext.context = context;
		// Both values come from the application's meta-data. If reading fails, the exception is
		// logged and the fields keep whatever they held before, and init returns false when either
		// one is empty.
		try {
			// 得到appid
			Qihoo360Camera.appId = Qihoo360Camera.context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA).metaData
					.getString("appId");
			// 得到appkey
			appSdkKey = Qihoo360Camera.context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA).metaData
					.getString("appSdkKey");
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.logException(e);
		}
		// The callback is stored even when initialization fails, so the getters can still report
		// errors.
		Qihoo360Camera.callback = callback;
		// initialized is set only here, when both values are present. This method never clears it;
		// only destroy does.
		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSdkKey)) {
		} else {
			initialized = true;
		}

		// The stat agent is set up whether or not init succeeded, with the app id as its channel
		// and the SDK version as its tag.
		QHStatAgent.init(context);
		QHStatAgent.setChannel(context, appId);
		QHStatAgent.setTags(context, "3.1.0");
		return initialized;
	}

	/**
	 * 以户登录SDK.
	 * 
	 * @param userToken
	 * @return
	 */
	public static boolean loginSDK(UserToken userToken) {
		// The token is stored even when its check fails, so getUserToken returns it; only logined
		// reflects the check.
		Qihoo360Camera.userToken = userToken;
		logined = userToken.check();
		if (!logined) {
			if (Qihoo360Camera.getQihooCallback() != null) {
				Qihoo360Camera.getQihooCallback().onErrorMsg(
						10001, "token信息不全");
			}
		}

		if (initialized && logined) {
			// Push is stopped and then started again on every successful login, keyed by the
			// token's usid.
			MessageService.stopPush();
			MessageService.startPush(Qihoo360Camera.userToken.getUsid(),
					context);
			return true;
		}
		return false;
	}

	/**
	 * 返回当前SDK版本。
	 * 
	 * @return
	 */
	public static String getSDKVersion() {
		return "3.1.0";
	}

	/**
	 * 将日志输出到文件中。
	 * 
	 * @param enabled
	 */
	public static void setFileLog(boolean enabled) {
		LogUtil.setEnabled(enabled);
	}

	public static boolean isLogined() {
		return logined;
	}

	public static QihooCallback getQihooCallback() {
		return callback;
	}

	/**
	 * Clears the login state and stops push. The initialized flag, app id and key stay set until
	 * destroy is called.
	 */
	public static void logoutSDK() {
		logined = false;
		userToken = null;
		MessageService.stopPush();
	}

	public static void setQihooCallback(QihooCallback callback) {
		Qihoo360Camera.callback = callback;
	}
}
