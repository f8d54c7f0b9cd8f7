// Stand-in for the 360 camera SDK's player base (not served by any registry). The real one drives
// the native JPlayer; this one has no engine (playEngine stays null) and keeps only what the
// players share: the play status, mute, the attached view, and the events it posts to the main
// thread for every registered ActionHandler (629145601 status, 629145603 snapshot, 629145607 time).
package com.qihoo.jiasdk.play;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.jia.play.jnibase.JPlayer;
import com.qihoo.jia.play.oper.GL2VideoView;
import com.qihoo.jiasdk.core.handler.ActionHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class APlayManager {
    public enum InitStatus {
        InitSucceed, InitFailed
    }

    static InitStatus initStatus;
    static APlayManager current;

    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable timeoutRunnable = new APlayTimeoutTask(this);
    final PlayEnums.PlayTypes playType;
    String debugTag;
    String sn;
    JPlayer playEngine;
    GL2VideoView videoView;
    PlayEnums.PlayStatus playStatus = PlayEnums.PlayStatus.Unknown;
    boolean muted;
    private String snapshotPath;
    private final List<ActionHandler> actionHandlers = new CopyOnWriteArrayList<ActionHandler>();

    protected APlayManager(PlayEnums.PlayTypes playType) {
        this.playType = playType;
        this.debugTag = String.valueOf(playType);
    }

    public void addActionHandler(ActionHandler actionHandler) {
        actionHandlers.add(actionHandler);
    }

    public void removeActionHandler(ActionHandler actionHandler) {
        actionHandlers.remove(actionHandler);
    }

    void notifyEvent(final int actionId, final Object... param) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ActionHandler actionHandler : actionHandlers) {
                    actionHandler.actionPerformed(actionId, param);
                }
            }
        });
    }

    void updatePlayStatus(PlayEnums.PlayStatus status, String message) {
        notifyEvent(629145601, status, message);
    }

    void setPlayStatus(PlayEnums.PlayStatus status, String message) {
        playStatus = status;
        updatePlayStatus(status, message);
    }

    public PlayEnums.PlayStatus getPlayStatus() {
        return playStatus;
    }

    int getRenderMode() {
        return 0;
    }

    void initPlayer() {
        current = this;
    }

    void onJPlayerReady() {
        createSession();
    }

    static void onJPlayerInitFinished() {
    }

    void handleTimeout() {
        handler.removeCallbacks(timeoutRunnable);
        setPlayStatus(PlayEnums.PlayStatus.MasterFailed, "timeout");
    }

    void onPlayStarted() {
        handler.removeCallbacks(timeoutRunnable);
    }

    void onPlaybackStopped() {
        setPlayStatus(PlayEnums.PlayStatus.PlaybackOver, "");
    }

    void onSessionOpened() {
        onStart();
    }

    void onCloseFinished() {
        onStop();
    }

    void onSnapshotResult(int result) {
        notifyEvent(629145603, result, result == 0 ? "截图成功保存" : "截图失败", snapshotPath);
    }

    public void attachVideoView(GL2VideoView view) {
        videoView = view;
        attachVideoView();
    }

    public void snapShot(String fileDirectory, String fileName) {
        snapshotPath = new File(fileDirectory, fileName + ".jpg").getPath();
        snapshot(snapshotPath);
    }

    public boolean isMuted() {
        return muted;
    }

    public String getSn() {
        return sn;
    }

    public void stop() {
        setPlayStatus(PlayEnums.PlayStatus.Stopping, "");
        closeSession();
    }

    public void release() {
        stop();
        releaseSession();
        actionHandlers.clear();
    }

    protected void dispatchEvent(String event, Object... value) {
    }

    protected void attachVideoView() {
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    protected void createSession() {
    }

    protected void closeSession() {
    }

    protected void releaseSession() {
    }

    protected void onReset() {
    }

    protected void setMute(boolean mute) {
        muted = mute;
    }

    /** No frames arrive without an engine, so the picture saved is a black 1280x720 frame. */
    protected void snapshot(String path) {
        int result = 0;
        try {
            FileOutputStream out = new FileOutputStream(path);
            Bitmap.createBitmap(1280, 720, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            result = -1;
        }
        onSnapshotResult(result);
    }
}
