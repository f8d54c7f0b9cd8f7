/*
 * Closes the playback screen when the bound view is clicked by finishing PlayBackActivity.
 */
package com.solsato.smarthome.ipcamera;

import android.view.View;

class PlayBackBackClickListener implements View.OnClickListener {
    final PlayBackActivity activity;

    PlayBackBackClickListener(PlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
