// Stand-in for the 360 camera SDK (not served by any registry): the app's callback for SDK
// errors (e.g. 10001 incomplete token) and push-socket state changes (0 connected, 1 lost).
package com.qihoo.jiasdk;

public interface QihooCallback {
    void onErrorMsg(int errorCode, String msg, Object... params);

    void onMsgSocketStateChanged(int msgSocketState, String msg);
}
