// Stand-in for the SEP2P camera SDK (not served by any registry): header of message 425, the
// recordings of one day: result, total count, first and last number in this reply (ints), followed
// by REC_FILE_INFO records.
package com.p2p;

import com.utility.Convert;

public class MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP {
    public static final int MY_LEN = 16;

    private final byte[] data;

    public MSG_GET_REMOTE_REC_FILE_BY_DAY_RESP(byte[] data) {
        this.data = data;
    }

    public int getnResult() {
        return Convert.byteArrayToInt_Little(data, 0);
    }

    public int getnFileTotalNum() {
        return Convert.byteArrayToInt_Little(data, 4);
    }

    public int getnBeginNoOfThisTime() {
        return Convert.byteArrayToInt_Little(data, 8);
    }

    public int getnEndNoOfThisTime() {
        return Convert.byteArrayToInt_Little(data, 12);
    }
}
