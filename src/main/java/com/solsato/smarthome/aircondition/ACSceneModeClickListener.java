/*
 * Selects the mode row on click by checking its box and clearing the other three, whatever their
 * earlier state; the clicked view is not consulted.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;

class ACSceneModeClickListener implements View.OnClickListener {
  final ACSceneConfigDialogFragment fragment;

  ACSceneModeClickListener(ACSceneConfigDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.cb_scene_ac_oc.setChecked(false);
    fragment.cb_scene_ac_mode.setChecked(true);
    fragment.cb_scene_ac_fans.setChecked(false);
    fragment.cb_scene_ac_temp.setChecked(false);
  }
}
