/*
 * Caches a message row's text and image views; MsgListAdapter stores it as the row's tag.
 */
package com.solsato.smarthome.dialogfragment;

import android.widget.ImageView;
import android.widget.TextView;

class MsgViewHolder {
  final MsgDialogFragment fragment;

  TextView textView;

  ImageView imageView;

  MsgViewHolder(MsgDialogFragment fragment) {
    this.fragment = fragment;
  }
}
