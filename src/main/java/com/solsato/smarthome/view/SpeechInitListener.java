/*
 * Init callback for SpeechRecognizerView: it logs every init code at error level and, only when
 * the code is not ErrorCode.SUCCESS, posts a failure hint through the view.
 */
package com.solsato.smarthome.view;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.solsato.util.LogUtils;

class SpeechInitListener implements InitListener {
	final SpeechRecognizerView view;

	SpeechInitListener(SpeechRecognizerView view) {
		this.view = view;
	}

	@Override
	public void onInit(int code) {
		LogUtils.logError("SpeechRecognizerView", "SpeechRecognizer init() code = " + code);
		if (code != ErrorCode.SUCCESS) {
			view.showMessage("初始化失败,错误码：" + code);
		}
	}
}
