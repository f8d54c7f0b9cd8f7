/*
 * Debounced click handler that the chain-reaction binder puts on the cancel button. Each accepted
 * click calls cancel() on the bound target, and the stored binder is never read here.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChainReactionCancelClickListener extends DebouncingOnClickListener {
  final DialogFragmentChainReactionBinder binder;
  final DialogFragmentChainReactionType type;

  ChainReactionCancelClickListener(DialogFragmentChainReactionBinder binder, DialogFragmentChainReactionType type) {
    this.binder = binder;
    this.type = type;
  }

  @Override
  public void doClick(View view) {
    this.type.cancel();
  }
}
