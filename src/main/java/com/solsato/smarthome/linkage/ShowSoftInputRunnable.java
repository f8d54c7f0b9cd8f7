/*
 * Toggles the soft keyboard, showing it if hidden and hiding it if shown. It reaches the input
 * method service through the context of the dialog's input field, so it must run while that field
 * is still bound.
 */
package com.solsato.smarthome.linkage;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowSoftInputRunnable implements Runnable {
    final ConditionValueDialog dialog;

    ShowSoftInputRunnable(ConditionValueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) dialog.et_energyset.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
