/*
 * Serves as the Butter Knife entry point for LockControllFragment. bind creates a
 * LockControllFragmentUnbinder, which does all view lookups and listener wiring, and createBinding
 * simply delegates to bind.
 */
package com.solsato.smarthome.lock;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LockControllFragment_ViewBinder implements ViewBinder<LockControllFragment> {
    @Override
    public Unbinder bind(Finder finder, LockControllFragment target, Object source) {
        return new LockControllFragmentUnbinder<>(target, finder, source);
    }

    public Unbinder createBinding(Finder finder, LockControllFragment target, Object source) {
        return bind(finder, target, source);
    }
}
