/*
 * Debounced click handler that FragmentAcCfgIRBinder puts on the top-bar back text; each accepted
 * click calls FragmentAcCfgIR.back().
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AcCfgBackClickListener extends DebouncingOnClickListener {
  final FragmentAcCfgIRBinder binder;
  final FragmentAcCfgIR fragment;

  AcCfgBackClickListener(FragmentAcCfgIRBinder binder, FragmentAcCfgIR fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
