/*
 * Debounced click listener that calls EditGatewayCodeDialog.submit when the dialog's submit button
 * is tapped; quick repeat taps are absorbed by the debouncing base class.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditGatewayCodeSubmitListener extends DebouncingOnClickListener {
    private final EditGatewayCodeDialogUnbinder binder;
    private final EditGatewayCodeDialog dialog;

    EditGatewayCodeSubmitListener(EditGatewayCodeDialogUnbinder binder, EditGatewayCodeDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.submit();
    }
}
