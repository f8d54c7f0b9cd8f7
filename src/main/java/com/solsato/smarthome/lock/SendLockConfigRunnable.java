/*
 * Runs on a pool thread after the configuration button is tapped. It sends the configuration
 * command for the fragment's device through DeviceOperationRequest, passing LockConfigCallback so
 * that a result re-enables the button and closes the screen.
 */
package com.solsato.smarthome.lock;

import com.solsato.service.DeviceOperationRequest;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

class SendLockConfigRunnable implements Runnable {
    final LockConfigFragment fragment;

    SendLockConfigRunnable(LockConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            // v=3 puts the lock into new-user configuration
            DeviceOperationRequest.sendDeviceParams(this.fragment.requestData, "s=27 id=" + this.fragment.device.getId() + " cid=55 v=3", new LockConfigCallback(this));
        } catch (ParserConfigurationException e) {
            // Failures while building the XML are only printed, and nothing reports them to the
            // user.
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
