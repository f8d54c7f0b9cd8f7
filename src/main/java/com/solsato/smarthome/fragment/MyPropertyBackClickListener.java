/*
 * Debounced click listener that calls back on the MyPropertyFragment it was built with. The
 * constructor's finder parameter is the MyPropertyFragment_ViewBinding and is stored as binding.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyPropertyBackClickListener extends DebouncingOnClickListener {
    final MyPropertyFragment_ViewBinding binding;
    final MyPropertyFragment fragment;

    MyPropertyBackClickListener(MyPropertyFragment_ViewBinding finder, MyPropertyFragment target) {
        this.binding = finder;
        this.fragment = target;
    }

    public void doClick(View view) {
        this.fragment.back();
    }
}
