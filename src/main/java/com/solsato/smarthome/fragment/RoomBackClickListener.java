/*
 * Turns a debounced click into a call to RoomFragment.back; the binding field is stored but never
 * read here.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RoomBackClickListener extends DebouncingOnClickListener {
    final RoomFragment_ViewBinding binding;
    final RoomFragment fragment;

    RoomBackClickListener(RoomFragment_ViewBinding finder, RoomFragment target) {
        this.binding = finder;
        this.fragment = target;
    }

    public void doClick(View view) {
        this.fragment.back();
    }
}
