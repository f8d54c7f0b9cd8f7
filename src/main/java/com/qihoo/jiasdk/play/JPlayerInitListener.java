/*
 * Receives the JPlayer init result and stores it in the static APlayManager.initStatus, then
 * either tells APlayManager.current the player is ready or reports JPlayerFailed to it.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jia.play.jnibase.JPlayer;
import com.qihoo.jiasdk.util.LogUtil;

/**
 * 实时播放器初始化倾听器，回调 <br>
 */
final class JPlayerInitListener implements JPlayer.IJPlayerEventListener {
    @Override
    public final void onJPlayerInitResult(boolean isSuccess) {
        if (isSuccess) {
            APlayManager.initStatus = APlayManager.InitStatus.InitSucceed;
            APlayManager.current.onJPlayerReady();
        } else {
            APlayManager.initStatus = APlayManager.InitStatus.InitFailed;
            // 播放错误
            APlayManager.current.updatePlayStatus(PlayEnums.PlayStatus.JPlayerFailed, "");
            LogUtil.logError("JPlayer init failed!");
        }

        // Runs after either outcome, once initStatus is set.
        APlayManager.onJPlayerInitFinished();
    }
}
