// Stand-in for the 360 camera SDK (not served by any registry): receives command results that
// arrive by push. CameraCmdApi answers at once here, so no request waits for one; it is logged.
package com.qihoo.jiasdk.net;

import com.qihoo.jiasdk.entity.Push;
import com.qihoo.jiasdk.util.LogUtil;

public class NetRequestSender {
    public static void handleResponse(Push.Value value) {
        LogUtil.logDebug("command result " + value.taskid + " from " + value.sn);
    }
}
