/*
 * Forwards a debounced click on the scene-add button, wired by SceneGridDialogFragmentBinding, to
 * SceneGridDialogFragment.addScene. Quick repeat taps are filtered by the ButterKnife base class
 * before they reach it.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SceneGridAddClickListener extends DebouncingOnClickListener {
  final SceneGridDialogFragmentBinding binding;
  final com.solsato.smarthome.dialogfragment.SceneGridDialogFragment fragment;

  SceneGridAddClickListener(SceneGridDialogFragmentBinding binding, com.solsato.smarthome.dialogfragment.SceneGridDialogFragment fragment) {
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
