// Stand-in for the SEP2P camera SDK (not served by any registry): one network of a camera's
// Wi-Fi scan (message 309).
package com.p2p;

public class WifiScanBean {
    private String did;
    private String ssid;
    private int security;
    private int dbm0;
    private String mac;
    private int mode;
    private int dbm1;

    public void setDid(String did) {
        this.did = did;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public void setDbm0(int dbm0) {
        this.dbm0 = dbm0;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setDbm1(int dbm1) {
        this.dbm1 = dbm1;
    }
}
