/*
 * Turns the reply to a scene control request into a toast. Code "0000" means success; any other
 * code, including null, means failure.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.ResultCallback;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

class SceneControlCallback implements ResultCallback {
  final SceneFragment fragment;

  SceneControlCallback(SceneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void result(Result result) {
    // equalsNullSafe makes a null code count as failure instead of throwing.
    if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
      this.fragment.getActivity().runOnUiThread(new ControlSuccessToast(this));
    } else {
      // Called on the request thread: the toast goes to the UI thread, as the success one does.
      this.fragment.getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          ToastUtils.showToast(fragment.getActivity(), "控制失败", true);
        }
      });
    }
  }
}
