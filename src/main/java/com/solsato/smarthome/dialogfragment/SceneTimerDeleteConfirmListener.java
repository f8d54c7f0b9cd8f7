/*
 * Confirm button of the delete-timer prompt. It passes the prepared request map and the timer to
 * the fragment's sendTimerRequest, then cancels the prompt dialog.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Dialog;
import android.view.View;

import com.solsato.domain.SceneTimer;

import java.util.HashMap;

class SceneTimerDeleteConfirmListener implements View.OnClickListener {
  final DialogFragmentSceneTimer fragment;
  final HashMap map;
  final SceneTimer sceneTimer;
  final Dialog dialog;

  SceneTimerDeleteConfirmListener(DialogFragmentSceneTimer fragment, HashMap map, SceneTimer sceneTimer, Dialog dialog) {
    this.fragment = fragment;
    this.map = map;
    this.sceneTimer = sceneTimer;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The map is built by whoever creates this listener; nothing here reads or checks it.
    fragment.sendTimerRequest(map, sceneTimer);
    dialog.cancel();
  }
}
