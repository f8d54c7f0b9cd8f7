/*
 * Button click listener that cancels the dialog it was built with. The click changes nothing on
 * the fragment.
 */
package com.solsato.smarthome.fragment;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
  final SysSetFragment fragment;
  final Dialog dialog;

  DialogCancelListener(SysSetFragment sysSetFragment, Dialog dialog) {
    this.fragment = sysSetFragment;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    this.dialog.cancel();
  }
}
