/*
 * Keeps the push connection state in static fields shared with PushClientStarter and
 * PushEventListener. It runs as a sticky Android service that starts itself again when destroyed.
 * startPush records the uid and opens a PushConnection through PushClientStarter when none is
 * connected; stopPush clears the uid and closes the client. parsePush turns an incoming payload
 * into a Push, decrypting it with the user's push key unless it already looks like plain JSON.
 */
package com.qihoo.jiasdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.qihoo.jiasdk.Qihoo360Camera;
import com.qihoo.jiasdk.connection.PushConnection;
import com.qihoo.jiasdk.connection.PushListener;
import com.qihoo.jiasdk.entity.Push;
import com.qihoo.jiasdk.log.Logger;
import com.qihoo.jiasdk.util.CipherUtils;
import com.qihoo.jiasdk.util.JsonUtils;
import com.qihoo.jiasdk.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息服务
 */
public class MessageService extends Service {
    /** 消息推送是否已开启 */
    static boolean pushEnabled;
    /** 推送UID */
    static String pushUid;
    /** 推送客户端 */
    static PushConnection pushClient = null;

    private static Handler handler;
    /**
     * Set by onCreate and cleared by onDestroy; startPush uses it to decide whether to start the
     * service first.
     */
    private static boolean serviceRunning;
    /** 推送监听*/
    static PushListener pushListener = new PushEventListener();

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; the service is used only through startService and the static
        // methods.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
        serviceRunning = true;
        LogUtil.logInfo("messageservice onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        LogUtil.logDebug("Service destroyed!");
        serviceRunning = false;
        super.onDestroy();
        // 服务销毁后自动重启
        startService(new Intent(this, MessageService.class));
    }

    /**
     * 是否推送 已连接？
     * @return 布尔
     */
    public static boolean isPushConnected() {
        return pushClient == null ? false : pushClient.isConnected();
    }

    /**
     * 推送客户端是否活跃？
     * @return 布尔
     */
    public static boolean isPushClientActive() {
        return pushClient == null ? false : pushClient.isActive();
    }

    /**
     * 开启推送服务
     * @param uid 用戶標識
     * @param context 上下文
     * @return 布尔
     */
    public static boolean startPush(String uid, Context context) {
        boolean ret = false;
        if (!serviceRunning) {
            context.startService(new Intent(context, MessageService.class));
        }

        // An empty uid changes nothing and returns false. A connection open for a different uid is
        // dropped first: connected as "a" and asked for "b", stopPush closes the client and a new
        // one for "b" is created.
        if (!TextUtils.isEmpty(uid)) {
            if (isPushConnected() && !TextUtils.equals(pushUid, uid))
                stopPush();

            pushEnabled = true;
            pushUid = uid;

            // Returns true only when a new connection was started; asking again for the uid
            // already connected returns false.
            if (!isPushConnected()) {
                PushClientStarter starter = new PushClientStarter();
                // run is called directly on the caller's thread, not scheduled on a Timer.
                starter.run();
                ret = true;
            }
        }
        return ret;
    }

    /**
     * 停止推送
     */
    public static void stopPush() {
        pushEnabled = false;
        pushUid = null;
        if (pushClient != null) {
            pushClient.close();
            pushClient = null;
        }
    }

    static Push parsePush(String message){
        Push push = null;
        String pushKey = Qihoo360Camera.getUserToken().getPushKey();
        if (!TextUtils.isEmpty(pushKey)) {
            boolean bNeedDecrypt = true;
            // A payload containing all three field names is treated as plain JSON and is not
            // decrypted.
            if (message.contains("type") && message.contains("createtime") && message.contains("value"))
            {
                bNeedDecrypt = false;
            }

            if (bNeedDecrypt) {
                try {
                    LogUtil.logNotice(" 解密前 " + message);
                    message = CipherUtils.decrypt(pushKey, message);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (Qihoo360Camera.getQihooCallback() != null)
                        Qihoo360Camera.getQihooCallback().onErrorMsg(10000, "Decrypt push data failed!");
                    Logger.getInstance().recordDetailedEvent("sn", "taskid", Logger.LEVEL_4, 0, 0, "push decrypt failed!");
                    LogUtil.logError("Decrypt push data failed!");
                }
            }

            try {
                LogUtil.logNotice(" 解密后 " + message);
                JSONObject jsObj = new JSONObject(message);
                // statusCode 200 is added before the object is mapped to Push.
                jsObj.put("statusCode", 200);
                push = JsonUtils.fromJson(Push.class, jsObj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return push;
    }
}
