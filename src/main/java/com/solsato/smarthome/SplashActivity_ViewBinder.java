/*
 * ViewBinder entry point for SplashActivity. The generic bind casts the target and delegates to
 * bindActivity, which builds the SplashActivityUnbinder that looks up the views.
 */
package com.solsato.smarthome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashActivity_ViewBinder implements ViewBinder {
    public Unbinder bindActivity(Finder finder, SplashActivity target, Object source) {
        return new SplashActivityUnbinder<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // A target that is not a SplashActivity fails here with ClassCastException.
        return bindActivity(finder, (SplashActivity) target, source);
    }
}
