/*
 * Handles events from the PushConnection: it schedules a reconnect on loss, reports socket state
 * changes to the two SDK callbacks, and turns received payloads into Push objects to dispatch by
 * type.
 */
package com.qihoo.jiasdk.service;

import android.text.TextUtils;

import com.qihoo.jiasdk.CameraPushApi;
import com.qihoo.jiasdk.Qihoo360Camera;
import com.qihoo.jiasdk.connection.PushListener;
import com.qihoo.jiasdk.connection.message.PushMessage;
import com.qihoo.jiasdk.entity.Event;
import com.qihoo.jiasdk.entity.Push;
import com.qihoo.jiasdk.net.NetRequestSender;
import com.qihoo.jiasdk.util.AppContext;
import com.qihoo.jiasdk.util.LogUtil;

import java.util.List;
import java.util.Timer;

final class PushEventListener implements PushListener {
    @Override
    public final void onConnectionLost() {
        if (AppContext.isNetworkAvailable(AppContext.context)) {
            // Retries only when the network is available and no connection is live. A new Timer
            // runs PushClientStarter after 2000 ms, and that starter rechecks pushEnabled, so a
            // stopPush in between cancels the retry.
            if (!MessageService.isPushConnected()) {
                LogUtil.logDebug("retry...");
                Timer timer = new Timer();
                timer.schedule(new PushClientStarter(), 2 * 1000);
            }
        }

        // State 1 is reported on every loss, and state 0 is reported in onConnected.
        if (Qihoo360Camera.getQihooCallback() != null)
            Qihoo360Camera.getQihooCallback().onMsgSocketStateChanged(1, "");

        if (CameraPushApi.getQihooPushCallback() != null)
            CameraPushApi.getQihooPushCallback().onMsgSocketStateChanged(1, "网络不可用");

        LogUtil.logError("Connection losted!");
    }

    @Override
    public final void onConnected() {
        if (Qihoo360Camera.getQihooCallback() != null)
            Qihoo360Camera.getQihooCallback().onMsgSocketStateChanged(0, "连接成功！");

        if (CameraPushApi.getQihooPushCallback() != null)
            CameraPushApi.getQihooPushCallback().onMsgSocketStateChanged(0, "连接成功！");
    }

    @Override
    public final void onMessagesReceived(final String sn, final List<PushMessage> messages) {
        // Messages for any sn other than the current push uid are dropped.
        if (TextUtils.equals(sn, MessageService.pushUid)) {
            for (int i = 0; i < messages.size(); i++) {
                PushMessage msg = messages.get(i);
                String message = new String(msg.getPayload());

                Push push = MessageService.parsePush(message);
                // A payload that cannot be parsed ends the loop, so later messages in the same
                // list are not delivered.
                if (push == null) {
                    LogUtil.logError("push == null");
                    return;
                }

                // Dispatch needs a non-empty user uid. Type 3 carries an Event for the push
                // callback. Type 4 carries a reply, which is handed to NetRequestSender only when
                // it has a taskid, after the push's sn is copied into it. Other types are ignored.
                if (!TextUtils.isEmpty(Qihoo360Camera.getUserToken().getUid())) {
                    switch (push.type) {
                        case 3:
                            Event event = push.value.getData(Event.class);

                            if (CameraPushApi.getQihooPushCallback() != null && event != null)
                                CameraPushApi.getQihooPushCallback().onEventArrived(event);
                            break;
                        case 4:
                            if (push.value.taskid != null) {
                                push.value.sn = push.sn;
                                NetRequestSender.handleResponse(push.value);
                            }
                            break;
                    }
                }
            }
        }
    }
}
