/*
 * Relays item clicks from the mode list to ModeListDialogFragment.onItemClick with the same
 * arguments. ModeListDialogFragmentUnbinder installs it and passes itself in as binder.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;
import android.widget.AdapterView;

class ModeItemClickListener implements AdapterView.OnItemClickListener {
    final ModeListDialogFragmentUnbinder binder;
    final ModeListDialogFragment fragment;

    ModeItemClickListener(ModeListDialogFragmentUnbinder binder, ModeListDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(parent, view, position, id);
    }
}
