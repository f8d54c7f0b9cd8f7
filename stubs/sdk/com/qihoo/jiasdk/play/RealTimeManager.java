// Stand-in for the 360 camera SDK's live player manager (not served by any registry). With no
// engine it plays nothing: starting reports MasterConnecting then Playing; a play time reports
// Playing from there (629145607). While it plays, the camera's SD card index (CameraCmdApi) holds
// a recording of it. Talk, quality (629145604) and local recording (629145608, no file is written:
// there is no stream) are kept as states and reported.
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.Record;

import java.io.File;

public class RealTimeManager extends APlayManager {
    private Record sdRecord;
    private boolean talking;
    private boolean recording;
    private long recordStart;
    private String recordPath;
    private int quality;
    private int talkMode;

    public RealTimeManager(Camera camera, String title, PlayEnums.PlayTypes playType) {
        super(playType);
        sn = camera.getSn();
        debugTag = title;
    }

    public void startPlay() {
        setPlayStatus(PlayEnums.PlayStatus.MasterConnecting, "");
        if (sdRecord == null) {
            sdRecord = CameraCmdApi.startSDRecord(sn);
        }
        setPlayStatus(PlayEnums.PlayStatus.Playing, "");
        onPlayStarted();
    }

    public void startPlayWith(long streamType) {
        startPlay();
    }

    public void stopPlay() {
        stop();
    }

    public void setPlayTime(long position) {
        setPlayStatus(PlayEnums.PlayStatus.Playing, "");
        notifyEvent(629145607, position);
    }

    @Override
    protected void closeSession() {
        if (sdRecord != null) {
            CameraCmdApi.endSDRecord(sdRecord);
            sdRecord = null;
        }
    }

    public void beginRecord(String fileDirectory, String fileName) {
        recording = true;
        recordStart = System.currentTimeMillis();
        recordPath = new File(fileDirectory, fileName + ".mp4").getPath();
        notifyEvent(629145608, true, "正在录像", 0, recordPath);
    }

    public void endRecord() {
        if (recording) {
            recording = false;
            int seconds = (int) ((System.currentTimeMillis() - recordStart) / 1000);
            notifyEvent(629145608, false, "录像已保存", seconds, recordPath);
        }
    }

    public void beginTalk() {
        talking = true;
    }

    public void endTalk() {
        talking = false;
    }

    public void changeQuality(int qualityMode) {
        quality = qualityMode;
        notifyEvent(629145604, qualityMode);
    }

    public boolean isTalking() {
        return talking;
    }

    public boolean isRecording() {
        return recording;
    }

    public int getCurrentReso() {
        return quality;
    }

    public void setTalkMode(int mode) {
        talkMode = mode;
    }
}
