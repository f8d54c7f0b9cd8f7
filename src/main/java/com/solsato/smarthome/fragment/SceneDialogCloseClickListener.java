/*
 * Closes the scene options DialogPlus when its close view is tapped, with no other effect.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class SceneDialogCloseClickListener implements View.OnClickListener {
  final SceneFragment fragment;
  final DialogPlus dialog;

  SceneDialogCloseClickListener(SceneFragment fragment, DialogPlus dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
