// Stand-in for the SEP2P camera SDK (not served by any registry): one recording in message 425:
// type, length in seconds, size in KB (ints), start and end time "HH:mm:ss" (16 bytes each) and
// the file path on the camera (128 bytes). The last-played mark is the app's own.
package com.p2p;

import com.utility.Convert;

public class REC_FILE_INFO {
    public static final int MY_LEN = 172;

    private final int recType;
    private final int timeLenSec;
    private final int fileSizeKB;
    private final String startTime;
    private final String endTime;
    private final String filePath;
    private boolean lastPlay;

    public REC_FILE_INFO(byte[] data, int pos) {
        recType = Convert.byteArrayToInt_Little(data, pos);
        timeLenSec = Convert.byteArrayToInt_Little(data, pos + 4);
        fileSizeKB = Convert.byteArrayToInt_Little(data, pos + 8);
        startTime = Convert.byteArrayToString(data, pos + 12, 16);
        endTime = Convert.byteArrayToString(data, pos + 28, 16);
        filePath = Convert.byteArrayToString(data, pos + 44, 128);
    }

    public int getchnRecType() {
        return recType;
    }

    public int getnTimeLen_sec() {
        return timeLenSec;
    }

    public int getnFileSize_KB() {
        return fileSizeKB;
    }

    public String getchStartTime() {
        return startTime;
    }

    public String getchEndTime() {
        return endTime;
    }

    public String getchFilePath() {
        return filePath;
    }

    public boolean isLastPlay() {
        return lastPlay;
    }

    public void setLastPlay(boolean lastPlay) {
        this.lastPlay = lastPlay;
    }
}
