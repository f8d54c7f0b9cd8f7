/*
 * Holds the four child views of one trigger list row; TriggerListAdapter stores it as the row's
 * tag so recycled rows skip findViewById.
 */
package com.solsato.smarthome.activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class TriggerViewHolder {
    TextView nameView;
    ImageView iconView;
    ImageView stateView;
    ProgressBar progressBar;
}
