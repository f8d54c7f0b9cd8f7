/*
 * Butter Knife entry point for AudioScanFragment; bind wraps target and source in an
 * AudioScanFragmentBinding and returns it as the Unbinder.
 */
package com.solsato.smarthome.audio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AudioScanFragment_ViewBinder
  implements ViewBinder<AudioScanFragment>
{
  @Override
  public Unbinder bind(Finder finder, AudioScanFragment target, Object source)
  {
    return new AudioScanFragmentBinding<>(target, finder, source);
  }
}
