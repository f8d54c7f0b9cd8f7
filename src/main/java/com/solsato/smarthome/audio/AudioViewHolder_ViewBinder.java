/*
 * Gives ButterKnife the binding for AudioViewHolder: bind delegates to createUnbinder, which
 * builds an AudioItemViewHolderUnbinder from the holder, finder and source view.
 */
package com.solsato.smarthome.audio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AudioViewHolder_ViewBinder implements ViewBinder<AudioViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final AudioViewHolder target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, final AudioViewHolder target, Object source) {
    return new AudioItemViewHolderUnbinder<>(target, finder, source);
  }
}
