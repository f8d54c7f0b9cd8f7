// Stand-in for the 360 camera SDK (not served by any registry): one camera, known by its serial
// number and the token the app's server issues for it. Passed between screens as Serializable.
package com.qihoo.jiasdk.entity;

import java.io.Serializable;

public class Camera implements Serializable {
    private String sn;
    private String snToken;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSnToken(String snToken) {
        this.snToken = snToken;
    }
}
