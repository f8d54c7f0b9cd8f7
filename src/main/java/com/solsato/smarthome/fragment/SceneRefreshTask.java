/*
 * Refreshes SceneFragment's scene grid and shows the no-scene tip only when the adapter is empty.
 * It touches views, so it must run on the UI thread.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

class SceneRefreshTask implements Runnable {
  final SceneFragment fragment;

  SceneRefreshTask(SceneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Before the adapter exists there is nothing to refresh, and the tip is left as it is.
    if (this.fragment.sceneAdapter != null) {
            this.fragment.sceneAdapter.notifyDataSetChanged();
      if (this.fragment.sceneAdapter.getCount() > 0) {
                this.fragment.tvTips.setVisibility(View.GONE);
      } else {
                this.fragment.tvTips.setVisibility(View.VISIBLE);
      }
    }
  }
}
