/*
 * Sends a ReqEndVirLockCtrl action for the current property over a new BaseSocketService, and is
 * queued by LockControllFragment.onDestroy. It sets auth parameters from the fragment's stored
 * user name and password, and compiles the parameters to XML for the property. It then wraps that
 * XML in a PacketEncoder stamped with the current time and connects to the property's ip and port.
 */
package com.solsato.smarthome.lock;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.packet.PacketEncoder;
import com.solsato.service.BaseSocketService;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

class EndVirtualLockControlRunnable implements Runnable {
    final LockControllFragment fragment;

    EndVirtualLockControlRunnable(LockControllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            // This runs later on a pool thread, so it reads the fragment's requestData as it
            // stands after onDestroy has returned.
            PropertyInfoEntity property = this.fragment.requestData.getCurrentPropertyInfoEntity();

            BaseSocketService socketService = new BaseSocketService();
            socketService.buildAuthParams(this.fragment.requestData.getUserName(), this.fragment.requestData.getPwd());
            socketService.putParam("action", (Object) "ReqEndVirLockCtrl");

            PacketEncoder encoder = new PacketEncoder(socketService.compileXml(property), 4, 2, System.currentTimeMillis());
            // The streams are closed right after connecting; the reply is not used.
            socketService.connect2(property.getIp(), property.getPort(), encoder);
            socketService.closeStreams();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
