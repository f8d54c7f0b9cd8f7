/*
 * Gives ButterKnife the binding for AudioScanActivity: bind delegates to createUnbinder, which
 * builds an AudioScanActivityBinding from the target, finder and source.
 */
package com.solsato.smarthome.audio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AudioScanActivity_ViewBinder implements ViewBinder<AudioScanActivity> {
  @Override
  public Unbinder bind(Finder finder, final AudioScanActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, final AudioScanActivity target, Object source) {
    return new AudioScanActivityBinding<>(target, finder, source);
  }
}
