// Stand-in for the SEP2P camera SDK's camera object (not served by any registry; the real one is
// native P2P code). No camera can be reached, so the stand-in camera accepts any DID and password:
// connectDev reports status CONNECTING then ONLINE to the listeners (message 256), or OFFLINE for a
// camera that setOnline (the world around the app: power, network) took off line; disconnectDev
// DISCONNECTED. It sends no frames; while its video is on it records to its own SD card, which
// getRemote_rec_file_by_yyyymmdd lists (message 425) and startPlayback plays: 427, then one time
// stamp a second, the last one with port 0 when the recording is over; stopPlayback answers 429.
package com.example.samplesep2p_appsdk;

import android.os.Environment;

import com.p2p.MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP;
import com.p2p.REC_FILE_INFO;
import com.utility.Convert;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class CamObj {
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_DISCONNECTED = 4;
    public static final int STATUS_OFFLINE = 8;
    public static final int STATUS_ONLINE = 11;

    public static boolean isTakepic = false;

    private static boolean apiReady;
    private static final Set<String> offline = new HashSet<String>();
    /** Recordings on each camera's SD card, by DID: start and end in epoch milliseconds. */
    private static final Map<String, List<long[]>> sdRecords = new HashMap<String, List<long[]>>();

    private final List<IAVListener> listeners = new CopyOnWriteArrayList<IAVListener>();
    private String did = "";
    private String user;
    private String pwd;
    private String name;
    private int status;
    private long videoStart;
    private boolean videoOn;
    private Timer playback;

    public static int getAPIVer() {
        return 0x01000000;
    }

    public static int initAPI(String packageName) {
        apiReady = true;
        return 0;
    }

    public static void deinitAPI() {
        apiReady = false;
    }

    public static synchronized void setOnline(String did, boolean online) {
        if (online) {
            offline.remove(did);
        } else {
            offline.add(did);
        }
    }

    public static void stopSearchInLAN() {
    }

    public void regAVListener(IAVListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregAVListener(IAVListener listener) {
        listeners.remove(listener);
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public int connectDev() {
        if (!apiReady || did == null || did.isEmpty()) {
            return -1;
        }
        setStatus(STATUS_CONNECTING);
        synchronized (CamObj.class) {
            setStatus(offline.contains(did) ? STATUS_OFFLINE : STATUS_ONLINE);
        }
        return 0;
    }

    public int disconnectDev() {
        stopVideo();
        if (status != STATUS_DISCONNECTED) {
            setStatus(STATUS_DISCONNECTED);
        }
        return 0;
    }

    public int startVideo() {
        if (status != STATUS_ONLINE) {
            return -1;
        }
        if (!videoOn) {
            videoOn = true;
            videoStart = System.currentTimeMillis();
        }
        return 0;
    }

    public int stopVideo() {
        if (videoOn) {
            videoOn = false;
            synchronized (sdRecords) {
                List<long[]> records = sdRecords.get(did);
                if (records == null) {
                    records = new ArrayList<long[]>();
                    sdRecords.put(did, records);
                }
                records.add(new long[] {videoStart, System.currentTimeMillis()});
            }
        }
        return 0;
    }

    public int startAudio() {
        return status == STATUS_ONLINE ? 0 : -1;
    }

    public int stopAudio() {
        return 0;
    }

    public int startTalk() {
        return status == STATUS_ONLINE ? 0 : -1;
    }

    public int stopTalk() {
        return 0;
    }

    public int PTZCtrol(int command, int param) {
        return status == STATUS_ONLINE ? 0 : -1;
    }

    public String getRecordFilename() {
        String stamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        return new File(Environment.getExternalStorageDirectory(), "IPcamer/record/" + did + "_" + stamp + ".avi").getAbsolutePath();
    }

    /** Local recording of the video stream; no frames arrive, so nothing is written. */
    public int startRecord(String filename) {
        return status == STATUS_ONLINE ? 0 : -1;
    }

    public int stopRecord() {
        return 0;
    }

    public int getRemote_rec_file_by_yyyymmdd(int yyyymmdd, int recType, int beginNo, int endNo) {
        if (status != STATUS_ONLINE) {
            return -1;
        }
        List<long[]> day = recordsOf(yyyymmdd);
        int len = MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP.MY_LEN;
        byte[] data = new byte[len + day.size() * REC_FILE_INFO.MY_LEN];
        System.arraycopy(Convert.intsToByteArray_Little(0, day.size(), 0, day.size() - 1), 0, data, 0, len);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");
        for (int i = 0; i < day.size(); i++) {
            long[] record = day.get(i);
            int pos = len + i * REC_FILE_INFO.MY_LEN;
            Convert.intToByteArray_Little(1, data, pos);
            Convert.intToByteArray_Little((int) ((record[1] - record[0]) / 1000), data, pos + 4);
            Convert.stringToByteArray(time.format(new Date(record[0])), data, pos + 12, 16);
            Convert.stringToByteArray(time.format(new Date(record[1])), data, pos + 28, 16);
            Convert.stringToByteArray(pathOf(record), data, pos + 44, 128);
        }
        sendMsg(425, data);
        return 0;
    }

    public int startPlayback(int channel, final int pos, String filepath) {
        final long[] record = recordAt(filepath);
        if (status != STATUS_ONLINE || record == null) {
            return -1;
        }
        stopTimer();
        byte[] data = new byte[8 + 128];
        Convert.stringToByteArray(filepath, data, 8, 128);
        sendMsg(427, data);
        final long length = (record[1] - record[0]) / 1000;
        playback = new Timer(true);
        playback.scheduleAtFixedRate(new TimerTask() {
            long second = pos;

            @Override
            public void run() {
                second++;
                boolean over = second >= length;
                for (IAVListener listener : listeners) {
                    listener.updateFrameTimestamp(CamObj.this, second * 1000, record[0] + second * 1000, over ? 0 : 1);
                }
                if (over) {
                    cancel();
                }
            }
        }, 1000, 1000);
        return 0;
    }

    public int stopPlayback(String filepath) {
        stopTimer();
        sendMsg(429, new byte[4]);
        return 0;
    }

    private void stopTimer() {
        if (playback != null) {
            playback.cancel();
            playback = null;
        }
    }

    private void setStatus(int status) {
        this.status = status;
        sendMsg(256, Convert.intsToByteArray_Little(status));
    }

    private void sendMsg(int msgId, byte[] data) {
        for (IAVListener listener : listeners) {
            listener.updateMsg(this, msgId, data, data.length, 0);
        }
    }

    private List<long[]> recordsOf(int yyyymmdd) {
        List<long[]> day = new ArrayList<long[]>();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        synchronized (sdRecords) {
            List<long[]> records = sdRecords.get(did);
            if (records != null) {
                for (long[] record : records) {
                    if (format.format(new Date(record[0])).equals(String.valueOf(yyyymmdd))) {
                        day.add(record);
                    }
                }
            }
        }
        return day;
    }

    private long[] recordAt(String filepath) {
        synchronized (sdRecords) {
            List<long[]> records = sdRecords.get(did);
            if (records != null) {
                for (long[] record : records) {
                    if (pathOf(record).equals(filepath)) {
                        return record;
                    }
                }
            }
        }
        return null;
    }

    private static String pathOf(long[] record) {
        return "/mnt/sd/" + new SimpleDateFormat("yyyyMMdd/HHmmss").format(new Date(record[0])) + ".avi";
    }
}
