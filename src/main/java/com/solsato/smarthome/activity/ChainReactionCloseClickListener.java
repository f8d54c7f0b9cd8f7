/*
 * Calls close on the chain-reaction detail activity when the close icon is tapped. The debouncing
 * base class turns rapid repeated taps into one call.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChainReactionCloseClickListener extends DebouncingOnClickListener {
	final ChainReactionDetailBinding binding;
	final ChainReactionDetailActivity activity;
	
	ChainReactionCloseClickListener(ChainReactionDetailBinding binding,ChainReactionDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.close();
	}
	
}
