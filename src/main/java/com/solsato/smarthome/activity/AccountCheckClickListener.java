/*
 * Forwards the clicked view's id to updateAccountState, so one listener instance can serve all
 * three state boxes.
 */
package com.solsato.smarthome.activity;

import android.view.View;

/**
 * Sends a tap on one of the three account-state boxes to the activity, which keeps them a single
 * choice.
 */
class AccountCheckClickListener implements View.OnClickListener {
    final ActivityAccountEdit activity;

    AccountCheckClickListener(ActivityAccountEdit activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateAccountState(view.getId());
    }
}
