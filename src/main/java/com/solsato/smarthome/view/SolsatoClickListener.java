/*
 * Click listener that starts speech recognition on its view; the clicked View itself is ignored.
 */
package com.solsato.smarthome.view;

import android.view.View;

class SolsatoClickListener implements View.OnClickListener {
	
	final SolsatoSpeechRecognizerView view;
	
	SolsatoClickListener(SolsatoSpeechRecognizerView view) {
		this.view = view;
	}
    @Override
    public void onClick(final View v) {
    	view.startRecognition();
    }

    
}
