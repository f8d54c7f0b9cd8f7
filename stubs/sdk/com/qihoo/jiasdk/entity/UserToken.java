// Stand-in for the 360 camera SDK (not served by any registry): the login token (uid, usid and
// push key). check() tells whether all three are filled in.
package com.qihoo.jiasdk.entity;

import android.text.TextUtils;

public class UserToken {
    private String uid;
    private String usid;
    private String pushKey;

    public boolean check() {
        return !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(usid) && !TextUtils.isEmpty(pushKey);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsid() {
        return usid;
    }

    public void setUsid(String usid) {
        this.usid = usid;
    }

    public String getPushKey() {
        return pushKey;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }
}
