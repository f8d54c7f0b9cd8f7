/*
 * Receives the account-check Result on whatever thread delivers it and hands it, with this
 * callback, to AccountCheckUiTask on the activity's UI thread.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import android.app.Activity;

class AccountCheckCallback implements ResultCallback {
  final SysSetFragment fragment;

  AccountCheckCallback(SysSetFragment sysSetFragment) {
    this.fragment = sysSetFragment;
  }

  @Override public void result(Result result) {
    Activity activity = this.fragment.getActivity();
    // getActivity is null once the fragment is detached, and the result is then dropped.
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(new AccountCheckUiTask(this, result));
  }
}
