/*
 * Shows the result of a linkage save on the UI thread. A reply containing "0000" posts a success
 * CRUDEvent on the EventBus and sets DeviceStatusReceiver.linkSavePending. Any other reply shows a
 * failure toast and clears the flag.
 */
package com.solsato.smarthome.linkage;

import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;
import com.solsato.service.DeviceStatusReceiver;
import com.solsato.event.CRUDEvent;

import de.greenrobot.event.EventBus;

    class SaveResultRunnable implements Runnable {
            final SaveLinkageResponseHandler handler;
            final String message;

        SaveResultRunnable(SaveLinkageResponseHandler handler,String message) {

            this.handler=handler;
            this.message=message;
        }

        @Override
        public void run() {

            if (message.contains("0000")) {
                // Drops the first four characters before logging the remainder.
                String strServiceData = message.substring(4);
                LogUtils.logError("AddLinkageFragment", strServiceData);
                EventBus.getDefault().post(new CRUDEvent("联动保存成功", 1000));
                // This static flag is shared with DeviceStatusReceiver, which can see that a
                // linkage save was accepted.
                DeviceStatusReceiver.linkSavePending = true;

            } else {
                ToastUtils.showToast(handler.task.fragment.getActivity(), "请求失败");
                DeviceStatusReceiver.linkSavePending = false;
            }
        }
    }
