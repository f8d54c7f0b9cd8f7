/*
 * Shows the text chosen by SceneSetResultCallback on the UI thread, using the stored activity's
 * application context for the toast.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.util.ToastUtils;

class SceneSetResultRunnable implements Runnable {
  private final SceneSetResultCallback holder;

  private final String message;

  SceneSetResultRunnable(SceneSetResultCallback holder, String message) {
    this.holder = holder;
    this.message = message;
  }

  @Override public void run() {
    ToastUtils.showToast(holder.activity.getApplicationContext(), message);
  }
}
