/*
 * Turns a debounced click into a call to ScannerFragment.back; the binding field is stored but
 * never read here.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ScannerBackClickListener extends DebouncingOnClickListener {
    final ScannerFragment_ViewBinding binding;
    final ScannerFragment fragment;

    ScannerBackClickListener(ScannerFragment_ViewBinding finder, ScannerFragment target) {
        this.binding = finder;
        this.fragment = target;
    }

    public void doClick(View view) {
        this.fragment.back();
    }
}
