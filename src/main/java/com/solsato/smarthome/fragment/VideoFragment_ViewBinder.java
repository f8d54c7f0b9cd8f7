/*
 * A Butter Knife ViewBinder for VideoFragment that hands each bind request to a new
 * VideoFragmentBinder and returns it as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoFragment_ViewBinder implements ViewBinder<VideoFragment> {
  @Override public Unbinder bind(Finder finder, VideoFragment target, Object source) {
    return new VideoFragmentBinder<>(target, finder, source);
  }
}
