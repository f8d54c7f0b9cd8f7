/*
 * Entry point for device control: it holds the activity, request data and target device, and
 * queues one DeviceControlTask per command on the shared executor. A listener may be set
 * beforehand. If it is still null when a task runs, that task installs a DeviceControlCallback,
 * which then stays in place for later commands.
 */
package com.solsato.service;

import android.app.Activity;

import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.domain.VirtualDevice;

public class DeviceControlSender {

    SWRequestData data;
    Activity activity;
    VirtualDevice device;
    public ConnectionListener callback;

    public DeviceControlSender(Activity activity, SWRequestData data, VirtualDevice device) {
        this.activity = activity;
        this.data = data;
        this.device = device;
    }

    public void setCallback(ConnectionListener callback) {
        this.callback = callback;
    }

    /**
     * The short form never shows a toast.
     */
    public void sendControl(String cid, String value, String label) {
        sendControl(cid, value, label, false);
    }

    /**
     * 发送控制命令
     *
     * @param cid
     * @param value
     * @param label
     */
    public void sendControl(String cid, String value, String label, boolean shouldToast) {
        ThreadsPool.executorService.submit(new DeviceControlTask(this, label, shouldToast, cid, value));
    }
}
