/*
 * Forwards clicks on the manage tab's top-right button to the fragment's addButton, and the
 * debouncing base class drops quick repeat taps.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddButtonClickListener extends DebouncingOnClickListener {
    final ManageRadioFragmentUnbinder binder;
    final ManageRadioFragment fragment;

    AddButtonClickListener(ManageRadioFragmentUnbinder manageRadioFragmentUnbinder, ManageRadioFragment target) {
        this.binder = manageRadioFragmentUnbinder;
        this.fragment = target;
    }

    @Override
    public void doClick(View v) {
        fragment.addButton();
    }
}
