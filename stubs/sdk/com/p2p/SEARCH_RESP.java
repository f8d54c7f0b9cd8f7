// Stand-in for the SEP2P camera SDK (not served by any registry): a camera found by LAN search,
// its DID (64-byte field) followed by its IP address (16-byte field).
package com.p2p;

import com.utility.Convert;

public class SEARCH_RESP {
    private final String did;
    private final String ipAddr;

    public SEARCH_RESP(byte[] data) {
        did = Convert.byteArrayToString(data, 0, 64);
        ipAddr = Convert.byteArrayToString(data, 64, 16);
    }

    public String getDID() {
        return did;
    }

    public String getIpAddr() {
        return ipAddr;
    }
}
