package com.solsato.smarthome.fragment;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class AccountCheckCallback implements ResultCallback {
  final SysSetFragment fragment;

  AccountCheckCallback(SysSetFragment sysSetFragment) {
    this.fragment = sysSetFragment;
  }

  @Override public void result(Result result) {
    this.fragment.getActivity().runOnUiThread(new AccountCheckUiTask(this, result));
  }
}
