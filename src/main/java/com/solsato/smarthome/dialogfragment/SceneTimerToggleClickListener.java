/*
 * Toggles one scene timer on the gateway. When the gateway is online, it shows the row's progress
 * bar and schedules a modify-timer request. The request's flag is the opposite of the timer's
 * current state. This listener never hides the bar; the adapter hides it when the row is bound
 * again.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.ProgressBar;

import com.solsato.domain.SceneTimer;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.service.TimerRequest;

import java.util.HashMap;

class SceneTimerToggleClickListener implements View.OnClickListener {
  final DialogFragmentSceneTimer fragment;
  private SceneTimer sceneTimer;
  private ProgressBar progressBar;

  public SceneTimerToggleClickListener(DialogFragmentSceneTimer fragment, SceneTimer sceneTimer, ProgressBar progressBar) {
    this.fragment = fragment;
    this.sceneTimer = sceneTimer;
    this.progressBar = progressBar;
  }

  @Override
  public void onClick(View v) {
    // When the gateway is offline it returns before showing the spinner, so nothing is sent.
    if(!fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()){
      ((BaseActivity)fragment.getActivity()).showGatewayOfflineNotice();
      return;
    }
    progressBar.setVisibility(View.VISIBLE);
    String id = sceneTimer.getTimerID();
    // The flag is the requested state. For example, an ON timer sends "0" and an OFF timer sends
    // "1".
    String switchAddress = sceneTimer.isON() ? "0" : "1";

    HashMap<String, String> param = new HashMap<>();
    param.put("action", "ReqMdfSecneTimer");
    param.put("id", id);
    param.put("flag", switchAddress);
    // No callback is passed, so this listener never sees the request's outcome.
    TimerRequest.schedule(fragment.requestData, param, null);
  }
}
