// Stand-in for the SEP2P camera SDK (not served by any registry): payload of message 305, the
// camera's Wi-Fi: SSID (64 bytes), auth type (int), WEP key 1 (64 bytes), WPA PSK (64 bytes).
package com.p2p;

import com.utility.Convert;

public class MSG_GET_CURRENT_WIFI_RESP {
    private final byte[] data;

    public MSG_GET_CURRENT_WIFI_RESP(byte[] data) {
        this.data = data;
    }

    public String getChSSID() {
        return Convert.byteArrayToString(data, 0, 64);
    }

    public int getnAuthtype() {
        return Convert.byteArrayToInt_Little(data, 64);
    }

    public String getChWEPKey1() {
        return Convert.byteArrayToString(data, 68, 64);
    }

    public String getChWPAPsk() {
        return Convert.byteArrayToString(data, 132, 64);
    }
}
