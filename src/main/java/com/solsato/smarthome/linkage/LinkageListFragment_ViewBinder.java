/*
 * ButterKnife ViewBinder for LinkageListFragment: bind returns a new LinkageListFragmentBinding
 * built from the target, finder and source.
 */
package com.solsato.smarthome.linkage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LinkageListFragment_ViewBinder implements ViewBinder<LinkageListFragment> {
    @Override
    public Unbinder bind(Finder finder, LinkageListFragment target, Object source) {
        return new LinkageListFragmentBinding<>(target, finder, source);
    }
}
