/*
 * Runs on a pool thread after a close tap. It first registers LockResponseListener with the
 * connection service under "Lock". It then sends the close command for the fragment's device
 * through DeviceOperationRequest, with LockCallback receiving the result so the close button can
 * be re-enabled.
 */
package com.solsato.smarthome.lock;

import com.solsato.android.service.LongConnService;
import com.solsato.service.DeviceOperationRequest;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

class LockRunnable implements Runnable {
    final LockControllFragment fragment;
    final LongConnService service;

    LockRunnable(LockControllFragment fragment, LongConnService service) {
        this.fragment = fragment;
        this.service = service;
    }

    @Override
    public void run() {
        try {
            // The device id is read here on the pool thread; the tap handler only submits this
            // task when device is non-null.
            this.service.registerHandler("Lock", new LockResponseListener(this));
            // v=0 closes the lock
            DeviceOperationRequest.sendDeviceParams(this.fragment.requestData, "s=27 id=" + this.fragment.device.getId() + " cid=55 v=0", new LockCallback(this));
        } catch (ParserConfigurationException e) {
            // Only XML building failures are caught, and they are printed rather than reported to
            // the user.
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
