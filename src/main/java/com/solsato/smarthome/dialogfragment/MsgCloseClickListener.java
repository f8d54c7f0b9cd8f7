/*
 * Debounced click handler that MsgDialogBinder attaches to btn_close; each tap that passes the
 * debounce calls close on the message dialog fragment.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgCloseClickListener extends DebouncingOnClickListener {
  private final MsgDialogBinder binder;

  private final MsgDialogFragment fragment;

  MsgCloseClickListener(MsgDialogBinder binder,
      MsgDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.close();
  }
}
