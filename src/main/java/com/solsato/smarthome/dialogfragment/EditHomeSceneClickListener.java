/*
 * EditHomeSceneClickListener is the listener HomeSceneEditDialogFragmentBinder puts on the edit
 * row. An accepted tap calls the fragment's editHomeScene(), and DebouncingOnClickListener keeps a
 * rapid double tap from triggering it twice.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditHomeSceneClickListener extends DebouncingOnClickListener {

    final HomeSceneEditDialogFragmentBinder binder;
    final HomeSceneEditDialogFragment fragment;

    EditHomeSceneClickListener(HomeSceneEditDialogFragmentBinder binder, HomeSceneEditDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {

        fragment.editHomeScene();
    }
}
