/*
 * BackClickListener is the listener GatewayNetConfDialogFragmentBinder puts on the back button.
 * Each accepted tap calls the fragment's back(), and the debouncing base class turns a rapid
 * double tap into one call.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final GatewayNetConfDialogFragmentBinder binder;
    final GatewayNetConfDialogFragment fragment;

    BackClickListener(GatewayNetConfDialogFragmentBinder binder, GatewayNetConfDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {

        fragment.back();
    }
}
