/*
 * Debounced click listener built with a HomeSceneEditDialogFragmentBinder. Every click that passes
 * the debounce calls delScene on the scene edit dialog fragment, whatever view was clicked.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the delete row; forwards to delScene().
 */
class SceneEditDelClickListener extends DebouncingOnClickListener {

    final HomeSceneEditDialogFragmentBinder binder;
    final HomeSceneEditDialogFragment fragment;

    SceneEditDelClickListener(HomeSceneEditDialogFragmentBinder binder, HomeSceneEditDialogFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {

        fragment.delScene();
    }
}
