/*
 * Forwards a debounced click on the dialog's submit button to
 * ConditionValueDialog.btn_energyset_submit and ignores the clicked view.
 * ConditionValueDialogUnbinder installs this listener in its constructor and detaches it in
 * unbind.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final ConditionValueDialogUnbinder binding;
    final ConditionValueDialog dialog;

    SubmitClickListener(ConditionValueDialogUnbinder binding, ConditionValueDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p0) {
        this.dialog.btn_energyset_submit();
    }
}
