/*
 * Debounced click handler that the chain-reaction binder puts on the devices button. Each accepted
 * click calls goDevicesChainReaction() on the bound target, and the stored binder is never read.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChainReactionDevicesClickListener extends DebouncingOnClickListener {
  final DialogFragmentChainReactionBinder binder;
  final DialogFragmentChainReactionType type;

  ChainReactionDevicesClickListener(DialogFragmentChainReactionBinder binder, DialogFragmentChainReactionType type) {
    this.binder = binder;
    this.type = type;
  }

  @Override
  public void doClick(View view) {
    this.type.goDevicesChainReaction();
  }
}
