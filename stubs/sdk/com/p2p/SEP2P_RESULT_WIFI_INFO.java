// Stand-in for the SEP2P camera SDK (not served by any registry): one 204-byte record of a Wi-Fi
// scan (message 309): SSID and MAC (64 bytes each), auth type, mode, channel (ints), then both
// signal levels as text (32 bytes each).
package com.p2p;

import com.utility.Convert;

public class SEP2P_RESULT_WIFI_INFO {
    private final byte[] data;

    public SEP2P_RESULT_WIFI_INFO(byte[] data) {
        this.data = data;
    }

    public String getSSID() {
        return Convert.byteArrayToString(data, 0, 64);
    }

    public String getMac() {
        return Convert.byteArrayToString(data, 64, 64);
    }

    public int getAuthType() {
        return Convert.byteArrayToInt_Little(data, 128);
    }

    public int getMode() {
        return Convert.byteArrayToInt_Little(data, 132);
    }

    public String getdbmo() {
        return Convert.byteArrayToString(data, 140, 32);
    }

    public String getdbm1() {
        return Convert.byteArrayToString(data, 172, 32);
    }
}
