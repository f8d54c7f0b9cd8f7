package com.solsato.smarthome.dialogfragment;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * Closes the DialogPlus only. The fragment reference is held but not used.
 */
class SceneTimerDialogDismissListener implements View.OnClickListener {
  final DialogFragmentSceneTimer fragment;
  final DialogPlus dialog;

  SceneTimerDialogDismissListener(DialogFragmentSceneTimer fragment, DialogPlus dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
