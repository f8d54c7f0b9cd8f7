/*
 * Debounced handler that calls backDeviceList on the add-device completion fragment.
 * DebouncingOnClickListener drops repeat clicks that arrive before the previous click is
 * processed.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackDeviceListClickListener extends DebouncingOnClickListener{
    final AddDevCompleteBinding binding;
    final AddDevCompleteFragment fragment;
    
    BackDeviceListClickListener(final AddDevCompleteBinding bindings,final AddDevCompleteFragment fragment){
        this.binding = bindings;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View v) {
        this.fragment.backDeviceList();
    }
}
