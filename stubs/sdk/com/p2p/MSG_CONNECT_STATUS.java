// Stand-in for the SEP2P camera SDK (not served by any registry): payload of message 256, the
// camera's new connect status (see CamObj.STATUS_*) as a little-endian int.
package com.p2p;

import com.utility.Convert;

public class MSG_CONNECT_STATUS {
    private final int connectStatus;

    public MSG_CONNECT_STATUS(byte[] data) {
        connectStatus = Convert.byteArrayToInt_Little(data);
    }

    public int getConnectStatus() {
        return connectStatus;
    }
}
