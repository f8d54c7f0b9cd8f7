/*
 * Closes the fragment's add menu popup when the blank area of its full-screen overlay is clicked;
 * the null and isShowing checks make a repeat click harmless.
 */
package com.solsato.smarthome.audio;

import android.view.View;

class AudioAddMenuOverlayClickListener implements View.OnClickListener {
    final AudioAddMenuClickListener menu;

    AudioAddMenuOverlayClickListener(AudioAddMenuClickListener audioAddMenuClickListener) {
        this.menu = audioAddMenuClickListener;
    }

    @Override
    public void onClick(View v) {
        if (menu.owner.morePopup != null && menu.owner.morePopup.isShowing()) {
            menu.owner.morePopup.dismiss();
        }
    }
}
