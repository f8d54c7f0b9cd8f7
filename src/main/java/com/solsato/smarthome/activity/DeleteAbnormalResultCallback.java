/*
 * Handles the reply to an abnormal-device delete. It logs the code, sets the long-connection
 * service's badDevFlag and posts a toast runnable to the bad-device activity's handler.
 */
package com.solsato.smarthome.activity;

import com.solsato.android.service.LongConnService;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class DeleteAbnormalResultCallback implements ResultCallback {
	final DeleteConfirmClickListener parent;
	
	DeleteAbnormalResultCallback(DeleteConfirmClickListener deleteConfirmClickListener) {
		this.parent = deleteConfirmClickListener;
	}

	@Override
	public void result(Result result) {
		String code = result.getCode();
		LogUtils.logError("BadDevActivity", "删除异常设备回调：" + code + "---" + result.getMessage());
		// The flag is set for every reply, whatever its code.
		LongConnService.badDevFlag = true;
		parent.parent.activity.handler.post(new DeleteToastRunnable(this, code));
	}
	
}
