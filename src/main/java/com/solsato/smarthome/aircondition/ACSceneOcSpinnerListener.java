/*
 * Turns the label picked in the on/off spinner into the word stored in selectedOcMode and makes
 * sure the on/off row's box is checked.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

class ACSceneOcSpinnerListener implements AdapterView.OnItemSelectedListener {
  final ACSceneConfigDialogFragment fragment;

  ACSceneOcSpinnerListener(ACSceneConfigDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    Adapter adapter = parent.getAdapter();
    if (!fragment.cb_scene_ac_oc.isChecked()) {
      fragment.cb_scene_ac_oc.setChecked(true);
    }
    // Labels are compared by exact text. "关闭" stores "Off" and "打开" stores "Resume". Any other
    // item still checks the box but leaves selectedOcMode as it was.
    if ("关闭".equals(adapter.getItem(position))) {
      fragment.selectedOcMode = "Off";
    } else if ("打开".equals(adapter.getItem(position))) {
      fragment.selectedOcMode = "Resume";
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
