/*
 * Records the fan mode picked in the scene dialog's fan spinner and makes the fan row the selected
 * one.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

class ACSceneFansSpinnerListener implements AdapterView.OnItemSelectedListener {
  final ACSceneConfigDialogFragment fragment;

  ACSceneFansSpinnerListener(ACSceneConfigDialogFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Checking the box makes a spinner pick also select this row, and the exclusivity listeners
    // then clear the other rows.
    if (!fragment.cb_scene_ac_fans.isChecked()){
      fragment.cb_scene_ac_fans.setChecked(true);
    }
    Adapter adapter = parent.getAdapter();
    // The displayed item is the key into fanKeysByLabel, so selectedFanMode holds the mapped
    // value, not the label itself.
    fragment.selectedFanMode =ACSceneConfigDialogFragment.fanKeysByLabel.get(adapter.getItem(position));
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
