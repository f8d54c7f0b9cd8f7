/*
 * Debounced click handler that the delete-scene binder attaches to the cancel view. Each accepted
 * click dismisses the fragment's dialog, and the stored binder is not read.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelSceneDismissClickListener extends DebouncingOnClickListener {
  final DelSceneDialogFragmentBinder binder;
  final DelSceneDialogFragment fragment;

  DelSceneDismissClickListener(DelSceneDialogFragmentBinder binder, DelSceneDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.dismiss();
  }
}
