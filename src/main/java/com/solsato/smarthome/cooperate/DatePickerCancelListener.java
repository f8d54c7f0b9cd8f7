/*
 * Dialog button handler that only cancels the dialog it belongs to and leaves every field
 * unchanged.
 */
package com.solsato.smarthome.cooperate;

import android.content.DialogInterface;

class DatePickerCancelListener implements DialogInterface.OnClickListener {
    final InsuranceFragment fragment;

    DatePickerCancelListener(InsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
