/*
 * Keeps the on/off row exclusive among the four scene check boxes: when its box becomes checked,
 * the mode, fan and temperature boxes are cleared.
 */
package com.solsato.smarthome.aircondition;

import android.widget.CompoundButton;

class ACSceneOcCheckListener implements CompoundButton.OnCheckedChangeListener {
  final ACSceneConfigDialogFragment fragment;

  ACSceneOcCheckListener(ACSceneConfigDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Unchecking does nothing, so all four boxes can end up clear.
    if (isChecked){
      fragment.cb_scene_ac_mode.setChecked(false);
      fragment.cb_scene_ac_fans.setChecked(false);
      fragment.cb_scene_ac_temp.setChecked(false);
    }
  }
}
