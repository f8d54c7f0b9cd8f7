/*
 * Passes debounced clicks on the add button of the scene-linkage screen to ActivityDCRScene.add,
 * along with the clicked view.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DCRSceneAddClickListener extends DebouncingOnClickListener {
  final ActivityDCRSceneBinder binder;
  final ActivityDCRScene activity;

  DCRSceneAddClickListener(ActivityDCRSceneBinder binder, ActivityDCRScene activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.add(p0);
  }
}
