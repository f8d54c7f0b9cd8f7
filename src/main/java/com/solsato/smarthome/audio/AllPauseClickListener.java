/*
 * Handles a tap on the owner's popup menu: while that popup is showing, it closes it and sends
 * control 46 with the value AllPause; otherwise nothing happens.
 */
package com.solsato.smarthome.audio;

import android.view.View;

class AllPauseClickListener implements View.OnClickListener {
    final AudioAddMenuClickListener menu;

    AllPauseClickListener(AudioAddMenuClickListener menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (this.menu.owner.morePopup != null && this.menu.owner.morePopup.isShowing()) {
            this.menu.owner.morePopup.dismiss();
            this.menu.owner.controller.sendControl("46", "AllPause", "全局暂停");
        }

    }
}
