/*
 * Butter Knife entry point for AudioScanResultFragment; bind wraps target and source in an
 * AudioScanResultFragmentBinding and returns it as the Unbinder.
 */
package com.solsato.smarthome.audio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AudioScanResultFragment_ViewBinder
  implements ViewBinder<AudioScanResultFragment>
{
  @Override
  public Unbinder bind(Finder finder, AudioScanResultFragment target, Object source)
  {
    return new AudioScanResultFragmentBinding<>(target, finder, source);
  }
}
