/*
 * Waits to attach a view for the record player. When the GL view reports ready, it removes itself
 * as that view's listener and attaches the view to the player's RecordManager, so later status
 * changes no longer reach it.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jia.play.oper.GL2VideoView;
import com.qihoo.jiasdk.CameraVideoView;

/**
 * camera的录像回放的回调 <br>
 */
final class CameraRecordViewReadyListener implements GL2VideoView.StatusChangeListener {

    /**
     * 摄像机录像回放播放器
     */
    final CameraRecordPlayer player;
    /**
     * 播放视图
     */
    private final CameraVideoView view;

    CameraRecordViewReadyListener(CameraRecordPlayer player, CameraVideoView view) {
        this.player = player;
        this.view = view;
    }

    @Override
    public final void onViewIsReady() {
        this.view.getGlVideoView().setStatusChangeListener(null);
        this.player.mRecordManager.attachVideoView(this.view.getGlVideoView());
    }
}
