// Stand-in for the 360 camera SDK (not served by any registry): holds the callback that receives
// camera events and push-socket states. Nothing in the app registers one, so it stays null.
package com.qihoo.jiasdk;

import com.qihoo.jiasdk.entity.Event;

public class CameraPushApi {
    public interface QihooPushCallback {
        void onMsgSocketStateChanged(int msgSocketState, String msg);

        void onEventArrived(Event event);
    }

    private static QihooPushCallback pushCallback;

    public static QihooPushCallback getQihooPushCallback() {
        return pushCallback;
    }
}
