package com.solsato.smarthome.dialogfragment;

/**
 * Removes the deleted timer from the fragment's list and refreshes the adapter. It is posted
 * through the fragment's handler after a delete result that contains "0000".
 */
class SceneTimerRemoveItemRunnable implements Runnable {
  final SceneTimerDeleteResultListener callback;

  SceneTimerRemoveItemRunnable(SceneTimerDeleteResultListener callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.fragment.timers.remove(callback.sceneTimer);
    callback.fragment.adapter.notifyDataSetChanged();
  }
}
