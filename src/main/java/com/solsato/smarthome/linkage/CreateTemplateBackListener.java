/*
 * Forwards clicks on the template screen's back control to CreateTemplateFragment.back(). The
 * ButterKnife debouncing base class drops rapid repeat clicks.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateTemplateBackListener extends DebouncingOnClickListener {
    final CreateTemplateFragmentBinder binder;
    final CreateTemplateFragment target;

    CreateTemplateBackListener(CreateTemplateFragmentBinder binder, CreateTemplateFragment fragmentCreate) {
        this.binder = binder;
        this.target = fragmentCreate;
    }

    @Override
    public void doClick(View view) {
        this.target.back();
    }
}
