/*
 * Init callback for the speech recognizer: it logs every result code and shows the user a message
 * with the code only when it is not SUCCESS.
 */
package com.solsato.smarthome.view;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.solsato.util.LogUtils;

class SolsatoInitListener implements InitListener {
	
	final SolsatoSpeechRecognizerView view;
	
	SolsatoInitListener(SolsatoSpeechRecognizerView view) {
		this.view = view;
	}

	@Override
	public void onInit(int code) {
		LogUtils.logError("SolsatoSpeechRecognizerView", "SpeechRecognizer init() code = " + code);

        if (code != ErrorCode.SUCCESS) {
        	view.showMessage("初始化失败,错误码：" + code);
        }
	}
}
