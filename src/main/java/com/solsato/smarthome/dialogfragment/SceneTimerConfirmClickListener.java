/*
 * Confirm button of a DialogPlus for one scene timer. It always closes the dialog first. It then
 * shows the gateway-offline notice or hands the timer to the fragment's onTimerClick.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.solsato.domain.SceneTimer;
import com.solsato.smarthome.base.BaseActivity;

class SceneTimerConfirmClickListener implements View.OnClickListener {
  final DialogFragmentSceneTimer fragment;
  final DialogPlus dialog;
  final BaseActivity activity;
  final SceneTimer sceneTimer;

  SceneTimerConfirmClickListener(DialogFragmentSceneTimer fragment, DialogPlus dialog, BaseActivity activity, SceneTimer sceneTimer) {
    this.fragment = fragment;
    this.dialog = dialog;
    this.activity = activity;
    this.sceneTimer = sceneTimer;
  }

  @Override
  public void onClick(View v) {
    // Dismissing before the check means the dialog closes even when the action is refused because
    // the gateway is offline.
    dialog.dismiss();
    if(!fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()){
      // The activity may be null; in that case the offline path returns without any notice.
      if (activity != null){
        activity.showGatewayOfflineNotice();
      }
      return;
    }
    fragment.onTimerClick(sceneTimer);
  }
}
