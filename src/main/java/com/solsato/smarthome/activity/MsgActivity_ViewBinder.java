package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MsgActivity_ViewBinder
  implements ViewBinder<MsgActivity> {
  @Override
  public Unbinder bind(Finder finder, MsgActivity target, Object source) {
    // Butter Knife calls this from ButterKnife.bind; the returned Unbinder ends the binding.
    return new MsgActivityBinding<>(target, finder, source);
  }
}
