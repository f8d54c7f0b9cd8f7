/*
 * Records the mode picked in the scene dialog's mode spinner and makes the mode row the selected
 * one.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

class ACSceneModeSpinnerListener implements AdapterView.OnItemSelectedListener {
  final ACSceneConfigDialogFragment fragment;

  ACSceneModeSpinnerListener(ACSceneConfigDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Checking the box makes a spinner pick also select this row, and the exclusivity listeners
    // then clear the other rows.
    if (!fragment.cb_scene_ac_mode.isChecked()){
      fragment.cb_scene_ac_mode.setChecked(true);
    }
    Adapter adapter = parent.getAdapter();
    // The displayed item is the key into modeKeysByLabel, so selectedModeLabel holds the mapped
    // value rather than the displayed label.
    fragment.selectedModeLabel =ACSceneConfigDialogFragment.modeKeysByLabel.get(adapter.getItem(position));
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
