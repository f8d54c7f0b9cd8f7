/*
 * Caches a msg_item row's time and content TextViews so AlarmLogAdapter can skip repeated view
 * lookups when a row is recycled.
 */
package com.solsato.smarthome.activity;

import android.widget.TextView;

class AlarmLogViewHolder {
  final MsgActivity activity;

  TextView time;

  TextView content;

  AlarmLogViewHolder(MsgActivity activity) {
    this.activity = activity;
  }
}
