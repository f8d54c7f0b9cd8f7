/*
 * Starts a device replace from a pool thread. It registers three long-connection handlers keyed by
 * message name (replace done, device removed, and replace failed), then sends a ReqReplaceFailed
 * command carrying the device id through a BaseSocketService.
 */
package com.solsato.smarthome.device;

import com.solsato.service.BaseSocketService;
import com.solsato.service.TypeOfServiceEmun;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

class ReplaceStatusRunnable implements Runnable {
    final ReplaceFragment fragment;

    ReplaceStatusRunnable(ReplaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            // Without a bound service the handlers are skipped, but the command is still sent.
            if (fragment.longConnService != null) {
                fragment.longConnService.registerHandler("sw.failed.node.replace.done", new ReplaceDoneHandler(this));
                fragment.longConnService.registerHandler("sw.failed.device.was.remove", new DeviceDeletedHandler(this));
                fragment.longConnService.registerHandler("sw.failed.node.replace.failed", new ReplaceResultHandler(this));
            }
            BaseSocketService socketService = new BaseSocketService(fragment.requestData, new ReplaceStatusListener(this));
            socketService.putParam("action", (Object) "ReqReplaceFailed");
            socketService.putParam("id", (Object) ("" + fragment.device.getId()));
            socketService.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());
        } catch (TransformerException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
    }
}
