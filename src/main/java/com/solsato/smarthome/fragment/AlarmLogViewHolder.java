/*
 * Holds one alarm row's time and content text views, which are found once when the row is
 * inflated.
 */
package com.solsato.smarthome.fragment;

import android.widget.TextView;

class AlarmLogViewHolder {

    TextView timeView;

    TextView contentView;

}
