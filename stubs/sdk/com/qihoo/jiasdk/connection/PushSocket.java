// Stand-in for the 360 camera SDK (not served by any registry): the socket to the 360 push server,
// which cannot be reached. Connecting always succeeds; the session answers each ping with a pong
// and delivers no messages, so the connection stays alive until close(), after which receive
// returns no packet.
package com.qihoo.jiasdk.connection;

import com.qihoo.jiasdk.connection.message.PushMessage;
import com.qihoo.jiasdk.connection.packet.PushPacket;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class PushSocket {
    private static final PushPacket CLOSED = new PushPacket(null, null);

    private final String key;
    private final BlockingQueue<PushPacket> incoming = new LinkedBlockingQueue<PushPacket>();

    PushSocket(String key) {
        this.key = key;
    }

    void connect(String addr) {
        incoming.clear();
    }

    PushPacket receive(int timeoutSeconds) throws IOException {
        PushPacket packet;
        try {
            packet = incoming.poll(timeoutSeconds, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (packet == null) {
            throw new SocketTimeoutException("no packet for " + key + " in " + timeoutSeconds + " s");
        }
        return packet == CLOSED ? null : packet;
    }

    void sendPing() throws IOException {
        incoming.add(new PushPacket(Collections.singletonMap("op", "1"), Collections.<PushMessage>emptyList()));
    }

    void sendAck(String ack) {
    }

    void close() throws IOException {
        incoming.add(CLOSED);
    }
}
