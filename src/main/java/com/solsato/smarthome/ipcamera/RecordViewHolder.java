/*
 * Caches the four text views of one recording row. It is stored as the row's tag so getView can
 * skip repeated findViewById lookups.
 */
package com.solsato.smarthome.ipcamera;

import android.widget.TextView;

class RecordViewHolder {
    final PlayBackActivity activity;
    TextView dateView;
    TextView startTimeView;
    TextView endTimeView;
    TextView lastPlayView;

    RecordViewHolder(PlayBackActivity activity) {
        this.activity = activity;
    }

}
