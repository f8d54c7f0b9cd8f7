// Stand-in for 360's usage statistics agent (com.qihoo.sdk.report, not served by any registry):
// the SDK reports its channel, version tag and events to it; nothing is sent anywhere.
package com.qihoo.sdk.report;

import android.content.Context;

public class QHStatAgent {
    public static void init(Context context) {
    }

    public static void setChannel(Context context, String channel) {
    }

    public static void setTags(Context context, String tags) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
