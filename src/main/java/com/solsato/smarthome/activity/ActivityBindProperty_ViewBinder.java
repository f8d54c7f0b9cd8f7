/*
 * Butter Knife entry point for ActivityBindProperty: each bind call returns a new
 * ActivityBindPropertyBinder made from the target, finder and source.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityBindProperty_ViewBinder implements ViewBinder<ActivityBindProperty> {
  @Override
  public Unbinder bind(Finder finder, ActivityBindProperty target, Object source) {
    return new ActivityBindPropertyBinder<>(target, finder, source);
  }
}
