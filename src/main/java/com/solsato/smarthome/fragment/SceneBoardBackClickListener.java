/*
 * Sends a debounced tap on the scene board's back view to SceneBoardFragment.back.
 * SceneBoardFragmentUnbinder attaches this listener and removes it on unbind.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SceneBoardBackClickListener extends DebouncingOnClickListener {
  final SceneBoardFragmentUnbinder binder;
  final SceneBoardFragment fragment;

  SceneBoardBackClickListener(SceneBoardFragmentUnbinder unbinder, SceneBoardFragment fragment) {
    this.binder = unbinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.back();
  }
}
