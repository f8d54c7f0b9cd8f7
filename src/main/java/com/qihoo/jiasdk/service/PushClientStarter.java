/*
 * Opens a new PushConnection for MessageService.pushUid when push is enabled and no connection is
 * up, closing any previous client first; it runs directly from startPush and two seconds after a
 * lost connection.
 */
package com.qihoo.jiasdk.service;

import com.qihoo.jiasdk.connection.PushConnection;
import com.qihoo.jiasdk.util.LogUtil;

import java.util.TimerTask;

final class PushClientStarter extends TimerTask {

    @Override
    public final void run() {
        synchronized (this) {

            if (MessageService.pushEnabled && !MessageService.isPushConnected()) {
                LogUtil.logDebug("start push client uid:" + MessageService.pushUid);
                if (MessageService.pushClient != null)
                    MessageService.pushClient.close();
                MessageService.pushClient = new PushConnection(MessageService.pushUid, MessageService.pushListener);
            }
        }
    }
}
