/*
 * Debounced click listener that MainFragmentBinder puts on the all-scenes image; each accepted
 * click calls MainFragment.showHomeScene().
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowHomeSceneClickListener extends DebouncingOnClickListener {
  final MainFragmentBinder binder;
  final MainFragment fragment;

  ShowHomeSceneClickListener(MainFragmentBinder binder, MainFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showHomeScene();
  }
}
