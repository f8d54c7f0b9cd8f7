/*
 * Callbacks invoked by sendAndReceive: onResponse after a packet is decoded and the service's own
 * hook has run, then onResult on every path, including failures.
 */
package com.solsato.service;

import com.solsato.packet.PacketDecoder;
import com.solsato.net.Result;

public interface ConnectionListener {

    /**
     * 请求执行完毕
     *
     * @param result
     */
    void onResult(Result result);

    /**
     * 接收响应包
     *
     * @param packetDecoder
     */
    void onResponse(BaseSocketService responseService, PacketDecoder packetDecoder);
}
