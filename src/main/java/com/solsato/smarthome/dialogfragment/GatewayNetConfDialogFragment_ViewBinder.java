/*
 * Butter Knife's generated binder for GatewayNetConfDialogFragment. bind passes the target, finder
 * and source to GatewayNetConfDialogFragmentBinder and returns that object as the Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GatewayNetConfDialogFragment_ViewBinder implements ViewBinder<GatewayNetConfDialogFragment> {
  @Override public Unbinder bind(Finder finder, GatewayNetConfDialogFragment target, Object source) {
    return new GatewayNetConfDialogFragmentBinder<>(target, finder, source);
  }
}
