/*
 * Wraps a RecordManager created for cloud-record play of one camera and passes playback, pause,
 * seek, mute and snapshot calls through to it. The constructor registers this player as the
 * manager's action handler, and onDestroy removes it and then releases the manager. Manager events
 * arrive in actionPerformed, which forwards play status, play time and snapshot results to the
 * optional PlayerCallback.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.CameraVideoView;
import com.qihoo.jiasdk.core.action.NoOpResult;
import com.qihoo.jiasdk.core.handler.ActionHandler;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.CloudRecord;

/**
 * 设备云录<br>
 */
public class CameraRecordPlayer implements ActionHandler {

    /**
     * May be null; events are then acknowledged without being forwarded.
     */
    private PlayerCallback callback;

    /**
     * 云录管理器
     */
    public RecordManager mRecordManager;

    /**
     * 设备云录<br>
     *
     * @param camera 摄像机
     */
    public CameraRecordPlayer(Camera camera, PlayerCallback callback) {
        this.callback = callback;
        mRecordManager = new RecordManager(camera, PlayEnums.PlayTypes.RecordCloud);
        mRecordManager.addActionHandler(this);
    }

    @Override
    public int getProperty() {
        return 0;
    }

    /**
     * 释放资源
     */
    public void onDestroy() {
        // release player
        mRecordManager.removeActionHandler(this);
        mRecordManager.release();
    }

    /**
     * 启动云录
     *
     * @param cloudRecord 录像内容
     */
    public void startPlay(CloudRecord cloudRecord, int streamType) {
        // Only the record's eventHls and playKey fields are read, passed with the stream type; a
        // null cloudRecord throws NullPointerException here.
        mRecordManager.startPlay(cloudRecord.eventHls, streamType, cloudRecord.playKey);
    }

    /**
     * 停止云录
     */
    public void stopPlay() {
        mRecordManager.stopPlay();
    }

    /**
     * 暂停云录
     */
    public void pausePlay() {
        mRecordManager.pausePlay();
    }

    /**
     * 恢复云录<br>
     * 播放器已打开时才生效
     */
    public void resumePlay() {
        // Does nothing whenever isOpened() returns false, so no resume request reaches an unopened
        // manager.
        if (mRecordManager.isOpened()) {
            mRecordManager.resumePlay();
        }
    }

    /**
     * 设置是否静音
     *
     * @param isMute 是否静音
     */
    public void setMute(boolean isMute) {
        mRecordManager.setMute(isMute);
    }

    /**
     * 设置VideoView
     *
     * @param cameraVideoView 显示区域
     */
    public void setVideoView(CameraVideoView cameraVideoView) {
        // Same ready-or-wait logic as the live player, but the waiting listener attaches the view
        // to this player's RecordManager.
        if (cameraVideoView.isViewReady()) {
            mRecordManager.attachVideoView(cameraVideoView.getGlVideoView());
        } else {
            cameraVideoView.getGlVideoView()
                    .setStatusChangeListener(new CameraRecordViewReadyListener(this, cameraVideoView));
        }
    }

    /**
     * 既相等于播放器是否已经打开了
     */
    public boolean isOpened() {
        return mRecordManager.isOpened();
    }

    /**
     * Playback progress in milliseconds, read from the manager's getProgressMs.
     */
    public int getProMs() {
        return mRecordManager.getProgressMs();
    }

    /**
     * The progress value goes straight to the manager; no range check against getTotalMs is made
     * here.
     */
    public void seekTo(int progress) {
        mRecordManager.seekTo(progress);
    }

    @Override
    public Object actionPerformed(int actionId, Object... param) {
        // Handles only the status, play-time and snapshot ids, unpacked as in the live player;
        // every other id returns NoOpResult.INSTANCE instead of TRUE.
        switch (actionId) {
            case 629145601: {
                PlayEnums.PlayStatus status = (PlayEnums.PlayStatus) param[0];
                String message = param[1].toString();
                if (callback != null) {
                    callback.updatePlayStatus(status, message);
                }
                return Boolean.TRUE;
            }
            case 629145607: {
                long position = (long) param[0];

                if (callback != null) {
                    callback.updatePlayTime(position);
                }
                return Boolean.TRUE;
            }
            case 629145603: {
                int status = (int) param[0];
                String path = (String) param[1];
                String message = (String) param[2];

                if (callback != null) {
                    callback.updateSnapShot(status, path, message);
                }

                return Boolean.TRUE;
            }
            default:
                // 未处理的事件
                return NoOpResult.INSTANCE;
        }
    }

    public boolean getIsMuted() {
        return mRecordManager.isMuted();
    }

    public int getTotalMs() {
        return mRecordManager.getTotalMs();
    }

    /**
     * 抓拍
     *
     * @param fileDirectory 保存的文件夹的路径（即文件目录，不包括文件名）
     * @param fileName      文件名
     */
    public void snapShot(String fileDirectory, String fileName) {
        mRecordManager.snapShot(fileDirectory, fileName);
    }

    /** 获取当前 Sn */
    public String getSn() {
        return mRecordManager.getSn();
    }
}
