package com.solsato.smarthome.dialogfragment;

import android.view.View;

import com.widget.dialog.CommonDialog;

/**
 * Closes the CommonDialog only. The fragment reference is held but not used.
 */
class SceneTimerDialogDismissListener implements View.OnClickListener {
  final DialogFragmentSceneTimer fragment;
  final CommonDialog dialog;

  SceneTimerDialogDismissListener(DialogFragmentSceneTimer fragment, CommonDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
