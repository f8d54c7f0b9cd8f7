/*
 * Calls delChainReaction on the detail activity when the delete button is tapped. The debouncing
 * base class turns a burst of taps into a single call.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChainReactionDeleteClickListener extends DebouncingOnClickListener {
	final ChainReactionDetailBinding binding;
	final ChainReactionDetailActivity activity;
	
	ChainReactionDeleteClickListener(ChainReactionDetailBinding binding,ChainReactionDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.delChainReaction();
	}
	
}
