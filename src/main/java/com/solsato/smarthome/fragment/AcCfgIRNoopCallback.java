/*
 * Result callback for FragmentAcCfgIR that discards every result, so neither success nor failure
 * of the request is acted on.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class AcCfgIRNoopCallback implements ResultCallback {
    final FragmentAcCfgIR fragment;

    AcCfgIRNoopCallback(FragmentAcCfgIR fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(Result result) {
    }
}
