/*
 * ButterKnife's entry point for MessagRadioFragment: each bind returns a
 * MessagRadioFragmentBinding, which does the lookups and is kept for a later unbind.
 */
package com.solsato.smarthome.anfang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class MessagRadioFragment_ViewBinder<T extends MessagRadioFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new MessagRadioFragmentBinding<>(target, finder, source);
  }
}
