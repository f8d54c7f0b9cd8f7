/*
 * Gives ButterKnife a ChainReactionDetailBinding for ChainReactionDetailActivity, created from the
 * target, finder and source and returned as the Unbinder.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChainReactionDetailActivity_ViewBinder implements ViewBinder<ChainReactionDetailActivity> {
  @Override public Unbinder bind(Finder finder, ChainReactionDetailActivity target, Object source) {
    return new ChainReactionDetailBinding<>(target, finder, source);
  }
}
