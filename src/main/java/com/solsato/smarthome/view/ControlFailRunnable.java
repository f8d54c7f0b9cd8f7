/*
 * Runnable that shows a failure toast with the result's code appended, using the application
 * context reached through the callback's view.
 */
package com.solsato.smarthome.view;

import com.solsato.net.Result;
import com.solsato.util.ToastUtils;

class ControlFailRunnable implements Runnable {
	
	final SolsatoResultCallback outer;
	final Result result;
	
	ControlFailRunnable(SolsatoResultCallback outer, Result result) {
		this.outer = outer;
		this.result = result;
	}

	@Override
	public void run() {
		ToastUtils.showToast(outer.view.context.getApplicationContext(), "控制失败:" + result.getCode());
	}
}
