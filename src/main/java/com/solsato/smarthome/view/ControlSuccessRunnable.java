/*
 * Runnable that shows a fixed success toast through the application context of the callback's
 * view.
 */
package com.solsato.smarthome.view;

import com.solsato.util.ToastUtils;

class ControlSuccessRunnable implements Runnable {
	final SolsatoResultCallback outer;
	
	ControlSuccessRunnable(SolsatoResultCallback outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		ToastUtils.showToast(outer.view.context.getApplicationContext(), "控制成功");
	}
}
