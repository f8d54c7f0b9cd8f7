/*
 * Receives the alarm-log query result, builds an adapter from its payload and hands it to the list
 * through post, so the view change happens on the UI thread.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ObjectResult;
import com.solsato.net.Result;

import java.util.ArrayList;

class AlarmLogCallback implements ResultCallback {
    final InfoFragment fragment;

    AlarmLogCallback(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(Result result) {
        // Any other Result type is ignored, and the list keeps its current adapter.
        if (result instanceof ObjectResult) {
            ArrayList sourceDatas = (ArrayList) ((ObjectResult) result).getPayload();
            LogUtils.logError("InfoFragment", "AlarmLog:sourceDatas.size:  " + sourceDatas.size());
            AlarmLogAdapter adapter = new AlarmLogAdapter(this.fragment, this.fragment.getActivity(), sourceDatas);
            this.fragment.listInfo.post(new AlarmLogAdapterUpdater(this,adapter));
        }
    }
}
