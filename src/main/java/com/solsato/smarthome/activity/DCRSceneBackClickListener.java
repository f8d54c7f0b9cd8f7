/*
 * Passes debounced clicks on the back row of the scene-linkage screen to ActivityDCRScene.back.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DCRSceneBackClickListener extends DebouncingOnClickListener {
  final ActivityDCRSceneBinder binder;
  final ActivityDCRScene activity;

  DCRSceneBackClickListener(ActivityDCRSceneBinder binder, ActivityDCRScene activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.back();
  }
}
