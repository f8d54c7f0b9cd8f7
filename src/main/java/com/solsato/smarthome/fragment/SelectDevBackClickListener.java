/*
 * Forwards a debounced tap on the device selection back view to SelectDevFragment.back.
 * SelectDevFragmentUnbinder attaches this listener and detaches it on unbind.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectDevBackClickListener extends DebouncingOnClickListener {
  final SelectDevFragmentUnbinder binder;

  final SelectDevFragment fragment;

  SelectDevBackClickListener(SelectDevFragmentUnbinder unbinder, SelectDevFragment fragment) {
    this.binder = unbinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.back();
  }
}
