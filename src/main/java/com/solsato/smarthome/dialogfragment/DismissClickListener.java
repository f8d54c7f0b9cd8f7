/*
 * DismissClickListener is the listener ModifyDevicesDetailBinder puts on the cancel button. An
 * accepted tap dismisses the fragment, and the debouncing base class collapses a rapid double tap
 * into one dismiss call.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DismissClickListener extends DebouncingOnClickListener {

    final ModifyDevicesDetailBinder binder;
    final ModifyDevicesDetailDialogFragment fragment;

    DismissClickListener(ModifyDevicesDetailBinder binder, ModifyDevicesDetailDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {

        fragment.dismiss();
    }
}
