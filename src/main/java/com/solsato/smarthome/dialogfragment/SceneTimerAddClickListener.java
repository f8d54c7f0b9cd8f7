/*
 * Handles the completed ripple on the add-timer button. When the current property's gateway is
 * offline it shows the offline notice and stops. When there are no scenes to time it shows a toast
 * and stops. Otherwise it opens the add-scene-timer activity.
 */
package com.solsato.smarthome.dialogfragment;

import android.content.Intent;

import com.solsato.domain.SWScene;
import com.solsato.smarthome.activity.ActivityAddSceneTimer;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.ToastUtils;
import com.solsato.smarthome.custom.RippleClickListener;

import java.util.ArrayList;

class SceneTimerAddClickListener implements RippleClickListener {
  final DialogFragmentSceneTimer fragment;

  SceneTimerAddClickListener(DialogFragmentSceneTimer fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onComplete(RippleView v) {
    // The gateway check runs first, so no scene lookup happens while the gateway is offline. The
    // cast on the next line requires the fragment to be hosted by a BaseActivity.
    if(!fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()){
      ((BaseActivity)fragment.getActivity()).showGatewayOfflineNotice();
      return;
    }
    ArrayList<SWScene> scenes = SceneHelper.decorateScenes(fragment.requestData);
    // A null list and an empty list are treated alike. The toast tells the user to add a scene
    // first.
    if (scenes == null || scenes.size() < 1) {
      ToastUtils.showToast(fragment.getActivity(), "您还没有建好的场景，请先添加场景");
      return;
    }
    Intent intent = new Intent(fragment.getActivity(), ActivityAddSceneTimer.class);
    fragment.startActivity(intent);
  }
}
