/*
 * Ripple listener that keeps a reference to its CreateTemplateFragment; its onComplete body holds
 * no statements, so a finished ripple changes nothing here.
 */
package com.solsato.smarthome.linkage;

import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;

class CreateTemplateRippleListener implements RippleClickListener {
    final CreateTemplateFragment fragment;

    CreateTemplateRippleListener(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    @Override
    public void onComplete(RippleView rippleView) {

    }
}
