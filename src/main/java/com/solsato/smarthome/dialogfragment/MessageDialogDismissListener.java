/*
 * Closes the message dialog when its close button is clicked, by dismissing the fragment's dialog
 * directly.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

/**
 * 消息框的消失监听
 */
class MessageDialogDismissListener implements View.OnClickListener {
  final MessageDialogFragment fragment;

  MessageDialogDismissListener(MessageDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.getDialog().dismiss();
  }
}
