/*
 * Debounced click handler that the delete-scene binder attaches to the confirm view. Each accepted
 * click calls delScene() on the fragment, and the stored binder is not read.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelSceneClickListener extends DebouncingOnClickListener {
  final DelSceneDialogFragmentBinder binder;
  final DelSceneDialogFragment fragment;

  DelSceneClickListener(DelSceneDialogFragmentBinder binder, DelSceneDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.delScene();
  }
}
