/*
 * Recognizer listener for SpeechRecognizerView that shows begin, end and error messages through
 * the view and only logs recognised text. Volume and event callbacks do nothing.
 */
package com.solsato.smarthome.view;

import android.os.Bundle;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.speech.util.JsonParser;
import com.solsato.util.LogUtils;

class SpeechRecognizerListener implements RecognizerListener {
	
	final SpeechRecognizerView recognizerView;
	
	SpeechRecognizerListener(SpeechRecognizerView recognizerView) {
		this.recognizerView = recognizerView;
	}
	
	@Override
	public void onBeginOfSpeech() {
		recognizerView.showMessage("开始说话");
	}

	@Override
	public void onError(SpeechError error) {
		recognizerView.showMessage(error.getPlainDescription(true));
	}

	@Override
	public void onEndOfSpeech() {

		recognizerView.showMessage("结束说话");
	}

	@Override
	public void onResult(RecognizerResult results, boolean isLast) {
			// Every chunk, the last one included, is parsed and logged; nothing is passed on to
			// the view, so results here trigger no command.
			LogUtils.logError("SpeechRecognizerView", "语音识别结果recognizerListener: " + JsonParser.parseIatResult(results.getResultString()));
	}

	@Override
	public void onVolumeChanged(int v, byte[] data) {
	}
	
	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}
}
