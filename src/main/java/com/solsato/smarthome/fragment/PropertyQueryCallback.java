/*
 * Receives the property query result without reading it. If the fragment is still attached to an
 * activity, it posts a PropertyUiRefresher to the UI thread.
 */
package com.solsato.smarthome.fragment;

import android.app.Activity;

import com.solsato.net.Result;
import com.solsato.util.ResultCallback;

class PropertyQueryCallback implements ResultCallback {
    final MyPropertyFragment fragment;

    PropertyQueryCallback(MyPropertyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(Result result) {
        Activity activity = fragment.getActivity();
        // A null activity means the fragment is detached, so nothing is posted.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new PropertyUiRefresher(this));
    }
}
