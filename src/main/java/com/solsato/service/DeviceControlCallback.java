/*
 * Default listener for device control commands. It turns a socket reply into a success or failure
 * Result labelled with the task's label, and shows the final result through ShowResultTask on the
 * owning activity's UI thread.
 */
package com.solsato.service;

import com.solsato.packet.PacketDecoder;
import com.solsato.net.Result;

class DeviceControlCallback implements ConnectionListener {
    final DeviceControlTask task;

    DeviceControlCallback(DeviceControlTask task) {
        this.task = task;
    }

    @Override
    public void onResult(Result result) {
        task.owner.activity.runOnUiThread(new ShowResultTask(this, result));
    }

    @Override
    public void onResponse(BaseSocketService service, PacketDecoder packet) {
        String content = packet.getContent();
        // Content containing 0000 anywhere counts as success; null or any other content is a
        // failure.
        if (content != null && content.indexOf("0000") != -1) {
            service.setResult(new Result(true, task.label + "成功"));
        } else {
            service.setResult(new Result(false, task.label + "失败"));
        }
    }
}
