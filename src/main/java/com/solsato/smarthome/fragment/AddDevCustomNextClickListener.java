/*
 * Click handler for the next step on the custom-name add-device screen; after debouncing, each
 * click calls the fragment's next.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDevCustomNextClickListener extends DebouncingOnClickListener {
    AddDevCustomNameFragment_ViewBinding binding;
    AddDevCustomNameFragment fragment;

    AddDevCustomNextClickListener(AddDevCustomNameFragment_ViewBinding b, AddDevCustomNameFragment f) {
        binding = b;
        fragment = f;
    }

    @Override
    public void doClick(View view) {
        fragment.next();
    }

}
