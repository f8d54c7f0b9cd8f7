/*
 * Keeps the mode row exclusive among the four scene check boxes: when the mode box becomes
 * checked, the on/off, fan and temperature boxes are cleared.
 */
package com.solsato.smarthome.aircondition;

import android.widget.CompoundButton;

class ACSceneModeCheckListener implements CompoundButton.OnCheckedChangeListener {
  final ACSceneConfigDialogFragment fragment;

  ACSceneModeCheckListener(ACSceneConfigDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Unchecking does nothing, so all four boxes can end up clear.
    if (isChecked){
      fragment.cb_scene_ac_oc.setChecked(false);
      fragment.cb_scene_ac_fans.setChecked(false);
      fragment.cb_scene_ac_temp.setChecked(false);
    }
  }
}
