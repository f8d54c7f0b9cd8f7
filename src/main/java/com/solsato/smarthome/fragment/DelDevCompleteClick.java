/*
 * A debounced click listener that forwards each accepted click to completeDel() on the fragment it
 * was built with. It only stores the binding.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelDevCompleteClick extends DebouncingOnClickListener {
  DelDevCompleteClick(DelDevCompleteBinding binder, DelDevCompleteFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  final DelDevCompleteBinding binder;
  final DelDevCompleteFragment fragment;

  @Override
  public void doClick(View view) {
    fragment.completeDel();
  }
}
