/*
 * Cancel-button listener for the logout dialog. Cancelling the dialog, rather than dismissing it,
 * also runs any cancel listener set on the dialog.
 */
package com.solsato.smarthome.anfang;

import android.app.Dialog;
import android.view.View;

class LogoutCancelListener implements View.OnClickListener {
    final Dialog dialog;
    final UserCenterFragment fragment;

    LogoutCancelListener(UserCenterFragment userCenterFragment, Dialog dialog) {
        this.fragment=userCenterFragment;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.cancel();
    }
}
