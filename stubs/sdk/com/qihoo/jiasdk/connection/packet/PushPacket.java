// Stand-in for the 360 camera SDK (not served by any registry): one packet from the push server,
// its header fields (op 1 pong, 3 messages, 4 ack, 6 bind ack, 7 connected, 9 migrate) and messages.
package com.qihoo.jiasdk.connection.packet;

import com.qihoo.jiasdk.connection.message.PushMessage;

import java.util.List;
import java.util.Map;

public class PushPacket {
    private final Map<String, String> fields;
    private final List<PushMessage> messages;

    public PushPacket(Map<String, String> fields, List<PushMessage> messages) {
        this.fields = fields;
        this.messages = messages;
    }

    public String getField(String name) {
        return fields.get(name);
    }

    public List<PushMessage> getMessages() {
        return messages;
    }
}
