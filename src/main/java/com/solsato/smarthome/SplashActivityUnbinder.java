/*
 * Binds the shimmer slogan view into SplashActivity and sets it back to null on unbind.
 * SplashActivity_ViewBinder creates it.
 */
package com.solsato.smarthome;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.shimmer.ShimmerFrameLayout;

public class SplashActivityUnbinder<T extends SplashActivity> implements Unbinder {
    protected T target;

    public SplashActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.shimmerSlogan = finder.findRequiredViewAsType(source, R.id.shimmer_slogan, "field 'shimmerSlogan'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.shimmerSlogan = null;

        this.target = null;
    }
}
