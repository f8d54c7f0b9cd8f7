/*
 * Hides the activity's loading toast after the sub-account query returns.
 */
package com.solsato.smarthome.fragment;

import com.solsato.smarthome.base.BaseActivity;

class SubAccountDismissTask implements Runnable {
  final SubAccountQueryCallback callback;

  SubAccountDismissTask(SubAccountQueryCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    BaseActivity activity = (BaseActivity) callback.fragment.getActivity();
    // getActivity returns null once the fragment is detached, and the hide is skipped then.
    if (activity != null) {
      activity.hideLoadToast();
    }
  }
}
