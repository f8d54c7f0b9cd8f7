/*
 * Debounced click handler that FragmentAcCfgIRBinder attaches to ac_learn_dry_btn; each accepted
 * click calls FragmentAcCfgIR.ac_learn_dry_btn() on the fragment.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AcLearnDryClickListener extends DebouncingOnClickListener {
  final FragmentAcCfgIRBinder binder;
  final FragmentAcCfgIR fragment;

  AcLearnDryClickListener(FragmentAcCfgIRBinder binder, FragmentAcCfgIR fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.ac_learn_dry_btn();
  }
}
