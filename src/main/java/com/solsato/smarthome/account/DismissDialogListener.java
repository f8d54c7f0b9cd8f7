/*
 * Closes the edit-gateway-code dialog when its cancel button is tapped; the debouncing base class
 * drops repeat taps that come in quick succession.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the cancel button to the dialog's dismiss().
 */
class DismissDialogListener extends DebouncingOnClickListener {
    private final EditGatewayCodeDialogUnbinder binder;
    private final EditGatewayCodeDialog dialog;

    DismissDialogListener(EditGatewayCodeDialogUnbinder binder, EditGatewayCodeDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.dismiss();
    }
}
