/*
 * Long-press handler for the modify-password view. It calls showAccountManager(v) and returns that
 * boolean, so the fragment decides whether the press is consumed.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

class ShowAccountManagerLongClickListener implements View.OnLongClickListener {
  final SysSetFragmentBinding binding;
  final SysSetFragment fragment;

  ShowAccountManagerLongClickListener(SysSetFragmentBinding target, SysSetFragment fragment) {
    this.binding = target;
    this.fragment = fragment;
  }

  @Override public boolean onLongClick(View v) {
    return fragment.showAccountManager(v);
  }
}
