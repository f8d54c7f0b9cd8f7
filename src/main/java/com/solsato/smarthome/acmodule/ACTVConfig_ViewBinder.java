/*
 * ButterKnife entry point for ACTVConfig: bind builds an ACTVConfigUnbinder, whose constructor
 * does the view lookups, and returns it for later unbinding.
 */
package com.solsato.smarthome.acmodule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ACTVConfig_ViewBinder implements ViewBinder<ACTVConfig> {
    @Override
    public Unbinder bind(Finder finder, ACTVConfig target, Object source) {
        return new ACTVConfigUnbinder<>(target, finder, source);
    }
}
