/*
 * Click handler for the gateway picker on the custom-name add-device screen; the debouncing base
 * class filters repeated clicks, and doClick then calls the fragment's selectGateway.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDevCustomGatewayClickListener extends DebouncingOnClickListener {
    AddDevCustomNameFragment_ViewBinding binding;
    AddDevCustomNameFragment fragment;

    AddDevCustomGatewayClickListener(AddDevCustomNameFragment_ViewBinding b, AddDevCustomNameFragment f) {
        binding = b;
        fragment = f;
    }

    @Override
    public void doClick(View view) {
        fragment.selectGateway();
    }
}
