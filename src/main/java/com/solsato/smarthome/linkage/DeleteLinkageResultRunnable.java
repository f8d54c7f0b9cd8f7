/*
 * Turns a delete reply into a user message on the UI thread, where DeleteLinkageResponseListener
 * posts it. The message is passed, with the callback's activity, to
 * LinkageListFragment.showDeleteResult. A reply shorter than four characters makes the substring
 * call throw StringIndexOutOfBoundsException.
 */
package com.solsato.smarthome.linkage;

import com.solsato.util.LogUtils;

class DeleteLinkageResultRunnable implements Runnable {
    final DeleteLinkageResponseListener responseListener;
    final String message;

    DeleteLinkageResultRunnable(DeleteLinkageResponseListener responseListener, String message) {
        this.responseListener = responseListener;
        this.message = message;
    }

    @Override
    public void run() {
        // The first four characters of the response are the result code
        String code = this.message.substring(0, 4);
        LogUtils.logError("LinkageListFragment", "删除设备联动结果：" + "CODE: " + code + " " + "DESC: " + this.message);
        String resultText;
        // Only the exact code 0000 counts as success. The two texts say the deletion succeeded or
        // failed.
        if(code.equals("0000")) {
            LogUtils.logError("LinkageListFragment", "删除设备联动成功");
            resultText = "删除成功";
        } else {
            LogUtils.logError("LinkageListFragment", "删除设备联动失败");
            resultText = "删除失败";
        }
        this.responseListener.runnable.callback.fragment.showDeleteResult(this.responseListener.runnable.callback.activity, resultText);
    }
}
