// Stand-in for the 360 camera SDK (not served by any registry): base of the SDK's handlers, which
// can be destroyed and report messages (e.g. a failed call) by id; here they go to the SDK log.
package com.qihoo.jiasdk.core.handler;

import com.qihoo.jiasdk.util.LogUtil;

import java.util.Arrays;

public abstract class CoreBase {
    private boolean destroyed;

    public boolean isDestroyed() {
        return destroyed;
    }

    public void sendMessage(int messageId, Object... args) {
        LogUtil.logDebug("message " + messageId + " " + Arrays.deepToString(args));
    }
}
