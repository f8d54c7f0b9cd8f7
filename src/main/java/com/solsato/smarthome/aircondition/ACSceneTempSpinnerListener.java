/*
 * Stores the temperature picked in the scene dialog's spinner as a string and makes the
 * temperature row the selected one.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;
import android.widget.AdapterView;

class ACSceneTempSpinnerListener implements AdapterView.OnItemSelectedListener {
  final ACSceneConfigDialogFragment fragment;

  ACSceneTempSpinnerListener(ACSceneConfigDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    if (!fragment.cb_scene_ac_temp.isChecked()) {
      fragment.cb_scene_ac_temp.setChecked(true);
    }
    // The value comes from the position alone, not the item text: position 0 gives "16" and
    // position 9 gives "25".
    fragment.selectedTemp = "" + (position + 16);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
