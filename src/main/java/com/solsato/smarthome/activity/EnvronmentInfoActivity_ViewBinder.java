/*
 * Butter Knife binder that passes the activity, finder and source to
 * EnvironmentInfoActivityBinding and returns it as the Unbinder.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class EnvronmentInfoActivity_ViewBinder
  implements ViewBinder<EnvronmentInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EnvronmentInfoActivity target, Object source) {
    return new EnvironmentInfoActivityBinding<>(target, finder, source);
  }
}
