package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the delete row; forwards to delScene().
 */
class DelSceneClickListener2 extends DebouncingOnClickListener {

    final HomeSceneEditDialogFragmentBinder binder;
    final HomeSceneEditDialogFragment fragment;

    DelSceneClickListener2(HomeSceneEditDialogFragmentBinder binder, HomeSceneEditDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {

        fragment.delScene();
    }
}
