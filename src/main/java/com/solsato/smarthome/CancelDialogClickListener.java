/*
 * Click handler that cancels the activity's dg_findpd dialog, which must already exist when the
 * click arrives.
 */
package com.solsato.smarthome;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

    final LoginActivity activity;

    CancelDialogClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dg_findpd.cancel();
    }

}
