/*
 * Sends one device control command through the socket service. It builds a BaseSocketService from
 * the sender's data and listener, then adds the service code, device id, control id and value as
 * parameters. Finally it sends them as a DeviceControl command. If building the XML throws, the
 * stack trace is printed and no result reaches the listener.
 */
package com.solsato.service;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

class DeviceControlTask implements Runnable {
    final DeviceControlSender owner;
    final boolean showToast;
    final String label;
    final String cid;
    final String value;

    DeviceControlTask(DeviceControlSender owner, String label, boolean showToast, String cid, String value) {
        this.owner = owner;
        this.label = label;
        this.showToast = showToast;
        this.cid = cid;
        this.value = value;
    }

    @Override
    public void run() {
        // With no current property nothing is sent and no listener is called.
        if (owner.data.getCurrentPropertyInfoEntity() == null) return;

        try {
            if (owner.callback == null) {
                // The default callback keeps this task, so its label and toast flag are used for
                // every later result that goes through the sender.
                owner.callback = new DeviceControlCallback(this);
            }

            BaseSocketService service = new BaseSocketService(owner.data, owner.callback);
            service.putParam("s", (Object) "26");
            service.putParam("id", (Object) (owner.device.getId() + ""));
            service.putParam("cid", (Object) cid);
            service.putParam("v", (Object) value);
            service.sendCommand(TypeOfServiceEmun.DeviceControl.serviceId());
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
