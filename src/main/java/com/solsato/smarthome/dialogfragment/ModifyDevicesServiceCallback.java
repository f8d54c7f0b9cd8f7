/*
 * Listener for the ReqMdfVirtual reply. onResponse converts the packet content into a Result and
 * passes it to service.setResult. onResult reports a Result by posting CRUDEvent 4 or 5 and then
 * cancelling the fragment's dialog.
 */
package com.solsato.smarthome.dialogfragment;

import android.text.TextUtils;

import com.solsato.event.CRUDEvent;
import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.util.LogUtils;
import com.solsato.net.Result;

import de.greenrobot.event.EventBus;

class ModifyDevicesServiceCallback implements ConnectionListener {

    final ModifyDevicesRequestTask requestTask;

    ModifyDevicesServiceCallback(ModifyDevicesRequestTask requestTask) {
        this.requestTask = requestTask;
    }

    @Override
    public void onResult(Result result) {

        LogUtils.logError("ModifyDevicesDetailDialogFragment", "修改虚拟设备回调：" + result.getCode() + ", " + result.getMessage());
        String resultCode = result.getCode();
        // TextUtils.isEmpty also treats a null code as empty, and null is what onResponse passes
        // as the code when the packet content is null.
        if (!TextUtils.isEmpty(resultCode)) {

            if (resultCode.equals(Result.SUCCESS_CODE)) {
                EventBus.getDefault().post(new CRUDEvent(4));
            } else {
                String resultMessage = "修改失败" + resultCode;
                EventBus.getDefault().post(new CRUDEvent(5));
            }
        } else {
            EventBus.getDefault().post(new CRUDEvent(5));
        }

        requestTask.fragment.getDialog().cancel();
    }

    @Override
    public void onResponse(BaseSocketService service, PacketDecoder packet) {

        String packetData = packet.getContent();
        // "0000" anywhere in the content gives code "0000". Otherwise the raw content itself
        // becomes the code, so onResult posts CRUDEvent 5 unless that text equals
        // Result.SUCCESS_CODE.
        if (packetData != null
                && packetData.indexOf("0000") != -1) {
            service.setResult(new Result(true,"成功","0000"));
        } else {
            service.setResult(new Result(true,"执行失败",packetData));
        }
    }
}
