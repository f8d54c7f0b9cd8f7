/*
 * Closes the fragment's volume popup on click, and does nothing if the popup was never created or
 * is already hidden.
 */
package com.solsato.smarthome.audio;

import android.view.View;

class AudioPopupDismissListener implements View.OnClickListener {
    final AudioFragment owner;

    AudioPopupDismissListener(AudioFragment audioFragment) {
        this.owner = audioFragment;
    }

    @Override
    public void onClick(View v) {
        if (owner.volumePopup != null && owner.volumePopup.isShowing()) {
            owner.volumePopup.dismiss();
        }
    }
}
