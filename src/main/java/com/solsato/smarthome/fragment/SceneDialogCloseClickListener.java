package com.solsato.smarthome.fragment;

import android.view.View;

class SceneDialogCloseClickListener implements View.OnClickListener {
  final SceneFragment fragment;
  final com.b.a.a dialog;

  SceneDialogCloseClickListener(SceneFragment fragment, com.b.a.a dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.c();
  }
}
