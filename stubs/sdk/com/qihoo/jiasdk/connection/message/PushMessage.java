// Stand-in for the 360 camera SDK (not served by any registry): one message of a push packet,
// its payload bytes (encrypted JSON).
package com.qihoo.jiasdk.connection.message;

public class PushMessage {
    private final byte[] payload;

    public PushMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
