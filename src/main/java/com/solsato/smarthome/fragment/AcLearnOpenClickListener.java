/*
 * Debounced click handler that FragmentAcCfgIRBinder attaches to ac_learn_open_btn; each accepted
 * click calls FragmentAcCfgIR.ac_learn_open_btn() on the fragment.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AcLearnOpenClickListener extends DebouncingOnClickListener {
  final FragmentAcCfgIRBinder binder;
  final FragmentAcCfgIR fragment;

  AcLearnOpenClickListener(FragmentAcCfgIRBinder binder, FragmentAcCfgIR fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.ac_learn_open_btn();
  }
}
