/*
 * Handles the server reply to a trigger delete. It logs the code and the message, maps "0000" to a
 * success text and any other code to a failure text, and shows that text through the owner's
 * showToast on the activity kept in the parent DeleteTriggerCallback.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class DeleteTriggerResultCallback implements ResultCallback {
    final DeleteTriggerCallback parent;

    DeleteTriggerResultCallback(DeleteTriggerCallback parent) {
        this.parent = parent;
    }

    @Override
    public void result(Result result) {
        String rCode = result.getCode();
        // It starts empty, but both branches assign it, so a non-empty toast is always shown.
        String message = "";
        LogUtils.logError("DFDCR", "删除设备联动结果：CODE: " + rCode + " DESC: " + result.getMessage());
        if (rCode.equals("0000")) {    //判断服务器是配置成功还是失败
            LogUtils.logError("DFDCR", "删除设备联动成功");
            message = "删除成功";
        } else {
            LogUtils.logError("DFDCR", "删除设备联动失败");
            message = "删除失败";
        }
        parent.owner.showToast(parent.activity, message);
    }
}
