/*
 * Supplies ButterKnife's binder for ScannerFragment, returning a new ScannerFragment_ViewBinding
 * over the given target, finder and source as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScannerFragment_ViewBinder
        implements ViewBinder<ScannerFragment>
{
    @Override
    public Unbinder bind(Finder finder, ScannerFragment target, Object source)
    {
        return new ScannerFragment_ViewBinding<>(target, finder, source);
    }
}
