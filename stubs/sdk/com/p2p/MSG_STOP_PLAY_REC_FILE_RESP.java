// Stand-in for the SEP2P camera SDK (not served by any registry): payload of message 429, the
// result of stopping a playback (little-endian int, 0 ok).
package com.p2p;

import com.utility.Convert;

public class MSG_STOP_PLAY_REC_FILE_RESP {
    private final int result;

    public MSG_STOP_PLAY_REC_FILE_RESP(byte[] data) {
        result = Convert.byteArrayToInt_Little(data);
    }

    public int getnResult() {
        return result;
    }
}
