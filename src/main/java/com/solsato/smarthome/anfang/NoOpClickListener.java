/*
 * Click handler whose onClick does nothing. It fits a button that needs a listener but should take
 * no action.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

// 什么都不做的监听器
class NoOpClickListener implements View.OnClickListener {
    final MainActivity activity;

    NoOpClickListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(final View view) {
    }
}
