/*
 * Reads fragment.deviceName, room and device when run executes, so those fields must be set before
 * the task runs. A null room or device makes the getId() calls throw NullPointerException, which
 * is not caught here.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.service.BaseSocketService;
import com.solsato.service.TypeOfServiceEmun;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * 修改虚拟设备的后台任务，
 * {@link ModifyDevicesServiceCallback}为回调结果类
 *
 */
class ModifyDevicesRequestTask implements Runnable {

    final ModifyDevicesDetailDialogFragment fragment;

    ModifyDevicesRequestTask(ModifyDevicesDetailDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        try {
            // Sends the device's new name and room using the fragment's requestData; the reply
            // goes to ModifyDevicesServiceCallback.
            BaseSocketService baseSocketService = new BaseSocketService(fragment.requestData, new ModifyDevicesServiceCallback(this));
            baseSocketService.putParam("action", (Object) "ReqMdfVirtual");
            baseSocketService.putParam("n", (Object) fragment.deviceName);
            baseSocketService.putParam("t", (Object) "40");
            baseSocketService.putParam("r", (Object) fragment.room.getId());
            // Concatenating with an empty string sends the device id as text.
            baseSocketService.putParam("id", (Object) ("" + fragment.device.getId()));
            // The nested V map carries one cid/value pair, and the value is read from the device
            // using the same id 41.
            Map values = new HashMap<>();
            values.put("cid", "41");
            values.put("v", fragment.device.getValueById(41));
            baseSocketService.putParam("V", values);
            baseSocketService.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
