/*
 * Routes a debounced click on the add-or-save text view, which AddSceneFragmentBinding also stores
 * as tvAdd, to AddSceneFragment.addScene.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddSceneButtonClickListener extends DebouncingOnClickListener {
  final AddSceneFragmentBinding binding;
  final AddSceneFragment fragment;

  AddSceneButtonClickListener(AddSceneFragmentBinding binding, AddSceneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
      View view
  ) {
    fragment.addScene();
  }
}
