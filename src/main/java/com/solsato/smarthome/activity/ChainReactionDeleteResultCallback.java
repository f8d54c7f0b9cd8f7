/*
 * Turns the reply to a linkage delete request into a success or failure message. It logs the
 * message and asks the detail activity to show it in a hint dialog.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class ChainReactionDeleteResultCallback implements ResultCallback {
	final ChainReactionListener owner;
	
	ChainReactionDeleteResultCallback(ChainReactionListener chainReactionListener) {
		this.owner = chainReactionListener;
	}

	@Override
	public void result(Result result) {
		String code = result.getCode();
		LogUtils.logError("ChainReactionDetailActivity", "删除设备联动结果：CODE: " + code + " DESC: "
				+ result.getMessage());
		String message;
		// Only the exact code "0000" counts as success; any other code, including an empty one,
		// gives the failure message. A null code throws here.
		if (code.equals("0000")) {
			LogUtils.logError("ChainReactionDetailActivity", "删除设备联动成功");
			message = "删除成功";
		} else {
			LogUtils.logError("ChainReactionDetailActivity", "删除设备联动失败");
			message = "删除失败";
		}
		owner.activity.showHintDialog(message);
	}
	
}
