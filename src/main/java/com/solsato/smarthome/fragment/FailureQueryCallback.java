/*
 * Receives the failure query result. Only when its code equals "0000" does it hand the payload
 * list to the fragment's handler as a what-1 message, so the list update runs in
 * FailureFeedbackHandler rather than in this callback.
 */
package com.solsato.smarthome.fragment;

import android.os.Message;

import com.solsato.domain.FailureInfo;
import com.solsato.net.ObjectResult;
import com.solsato.net.Result;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;

import java.util.ArrayList;

class FailureQueryCallback implements ResultCallback {
    final MyFailureFeedbackFragment fragment;

    FailureQueryCallback(MyFailureFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(Result result) {
        // The cast assumes each result passed here is an ObjectResult. Any other code sends no
        // message.
        ObjectResult	r	=	(ObjectResult)	result;
        if (r.getCode().equals("0000")) {
            LogUtils.logError("MyFailureFeedbackFragment", "查询故障信息成功");
            ArrayList<FailureInfo>	failures	=	(ArrayList<FailureInfo>) r.getPayload();
            Message msg = fragment.handler.obtainMessage();
            msg.what = 1;
            msg.obj = failures;
            fragment.handler.sendMessage(msg);
        }
    }
}
