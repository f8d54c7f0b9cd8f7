/*
 * Logs the user into the camera SDK and prepares one camera for display. run makes two signed GET
 * requests: the first returns a usid and push key, the second a token for the activity's deviceSn,
 * and all three are stored on the activity. It then initialises the SDK, logs in with those values
 * and builds a Camera, which it passes to ShowVideoTask on the UI thread. Any failure queues
 * TokenFailToastTask instead, and the finally block always queues HideLoadingTask.
 */
package com.solsato.smarthome.activity;

import android.util.Log;

import com.qihoo.jiasdk.Qihoo360Camera;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.UserToken;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class Show360CameraLoginRunnable implements Runnable {
  final Show360CameraActivity activity;


  Show360CameraLoginRunnable(Show360CameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      String getUsidUrl = "http://cloud.example:8090/homenet/camera360/getUsid.action";
      LogUtils.logError("Show360CameraActivity","获取摄像头USID地址是："+getUsidUrl);
      // Each request is signed with the current time in milliseconds, sent as sy and also prefixed
      // to the password before Md5.md5. For example, sy 1234 with password pw hashes the string
      // "1234pw".
      long sy = System.currentTimeMillis();
      Map<String, Object> map = new HashMap<>();
      map.put("u", activity.requestData.getUserName());
      map.put("sy", sy + "");
      map.put("pwd", Md5.md5(sy + activity.requestData.getPwd()));
      map.put("userSessionId", activity.requestData.getSessionID());
      map.put("uid", "YOUR_QIHOO_UID");
      // If the reply is not JSON, lacks usid or pushKey, or holds a non-string value, an exception
      // is thrown. Control then jumps to the catch block, and no SDK call is made.
      JSONObject jsonObject = new JSONObject(BaseActivity.httpGet(getUsidUrl, map));
      // Whatever the field names suggest, cameraIp holds the usid and cameraPassword holds the
      // push key.
      activity.cameraIp = (String) jsonObject.get("usid");
      activity.cameraPassword = (String) jsonObject.get("pushKey");
      LogUtils.logError("Show360CameraActivity", "已获取usid和pushKey");
      String getSnTokenUrl = "http://cloud.example:8090/homenet/camera360/getSnToken.action";
      LogUtils.logError("Show360CameraActivity","获取摄像头SnToken地址是："+getSnTokenUrl);
      // A fresh timestamp gives the second request its own sy value and a matching hash.
      long sySnToken = System.currentTimeMillis();
      Map<String, Object> mapSnToken = new HashMap<>();
      mapSnToken.put("u", activity.requestData.getUserName());
      mapSnToken.put("sy", sySnToken + "");
      mapSnToken.put("pwd", Md5.md5(sySnToken + activity.requestData.getPwd()));
      mapSnToken.put("userSessionId", activity.requestData.getSessionID());
      mapSnToken.put("uid", "YOUR_QIHOO_UID");
      mapSnToken.put("sn", activity.deviceSn); // 设备sn
      // The raw response body is used as the camera's token without any parsing and is stored in
      // cameraUid.
      String token = BaseActivity.httpGet(getSnTokenUrl, mapSnToken);
      activity.cameraUid = token;
      // The log callback is kept on the activity as well as being passed to the SDK's init below.
      activity.helper = new QihooLogCallback(activity);

      // Step1.初始化360sdk
      Log.d("Qihoo360Camera", "sdk_v:" + Qihoo360Camera.getSDKVersion());
      Qihoo360Camera.init(activity.getApplication(), activity.helper);

      // Step2.配置usid和pushkey并登录
      activity.userToken = new UserToken();
      activity.userToken.setUid("YOUR_QIHOO_UID");
      activity.userToken.setUsid(activity.cameraIp);
      activity.userToken.setPushKey(activity.cameraPassword);
      Qihoo360Camera.loginSDK(activity.userToken);
      Qihoo360Camera.setFileLog(true);

      // Step3.配置摄像头sn和snToken
      Camera camera = new Camera();
      camera.setSn(activity.deviceSn);
      camera.setSnToken(activity.cameraUid);
      // Display moves to the UI thread with the camera just built; if any earlier step threw, this
      // line is never reached.
      activity.runOnUiThread(new ShowVideoTask(this,camera));

    } catch (Exception e) {
      activity.runOnUiThread(new TokenFailToastTask(this));
      e.printStackTrace();
    } finally {
      // Queued last whether run succeeded or failed, so it runs after ShowVideoTask or the failure
      // toast.
      activity.runOnUiThread(new HideLoadingTask(this));
    }
  }
}
