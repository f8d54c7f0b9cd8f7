/*
 * Forwards a debounced click to the confirmation fragment's back() method; ButterKnife's base
 * class drops a repeat click that arrives before its previous click has been released.
 */
package com.solsato.smarthome.cooperate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConferBackClickListener extends DebouncingOnClickListener {
    final InsuranceConferFragmentUnbinder binding;
    final InsuranceConferFragment fragment;

    ConferBackClickListener(InsuranceConferFragmentUnbinder binding,
        InsuranceConferFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.back();
    }
}
