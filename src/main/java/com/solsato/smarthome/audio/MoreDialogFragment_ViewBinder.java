/*
 * Butter Knife entry point for MoreDialogFragment; bind wraps target and source in a
 * MoreDialogFragmentBinder and returns it as the Unbinder.
 */
package com.solsato.smarthome.audio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreDialogFragment_ViewBinder implements ViewBinder<MoreDialogFragment> {
    @Override
    public Unbinder bind(Finder finder, MoreDialogFragment target, Object source) {
        return new MoreDialogFragmentBinder<>(target, finder, source);
    }
}
