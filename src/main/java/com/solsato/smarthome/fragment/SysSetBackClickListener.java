/*
 * Debounced click listener that calls back on SysSetFragment. The SysSetFragmentBinding passed in
 * as target is stored as binding.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SysSetBackClickListener extends DebouncingOnClickListener {
  final SysSetFragmentBinding binding;
  final SysSetFragment fragment;

  SysSetBackClickListener(SysSetFragmentBinding target, SysSetFragment fragment) {
    this.binding = target;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.back();
  }
}
