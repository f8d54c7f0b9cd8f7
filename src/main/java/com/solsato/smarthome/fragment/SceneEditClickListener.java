/*
 * Handles the edit choice in the scene options dialog. After closing the dialog, it opens
 * DetailActivity in modify mode for the scene at the stored index, passing the scene, its device
 * list, name and id. It does nothing without a parent activity, and it shows the gateway-offline
 * notice when the current property's gateway is offline.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

import com.solsato.domain.DevinScene;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWScene;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseActivity;

import java.util.ArrayList;

class SceneEditClickListener implements View.OnClickListener {
  final SceneFragment fragment;
  final DialogPlus dialog;
  final BaseActivity parentActivity;
  final int sceneIndex;

  SceneEditClickListener(SceneFragment fragment, DialogPlus dialog, BaseActivity baseActivity, int sceneIndex) {
    this.fragment = fragment;
    this.dialog = dialog;
    this.parentActivity = baseActivity;
    this.sceneIndex = sceneIndex;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
    if (this.parentActivity != null) {
      PropertyInfoEntity propertyInfoEntity = this.fragment.requestData.getCurrentPropertyInfoEntity();
      if (!propertyInfoEntity.isGatewayOnline()) {
        this.parentActivity.showGatewayOfflineNotice();
      } else if (this.fragment.sceneList.size() > this.sceneIndex && this.sceneIndex >= 0) {
        SWScene scene = this.fragment.sceneList.get(this.sceneIndex);
        ArrayList<DevinScene> devInScene = scene.getDevList();
        Intent intent = new Intent(this.parentActivity, DetailActivity.class);
        intent.putExtra("isModify", true);
        intent.putExtra("devInScene", devInScene);
        intent.putExtra("sceneName", scene.getName());
        // The id travels as a string, built by concatenation with "".
        intent.putExtra("sceneID", "" + scene.getId());
        intent.putExtra("scene", scene);
        intent.putExtra("type", 7);
        this.fragment.startActivity(intent);
      }
    }
  }
}
