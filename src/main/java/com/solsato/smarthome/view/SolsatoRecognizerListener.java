package com.solsato.smarthome.view;

import android.os.Bundle;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.speech.util.JsonParser;
import com.solsato.util.LogUtils;

/**
 * Shows the same status messages as SpeechRecognizerListener, bound to
 * SolsatoSpeechRecognizerView, and hands the recognised text to its scene matching.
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
			// Each chunk is logged; as in SolsatoDialogListener, the text of a chunk that is not the
			// last one goes to handleVoiceCommand.
			String text = JsonParser.parseIatResult(results.getResultString());
			LogUtils.logError("SolsatoSpeechRecognizerView", "语音识别结果recognizerListener: " + text);
			if (!isLast) {
				view.handleVoiceCommand(text);
			}
	}

	@Override
	public void onVolumeChanged(int v, byte[] data) {
	}
	
	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}
}
