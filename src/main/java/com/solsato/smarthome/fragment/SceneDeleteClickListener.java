/*
 * Handles the delete choice in the scene options dialog by closing the dialog first. If the
 * current property's gateway is online and the stored index still points into sceneList, it then
 * opens DelSceneDialogFragment with the scene's id and name. An offline gateway shows the
 * activity's offline notice instead.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWScene;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.dialogfragment.DelSceneDialogFragment;

class SceneDeleteClickListener implements View.OnClickListener {
  final SceneFragment fragment;
  final DialogPlus dialog;
  final BaseActivity parentActivity;
  final int sceneIndex;

  SceneDeleteClickListener(SceneFragment fragment, DialogPlus dialog, BaseActivity baseActivity, int sceneIndex) {
    this.fragment = fragment;
    this.dialog = dialog;
    this.parentActivity = baseActivity;
    this.sceneIndex = sceneIndex;
  }

  @Override
  public void onClick(View view) {
    // The dialog is dismissed first so it closes on every path, including those that do nothing
    // else.
    this.dialog.dismiss();
    if (this.parentActivity != null) {
      PropertyInfoEntity propertyInfoEntity = this.fragment.requestData.getCurrentPropertyInfoEntity();
      if (!propertyInfoEntity.isGatewayOnline()) {
        this.parentActivity.showGatewayOfflineNotice();
      } else if (this.fragment.sceneList.size() > this.sceneIndex && this.sceneIndex >= 0) {
        SWScene selectScene = this.fragment.sceneList.get(this.sceneIndex);
        // Concatenating with "" turns the id into the string the bundle carries.
        String delScenceID = "" + selectScene.getId();
        String sceneName = selectScene.getName();
        Bundle bundle = new Bundle();
        bundle.putString("sceneId", delScenceID);
        bundle.putString("sceneName", sceneName);
        DelSceneDialogFragment delSceneDialogFragment = new DelSceneDialogFragment();
        // Style 1 is DialogFragment.STYLE_NO_TITLE; theme 0 leaves the theme chosen by the style.
        delSceneDialogFragment.setStyle(1, 0);
        delSceneDialogFragment.setArguments(bundle);
        delSceneDialogFragment.show(this.parentActivity.getSupportFragmentManager(), "delScene");
      }
    }
  }
}
