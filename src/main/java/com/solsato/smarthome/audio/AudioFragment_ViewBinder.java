/*
 * Gives ButterKnife the binding for AudioFragment: bind delegates to createUnbinder, which builds
 * an AudioFragmentBinding over the target, finder and source and returns it as the Unbinder.
 */
package com.solsato.smarthome.audio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AudioFragment_ViewBinder implements ViewBinder<AudioFragment> {
  @Override
  public Unbinder bind(Finder finder, final AudioFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, final AudioFragment target, Object source) {
    return new AudioFragmentBinding<>(target, finder, source);
  }
}
