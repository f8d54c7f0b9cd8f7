/*
 * Click listener that dismisses its ConditionValueDialog; extending ButterKnife's
 * DebouncingOnClickListener means repeated taps arriving before the next main-thread frame run
 * doClick only once.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DismissConditionDialogListener extends DebouncingOnClickListener {
    final ConditionValueDialogUnbinder owner;
    final ConditionValueDialog dialog;

    DismissConditionDialogListener(ConditionValueDialogUnbinder owner, ConditionValueDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override public void doClick(View view) {
        dialog.dismiss();
    }
}
