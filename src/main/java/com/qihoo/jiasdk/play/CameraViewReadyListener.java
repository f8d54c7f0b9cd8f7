/*
 * Waits to attach a view for the live player and is installed by CameraPlayer.setVideoView when
 * the view is not yet ready. On onViewIsReady it clears itself as the GL view's listener, then
 * attaches that view to the player's RealTimeManager.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jia.play.oper.GL2VideoView;
import com.qihoo.jiasdk.CameraVideoView;

/**
 * camera的控制状态的回调 <br>
 */
final class CameraViewReadyListener implements GL2VideoView.StatusChangeListener {

    /**
     * 摄像机播放器
     */
    final CameraPlayer player;

    /**
     * 播放视图
     */
    private final CameraVideoView view;

    /**
     * 构造器
     * @param player camera播放器
     * @param view 播放视图
     */
    CameraViewReadyListener(CameraPlayer player, CameraVideoView view) {
        this.player = player;
        this.view = view;
    }

    @Override
    public final void onViewIsReady() {
        this.view.getGlVideoView().setStatusChangeListener(null);
        this.player.mRealTimeManager.attachVideoView(this.view.getGlVideoView());
    }
}
