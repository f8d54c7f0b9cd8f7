/*
 * Turns native VOD session callbacks into state changes on the VodPlayer it holds, reading and
 * writing its fields directly. An open report moves a connecting player to PlayerWaiting, and an
 * open result with mode 0 then calls onSessionOpened. Status reports start or stop playback.
 * Progress and duration are stored on the player, and the end of playback closes the session.
 * Several callbacks act only in one expected player status.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jia.play.jnibase.VodSession.VodSessionCallback;
import com.qihoo.jiasdk.play.PlayEnums.PlayStatus;
import com.qihoo.jiasdk.util.LogUtil;

final class VodSessionListener implements VodSessionCallback {
    final VodPlayer player;

    /**
     * Instantiates a new VodSessionListener
     */
    VodSessionListener(VodPlayer player) {
        this.player = player;
    }

    @Override
    public void onVodSessionOpen(boolean successful) {
        LogUtil.logDebug("Debug Play - onVodSessionOpen: " + successful);
        // Open reports that arrive in any status other than PlayerConnecting are ignored.
        if (player.playStatus == PlayStatus.PlayerConnecting) {
            if (successful) {
                // The video view is attached to the session before the status moves to
                // PlayerWaiting, and only when a view has been set.
                if (player.videoView != null)
                    player.session.setVideoView(player.videoView, player.getRenderMode());
                player.setPlayStatus(PlayStatus.PlayerWaiting, "");
            }
            else {
                player.setPlayStatus(PlayStatus.PlayerFailed, "");
            }
        }
    }

    @Override
    public void onVodSessionStatusChanged(int status) {
        LogUtil.logDebug("Debug Play - onVodSessionStatusChanged: " + status);
        // Status reports are ignored once the player has no session.
        if (player.session != null) {
            PlayStatus oldStatus = player.getPlayStatus();
            if (status == 1) {
                // Mute is applied only on the change into Playing, not on repeated status 1
                // reports.
                if (oldStatus != PlayStatus.Playing)
                    player.session.setMute(player.muted);
                player.setPlayStatus(PlayStatus.Playing, "");
                player.onPlayStarted();
            }
            else if (status == 2)
                player.onPlaybackStopped();
        }
    }

    @Override
    public void onVodTotalDuration(long duration) {
        LogUtil.logDebug("Debug Play - onVodTotalDuration: " + duration);
        // The long is narrowed to int, so values above Integer.MAX_VALUE wrap.
        player.duration = (int) duration;
    }

    @Override
    public void onVodPlayProgress(long progress) {
        LogUtil.logDebug("Debug Play - onVodPosition: " + progress);
        player.position = (int) progress;
        // Listeners get the full long progress, while the stored position is narrowed to int.
        player.notifyEvent(629145607, progress);
    }

    @Override
    public void onVodPlayOver() {
        LogUtil.logDebug("Debug Play - onVodPlayOver");
        player.setPlayStatus(PlayStatus.PlaybackOver, "");
        player.closeSession();
    }

    @Override
    public void onVodSessionCloseResult(int result) {
        LogUtil.logDebug("Debug Play - onVodSessionCloseResult: " + result);
        // Close results are passed on only while the player is Stopping.
        if (player.playStatus == PlayStatus.Stopping) {
            player.onCloseFinished();
        }
    }

    @Override
    public void onVodSessionOpenResult(int mode, int result) {
        LogUtil.logDebug("Debug Play - onVodSessionOpenResult: " + mode);
        if (player.playStatus == PlayStatus.PlayerWaiting) {
            // Mode 0 counts as success. Any other mode fails the player and logs the mode together
            // with the result code.
            if (mode == 0) {
                player.setPlayStatus(PlayStatus.PlayerWaiting, "");
                player.onSessionOpened();
            }
            else {
                player.setPlayStatus(PlayStatus.PlayerFailed, "");
                LogUtil.logError("onVodSessionOpenResult result:" + mode + " errno:" + result);
            }
        }
    }

    @Override
    public void onVodSeekResult(int result) {
        LogUtil.logDebug("Debug Play - onVodSeekResult: " + result);
    }

    @Override
    public void onVodPauseResult(boolean pause, int result) {
        LogUtil.logDebug("Debug Play - onVodPauseResult: " + result);
    }
    @Override
    public void onVodSnapshotResult(int result) {
        LogUtil.logDebug("Debug Play - onVodSnapshotResult: "+result);
        player.onSnapshotResult(result);
    }
}
