// Stand-in for the SEP2P camera SDK (not served by any registry): payload of message 423, the days
// of a month that have recordings, bit (day - 1) of a little-endian int.
package com.p2p;

import com.utility.Convert;

public class MSG_GET_REMOTE_REC_DAY_BY_MONTH_RESP {
    private final int chDay;

    public MSG_GET_REMOTE_REC_DAY_BY_MONTH_RESP(byte[] data) {
        chDay = Convert.byteArrayToInt_Little(data);
    }

    public int getnChDay() {
        return chDay;
    }
}
