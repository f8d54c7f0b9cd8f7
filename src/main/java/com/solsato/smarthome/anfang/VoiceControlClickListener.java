/*
 * Click listener that starts voice control through the main activity's voiceRecognizer on every
 * tap, without debouncing.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

class VoiceControlClickListener implements View.OnClickListener {
    final MainActivity activity;

    VoiceControlClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View v) {
        activity.voiceRecognizer.voiceControl();
    }
}
