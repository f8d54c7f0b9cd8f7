/*
 * Calls dismiss() on the scene dialog fragment when cancel is clicked. ButterKnife's debouncing
 * drops further clicks until the main thread re-enables them.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ACSceneDismissClickListener extends DebouncingOnClickListener {
  final ACSceneConfigDialogFragmentBinder binder;

  final ACSceneConfigDialogFragment fragment;

  ACSceneDismissClickListener(ACSceneConfigDialogFragmentBinder binder,
      ACSceneConfigDialogFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.dismiss();
  }
}
