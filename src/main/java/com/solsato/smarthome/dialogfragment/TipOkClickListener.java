/*
 * Routes a debounced click on the tip dialog's ok button, wired by TipDialogFragmentBinding, to
 * TipDialogFragment.ok.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TipOkClickListener extends DebouncingOnClickListener {
  final TipDialogFragmentBinding binding;
  final TipDialogFragment fragment;

  TipOkClickListener(TipDialogFragmentBinding binding, TipDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
      View view
  ) {
    fragment.ok();
  }
}
