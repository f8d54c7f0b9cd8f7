/*
 * Logs the user into the 360 camera SDK for the setup screen. It fetches a usid and pushKey from
 * the home server with the current user's credentials, stores them on Config360CameraActivity,
 * then initialises the Qihoo SDK and logs into it. On success it posts ShowWifiConfigRunnable to
 * the UI thread to add the Wi-Fi config fragment. Any exception anywhere in the sequence posts
 * NetworkErrorRunnable instead, which shows a toast and closes the activity. The activity's
 * requestData must already hold the user name, password and session id.
 */
package com.solsato.smarthome.activity;

import com.qihoo.jiasdk.Qihoo360Camera;
import com.qihoo.jiasdk.entity.UserToken;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @description 登录任务Runnable
 */
class Camera360LoginTask implements Runnable {
    final Config360CameraActivity activity;

    Camera360LoginTask(Config360CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            String getUsidURL = "http://smarthome.example:8090/homenet/camera360/getUsid.action";
            LogUtils.logError("Config360CameraActivity", "获取摄像头USID地址是：" + getUsidURL);
            long userSY = System.currentTimeMillis();
            Map<String, String> params = new HashMap<>();
            params.put("u", activity.requestData.getUserName());
            params.put("sy", "" + userSY);
            // The password is sent as the MD5 of the timestamp string followed by the plain
            // password, so it changes per request; for example sy 1000 with password abc hashes
            // "1000abc". The same timestamp also goes out as sy.
            params.put("pwd", Md5.md5(userSY + activity.requestData.getPwd()));
            params.put("userSessionId", activity.requestData.getSessionID());
            params.put("uid", "YOUR_UID");
            JSONObject userObj = new JSONObject(BaseActivity.httpGet(getUsidURL, params));
            // JSONObject.get throws if usid or pushKey is missing, and the String cast throws if
            // either value is not a string; both end in the catch below.
            activity.account = (String) userObj.get("usid");
            activity.password = (String) userObj.get("pushKey");
            LogUtils.logError("Config360CameraActivity", "usid：***" + "\n" + "pushKey: ***");
            activity.cameraCallback = new Camera360Callback(activity);
            // The callback is stored on the activity before init, and init runs before loginSDK.
            Qihoo360Camera.init(activity.getApplicationContext(), activity.cameraCallback);
            activity.userToken = new UserToken();
            activity.userToken.setUid("YOUR_UID");
            activity.userToken.setUsid(activity.account);
            activity.userToken.setPushKey(activity.password);
            Qihoo360Camera.loginSDK(activity.userToken);
            Qihoo360Camera.setFileLog(true);
            activity.runOnUiThread(new ShowWifiConfigRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new NetworkErrorRunnable(this));
        }
    }
}
