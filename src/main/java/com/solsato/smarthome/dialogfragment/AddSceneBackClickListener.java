/*
 * Routes a debounced click on the add-scene screen's back button, wired by
 * AddSceneFragmentBinding, to the fragment's back method.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddSceneBackClickListener extends DebouncingOnClickListener {
  final AddSceneFragmentBinding binding;
  final AddSceneFragment fragment;

  AddSceneBackClickListener(AddSceneFragmentBinding binding, AddSceneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
      View view
  ) {
    fragment.back();
  }
}
