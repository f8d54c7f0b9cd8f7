/*
 * CancelSceneClickListener is the listener HomeSceneEditDialogFragmentBinder puts on the cancel
 * row. An accepted tap calls the fragment's cancel(), and DebouncingOnClickListener keeps a rapid
 * double tap from calling it twice.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelSceneClickListener extends DebouncingOnClickListener {

    final HomeSceneEditDialogFragmentBinder binder;
    final HomeSceneEditDialogFragment fragment;

    CancelSceneClickListener(HomeSceneEditDialogFragmentBinder binder, HomeSceneEditDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {

        fragment.cancel();
    }
}
