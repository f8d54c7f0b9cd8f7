/*
 * Runs on a pool thread after an open tap. It first registers UnlockResponseListener with the
 * connection service under "UnLock". It then sends the open command for the fragment's device
 * through DeviceOperationRequest, with UnlockCallback receiving the result so the open button can
 * be re-enabled.
 */
package com.solsato.smarthome.lock;

import com.solsato.android.service.LongConnService;
import com.solsato.service.DeviceOperationRequest;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

class UnlockRunnable implements Runnable {
    final LockControllFragment fragment;
    final LongConnService service;

    UnlockRunnable(LockControllFragment fragment, LongConnService service) {
        this.fragment = fragment;
        this.service = service;
    }

    @Override
    public void run() {
        try {
            // The device id is read on the pool thread; the tap handler only submits this task
            // when device is non-null.
            this.service.registerHandler("UnLock", new UnlockResponseListener(this));
            // v=1 opens the lock
            DeviceOperationRequest.sendDeviceParams(this.fragment.requestData, "s=27 id=" + this.fragment.device.getId() + " cid=55 v=1", new UnlockCallback(this));
        } catch (ParserConfigurationException e) {
            // Only XML building failures are caught, and they are printed rather than reported to
            // the user.
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
