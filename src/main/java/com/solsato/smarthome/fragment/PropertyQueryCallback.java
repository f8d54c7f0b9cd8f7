package com.solsato.smarthome.fragment;

import com.solsato.net.Result;
import com.solsato.util.ResultCallback;

/**
 * The result is not read. Each callback just posts a refresh to the UI thread.
 */
class PropertyQueryCallback implements ResultCallback {
    final MyPropertyFragment fragment;

    PropertyQueryCallback(MyPropertyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(Result result) {
        fragment.getActivity().runOnUiThread(new PropertyUiRefresher(this));
    }
}
