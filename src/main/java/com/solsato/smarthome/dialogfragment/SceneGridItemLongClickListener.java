/*
 * Passes long presses on scene grid items straight to SceneGridDialogFragment.onItemLongClick and
 * returns its result, which tells the AdapterView whether the press was consumed. Unlike the click
 * listeners, it does not debounce.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.AdapterView;

class SceneGridItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final SceneGridDialogFragmentBinding binding;
  final com.solsato.smarthome.dialogfragment.SceneGridDialogFragment fragment;

  SceneGridItemLongClickListener(SceneGridDialogFragmentBinding binding, com.solsato.smarthome.dialogfragment.SceneGridDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    return fragment.onItemLongClick(parent, view, position, id);
  }
}
