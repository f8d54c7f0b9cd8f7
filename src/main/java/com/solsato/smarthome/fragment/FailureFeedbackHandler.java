/*
 * Handler that receives the failure list that FailureQueryCallback posts as a what-1 message,
 * stores it on the fragment, refreshes the list adapter and then lets the fragment update its
 * views.
 */
package com.solsato.smarthome.fragment;

import android.os.Handler;
import android.os.Message;

import com.solsato.domain.FailureInfo;

import java.util.ArrayList;

class FailureFeedbackHandler extends Handler {
    final MyFailureFeedbackFragment fragment;

    FailureFeedbackHandler(MyFailureFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ArrayList<FailureInfo> failures = (ArrayList<FailureInfo>) msg.obj;
                // The adapter reads fragment.failureList on every call, so the field must be
                // replaced before notifyDataSetChanged runs.
                fragment.failureList = failures;
                fragment.adapter.notifyDataSetChanged();
                fragment.applyViewState();
                break;
            default:
                break;
        }
    }
}
