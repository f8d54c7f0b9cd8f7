/*
 * Wraps one RealTimeManager built for a camera in live play mode and passes its playback, mute,
 * snapshot, recording, talk and quality controls straight through to it. The constructor registers
 * this player as an action handler on that manager, and onDestroy unregisters it before releasing
 * the manager. Events the manager raises come back through actionPerformed, which unpacks their
 * positional parameters and forwards them to the optional PlayerCallback. Video shows only after
 * setVideoView, which attaches the GL view at once or waits until the view reports ready.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.CameraVideoView;
import com.qihoo.jiasdk.core.action.NoOpResult;
import com.qihoo.jiasdk.core.handler.ActionHandler;
import com.qihoo.jiasdk.entity.Camera;

/**
 * 设备实时<br>
 */
public class CameraPlayer implements ActionHandler {

    /**
     * May be null; every event branch in actionPerformed checks it, so events are then dropped but
     * still answered with TRUE.
     */
    private PlayerCallback callback;

    /**
     * 实时管理器<br>
     */
    public RealTimeManager mRealTimeManager;

    /**
     * 设备实时<br>
     *
     * @param camera 摄像机
     */
    public CameraPlayer(Camera camera, PlayerCallback callback) {
        this.callback= callback;
        // The player creates its manager once, here, with a fixed title string and the live play
        // type.
        mRealTimeManager    = new RealTimeManager(camera, "camera_title", PlayEnums.PlayTypes.RealLive);
        // Without this registration actionPerformed would never receive the manager's status, time
        // or snapshot events.
        mRealTimeManager.addActionHandler(this);
    }

    /**
     * The handler is removed before release runs, so this player is already unregistered while the
     * manager releases.
     */
    public void onDestroy() {
        // release player
        mRealTimeManager.removeActionHandler(this);
        mRealTimeManager.release();
    }

    /**
     * Always reports property 0 to the action-handler framework.
     */
    @Override
    public int getProperty() {
        return 0;
    }

    /**
     * 开启实时
     */
    public void startPlay() {
        mRealTimeManager.startPlay();
    }

    /**
     * 开启实时<br>
     */
    public void startPlay(long streamType) {
        // Same as startPlay() but hands the caller's stream type to the manager's startPlayWith.
        mRealTimeManager.startPlayWith(streamType);
    }

    /**
     * 关闭实时
     */
    public void stopPlay() {
        mRealTimeManager.stopPlay();
    }

    /**
     * 设置是否静音
     *
     * @param isMute 是否静音
     */
    public void setMute(boolean isMute) {
        mRealTimeManager.setMute(isMute);
    }

    /**
     * 设置播放时转
     */
    public void setPlayTime(long position) {
        mRealTimeManager.setPlayTime(position);
    }

    /**
     * 设置VideoView
     *
     * @param cameraVideoView 显示区域
     */
    public void setVideoView(CameraVideoView cameraVideoView) {
        // When the GL view is not ready, a listener is installed that attaches it later from
        // onViewIsReady instead of now.
        if (cameraVideoView.isViewReady()) {
            mRealTimeManager.attachVideoView(cameraVideoView.getGlVideoView());
        } else {
            cameraVideoView.getGlVideoView()
                    .setStatusChangeListener(new CameraViewReadyListener(this, cameraVideoView));
        }
    }

    /**
     * 抓拍
     *
     * @param fileDirectory 保存的文件夹的路径（即文件目录，不包括文件名）
     */
    public void snapShot(String fileDirectory, String fileName) {
        mRealTimeManager.snapShot(fileDirectory, fileName);
    }

    /**
     * 开始录制
     *
     * @param fileDirectory 保存的文件夹的路径（即文件目录，不包括文件名）
     */
    public void beginRecord(String fileDirectory, String fileName) {
        mRealTimeManager.beginRecord(fileDirectory, fileName);
    }

    /**
     * 绘制(录制)结束
     */
    public void endRecord() {
        mRealTimeManager.endRecord();
    }

    /** 开始对講 */
    public void beginTalk() {
        mRealTimeManager.beginTalk();
    }
    /** 结束对講 */
    public void endTalk() {
        mRealTimeManager.endTalk();
    }
    /** 切换质量 */
    public void changeQuality(int qualityMode) {
        mRealTimeManager.changeQuality(qualityMode);
    }
    /** 获取声音是否静音 */
    public boolean getIsMuted() {
        return mRealTimeManager.isMuted();
    }
    /** 获取是在talk */
    public boolean getIsTalk() {
        return mRealTimeManager.isTalking();
    }
    /** 获取是否开始录制 */
    public boolean getIsRecord() {
        return mRealTimeManager.isRecording();
    }
    /** 获取当前Sn号 */
    public String getSn() {
        return mRealTimeManager.getSn();
    }
    /** 获取当前分辨率 */
    public int getCurrentReso() {
        return mRealTimeManager.getCurrentReso();
    }

    /** 设置对讲模式 */
    public void setTalkMode(int mode) {
        mRealTimeManager.setTalkMode(mode);
    }

    /**
     * Dispatches manager events by numeric id. Each branch casts its positional params, so a param
     * of the wrong boxed type throws ClassCastException. Handled ids return Boolean.TRUE; any
     * other id returns NoOpResult.INSTANCE.
     */
    @Override
    public Object actionPerformed(int actionId, Object... param) {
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
                // The cast unboxes param[0], so it must arrive as a Long; an Integer here fails
                // the cast.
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
            case 629145604: {
                int qualityMode = (int) param[0];

                if (callback != null) {
                    callback.updateQualityMode(qualityMode);
                }

                return Boolean.TRUE;
            }
            case 629145608: {
                boolean status = (boolean) param[0];
                String path = (String) param[1];
                int time = (int) param[2];
                // param[3] is optional: with three params file stays null, with four it is read as
                // a String.
                String file = null;
                if (param.length == 4)
                    file = (String) param[3];

                if (callback != null) {
                    // The order differs from the payload: time fills the callback's int slot and
                    // file its last String slot.
                    callback.updateRecordStatus(status, time, path, file);
                }

                return Boolean.TRUE;
            }
            case 629145609: {
                int RecordTime = (int) param[0];

                if (callback != null) {
                    callback.updateRecordTime(RecordTime);
                }

                return Boolean.TRUE;
            }
            case 629145606: {
                int upFlow = (int) param[0];
                int downFlow = (int) param[1];

                if (callback != null) {
                    callback.updateStreamFlow(upFlow, downFlow);
                }

                return Boolean.TRUE;
            }
            case 629145610: {
                // Must be boxed as a Float; the value goes to updateVolume unchanged.
                float speed = (float) param[0];

                if (callback != null) {
                    callback.updateVolume(speed);
                }

                return Boolean.TRUE;
            }
            case 629145611: {
                // This event carries no params; only the id matters.
                if (callback != null) {
                    callback.notifyStreamBrake();
                }

                return Boolean.TRUE;
            }
            default:
                // 未处理的事件
                return NoOpResult.INSTANCE;
        }
    }


}
