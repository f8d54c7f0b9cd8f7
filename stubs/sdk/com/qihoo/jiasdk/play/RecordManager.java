// Stand-in for the 360 camera SDK's cloud record player manager (not served by any registry). With
// no engine it plays nothing: starting opens it and reports Playing, seeking reports the new
// position (629145607); its length is 0 as no stream arrives.
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.entity.Camera;

public class RecordManager extends APlayManager {
    private boolean opened;
    private int progressMs;
    private int totalMs;

    public RecordManager(Camera camera, PlayEnums.PlayTypes playType) {
        super(playType);
        sn = camera.getSn();
    }

    public void startPlay(String eventHls, int streamType, String playKey) {
        opened = true;
        progressMs = 0;
        setPlayStatus(PlayEnums.PlayStatus.Playing, "");
        onPlayStarted();
    }

    public void stopPlay() {
        stop();
    }

    @Override
    protected void closeSession() {
        opened = false;
    }

    public void pausePlay() {
    }

    public void resumePlay() {
    }

    public boolean isOpened() {
        return opened;
    }

    public int getProgressMs() {
        return progressMs;
    }

    public int getTotalMs() {
        return totalMs;
    }

    public void seekTo(int progress) {
        progressMs = progress;
        notifyEvent(629145607, (long) progress);
    }
}
