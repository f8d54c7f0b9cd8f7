/*
 * Runnable that sets the given text on the SpeechRecognizerView's single toast and shows it, so
 * each call replaces the previous message.
 */
package com.solsato.smarthome.view;

class ShowResultRunnable implements Runnable {
	final SpeechRecognizerView recognizerView;
	final String text;
	
	ShowResultRunnable(SpeechRecognizerView recognizerView, String text) {
		this.recognizerView = recognizerView;
		this.text = text;
	}

	@Override
	public void run() {
		recognizerView.toast.setText(text);
		recognizerView.toast.show();
	}
}
