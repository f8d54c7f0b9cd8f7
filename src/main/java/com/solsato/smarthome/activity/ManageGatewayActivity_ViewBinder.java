/*
 * Butter Knife binder that passes the activity, finder and source to ManageGatewayActivityBinding
 * and returns it as the Unbinder.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ManageGatewayActivity_ViewBinder
  implements ViewBinder<ManageGatewayActivity> {
  @Override
  public Unbinder bind(Finder finder, ManageGatewayActivity target, Object source) {
    return new ManageGatewayActivityBinding<>(target, finder, source);
  }
}
