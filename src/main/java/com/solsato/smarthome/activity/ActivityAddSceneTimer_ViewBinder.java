/*
 * Butter Knife entry point for ActivityAddSceneTimer: each bind call returns a new
 * SceneTimerUnbinder built from the target, finder and source.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityAddSceneTimer_ViewBinder implements ViewBinder<ActivityAddSceneTimer> {
  @Override
  public Unbinder bind(Finder finder, ActivityAddSceneTimer target, Object source) {
    return new SceneTimerUnbinder<>(target, finder, source);
  }
}
