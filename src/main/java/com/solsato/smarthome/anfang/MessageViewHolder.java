/*
 * Caches one message row's content, time and category text views, so getView skips repeated
 * lookups.
 */
package com.solsato.smarthome.anfang;

import android.widget.TextView;

class MessageViewHolder {
    TextView contentText;
    TextView timeText;
    TextView categoryText;
    final MessagRadioFragment fragment;

    MessageViewHolder(MessagRadioFragment messagRadioFragment) {
        this.fragment=messagRadioFragment;
    }
}
