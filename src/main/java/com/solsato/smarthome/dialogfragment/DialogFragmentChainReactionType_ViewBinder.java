/*
 * ButterKnife entry point for DialogFragmentChainReactionType: bind returns a new
 * DialogFragmentChainReactionBinder created from the finder, target and source, and the caller
 * keeps that Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Passes binding to DialogFragmentChainReactionBinder, whose Unbinder releases the click
 * bindings.
 */
public final class DialogFragmentChainReactionType_ViewBinder implements ViewBinder<DialogFragmentChainReactionType> {
  @Override
  public Unbinder bind(Finder finder, DialogFragmentChainReactionType target, Object source) {
    return new DialogFragmentChainReactionBinder<>(target, finder, source);
  }
}
