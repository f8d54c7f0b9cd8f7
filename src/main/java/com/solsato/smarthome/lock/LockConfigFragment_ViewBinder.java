/*
 * Serves as the Butter Knife entry point for LockConfigFragment. bind creates a
 * LockConfigFragmentUnbinder, which does all view lookups and listener wiring, and createBinding
 * simply delegates to bind.
 */
package com.solsato.smarthome.lock;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LockConfigFragment_ViewBinder implements ViewBinder<LockConfigFragment> {
    @Override
    public Unbinder bind(Finder finder, LockConfigFragment target, Object source) {
        return new LockConfigFragmentUnbinder<>(target, finder, source);
    }

    public Unbinder createBinding(Finder finder, LockConfigFragment target, Object source) {
        return bind(finder, target, source);
    }
}
