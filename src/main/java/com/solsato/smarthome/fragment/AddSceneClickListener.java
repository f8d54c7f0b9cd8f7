/*
 * Routes a debounced tap on the add-scene view to SceneFragment.addScene. SceneFragmentUnbinder
 * creates this listener and detaches it in unbind.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddSceneClickListener extends DebouncingOnClickListener {
  final SceneFragmentUnbinder binder;
  final SceneFragment fragment;

  AddSceneClickListener(SceneFragmentUnbinder unbinder, SceneFragment fragment) {
    this.binder = unbinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.addScene();
  }
}
