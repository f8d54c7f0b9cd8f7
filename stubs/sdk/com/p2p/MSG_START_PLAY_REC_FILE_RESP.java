// Stand-in for the SEP2P camera SDK (not served by any registry): payload of message 427, the
// answer to starting a recording's playback: result, audio parameter (ints), file path (128 bytes).
package com.p2p;

import com.utility.Convert;

public class MSG_START_PLAY_REC_FILE_RESP {
    private final byte[] data;

    public MSG_START_PLAY_REC_FILE_RESP(byte[] data) {
        this.data = data;
    }

    public int getnResult() {
        return Convert.byteArrayToInt_Little(data, 0);
    }

    public int getnAudioParam() {
        return Convert.byteArrayToInt_Little(data, 4);
    }

    public String getchFilePath() {
        return Convert.byteArrayToString(data, 8, 128);
    }
}
