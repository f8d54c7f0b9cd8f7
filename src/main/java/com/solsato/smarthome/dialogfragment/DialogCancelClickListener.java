/*
 * Plain click listener that cancels the given Dialog. The scene-timer fragment it keeps is not
 * used in onClick.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
  final DialogFragmentSceneTimer fragment;
  final Dialog dialog;

  DialogCancelClickListener(DialogFragmentSceneTimer fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.cancel();
  }
}
