// Stand-in for the 360 camera SDK (not served by any registry): what the push connection reports
// (connected, lost, messages received for a key).
package com.qihoo.jiasdk.connection;

import com.qihoo.jiasdk.connection.message.PushMessage;

import java.util.List;

public interface PushListener {
    void onConnected();

    void onConnectionLost();

    void onMessagesReceived(String key, List<PushMessage> messages);
}
