/*
 * Click on a row's swipe delete view. It closes all open swipe rows, then either shows the
 * gateway-offline notice or hands the row's timer to the fragment's onTimerClick.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import com.solsato.domain.SceneTimer;
import com.solsato.smarthome.base.BaseActivity;

class SceneTimerSwipeClickListener implements View.OnClickListener {
  final SceneTimerListAdapter adapter;
  final SceneTimer timer;

  SceneTimerSwipeClickListener(SceneTimerListAdapter adapter, SceneTimer timer) {
    this.adapter = adapter;
    this.timer = timer;
  }

  @Override
  public void onClick(View v) {
    // Rows close before the gateway check, so they close even when the action is refused.
    adapter.closeAllItems();
    if (!adapter.fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
      ((BaseActivity) adapter.fragment.getActivity()).showGatewayOfflineNotice();
      return;
    }
    adapter.fragment.onTimerClick(timer);
  }
}
