/*
 * Runnable that puts the given text into the view's shared toast and shows it, so each run
 * replaces the earlier text.
 */
package com.solsato.smarthome.view;

class ShowHintRunnable implements Runnable {
	final SolsatoSpeechRecognizerView view;
	final String text;
	
	ShowHintRunnable(SolsatoSpeechRecognizerView view, String text) {
		this.view = view;
		this.text = text;
	}

	@Override
	public void run() {
		view.toast.setText(text);
		view.toast.show();
	}
}
