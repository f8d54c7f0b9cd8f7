/*
 * Posts a success or failure toast for a device control result to the view's handler, so the toast
 * runs on that handler's thread.
 */
package com.solsato.smarthome.view;

import com.solsato.net.Result;
import com.solsato.util.ResultCallback;
import com.solsato.util.text.StringUtils;

class SolsatoResultCallback implements ResultCallback {
	
	final SolsatoSpeechRecognizerView view;
	
	SolsatoResultCallback(SolsatoSpeechRecognizerView view) {
		this.view = view;
	}
	
    @Override
    public void result(Result result) {
        // Only the code "0000" counts as success; any other code takes the failure path and is
        // shown in the toast.
        if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
        	view.handler.post(new ControlSuccessRunnable(this));
        } else {
        	view.handler.post(new ControlFailRunnable(this, result));
        }
    }
}
