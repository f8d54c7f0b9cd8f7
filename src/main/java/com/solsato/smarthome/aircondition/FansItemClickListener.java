/*
 * Relays item clicks from the fan list to FansDialogFragment.onItemClick with the same arguments.
 * FansDialogFragmentUnbinder installs it and passes itself in as binder.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;
import android.widget.AdapterView;

class FansItemClickListener implements AdapterView.OnItemClickListener {
    final FansDialogFragmentUnbinder binder;
    final FansDialogFragment fragment;

    FansItemClickListener(FansDialogFragmentUnbinder binder, FansDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(parent, view, position, id);
    }
}
