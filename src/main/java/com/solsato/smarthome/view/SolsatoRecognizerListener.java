package com.solsato.smarthome.view;

import android.os.Bundle;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.speech.util.JsonParser;
import com.solsato.util.LogUtils;

/**
 * Same flow as SpeechRecognizerListener, but bound to SolsatoSpeechRecognizerView.
 */
class SolsatoRecognizerListener implements RecognizerListener {
	
	final SolsatoSpeechRecognizerView view;
	
	SolsatoRecognizerListener(SolsatoSpeechRecognizerView view) {
		this.view = view;
	}
	
	@Override
	public void onBeginOfSpeech() {
		view.showMessage("开始说话");
	}

	@Override
	public void onError(SpeechError error) {
		view.showMessage(error.getPlainDescription(true));
	}

	@Override
	public void onEndOfSpeech() {

		view.showMessage("结束说话");
	}

	@Override
	public void onResult(RecognizerResult results, boolean isLast) {
			// Only logs each chunk; no command is run from this callback.
			LogUtils.logError("SolsatoSpeechRecognizerView", "语音识别结果recognizerListener: " + JsonParser.parseIatResult(results.getResultString()));
	}

	@Override
	public void onVolumeChanged(int v, byte[] data) {
	}
	
	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}
}
