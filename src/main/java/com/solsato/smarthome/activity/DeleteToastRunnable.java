/*
 * Shows a deleting-in-progress toast on the activity's handler thread when the delete reply code
 * is "0000". Any other code shows nothing.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

class DeleteToastRunnable implements Runnable {
	final DeleteAbnormalResultCallback callback;
	final String code;
	
	DeleteToastRunnable(DeleteAbnormalResultCallback deleteAbnormalResultCallback,String code) {
		this.callback = deleteAbnormalResultCallback;
		this.code = code;
	}

	@Override
	public void run() {
		if (code.equals("0000")) {
			ToastUtils.showToast(callback.parent.parent.activity.getApplicationContext(), "正在删除...", true);
		}
	}
	
}
