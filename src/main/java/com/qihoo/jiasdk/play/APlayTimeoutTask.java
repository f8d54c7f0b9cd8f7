/*
 * Each run sets the manager's status to Buffering, posts the manager's timeoutRunnable on its
 * handler again after 10000 ms, calls handleTimeout, then logs the manager's debug tag.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.util.LogUtil;

/**
 * 播放超时的任务 <br>
 */
final class APlayTimeoutTask implements Runnable {

    final APlayManager manager;

    APlayTimeoutTask(APlayManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.updatePlayStatus(PlayEnums.PlayStatus.Buffering, "");
        manager.handler.postDelayed(manager.timeoutRunnable, 10000);
        manager.handleTimeout();
        LogUtil.logDebug("Debug Play - Timeout: " + manager.debugTag);
    }
}
