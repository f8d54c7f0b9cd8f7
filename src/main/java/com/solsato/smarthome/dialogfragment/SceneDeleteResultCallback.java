/*
 * Second step of rebinding a scene: when SceneSelectItemClickListener's delete request answers
 * with code exactly 0000, it associates the chosen scene through the dialog. Any other code ends
 * the flow silently, with no association.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Activity;

import com.solsato.domain.SWScene;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class SceneDeleteResultCallback implements ResultCallback {
  private final SceneSelectItemClickListener listener;

  private final Activity activity;

  private final SWScene scene;

  SceneDeleteResultCallback(SceneSelectItemClickListener listener,
      Activity activity, SWScene scene) {
    this.listener = listener;
    this.activity = activity;
    this.scene = scene;
  }

  @Override public void result(Result result) {
    if (result.getCode().equals("0000")) {
      listener.dialog.associateScene(activity, scene);
    }
  }
}
