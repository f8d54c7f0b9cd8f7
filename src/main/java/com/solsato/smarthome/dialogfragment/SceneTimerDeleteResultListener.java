/*
 * Callback for a scene-timer delete request. It logs the result code. When the code contains
 * "0000" it shows a success toast on the UI thread and posts the removal of the timer through the
 * fragment's handler.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.domain.SceneTimer;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class SceneTimerDeleteResultListener implements ResultCallback {
  final DialogFragmentSceneTimer fragment;
  final SceneTimer sceneTimer;

  SceneTimerDeleteResultListener(DialogFragmentSceneTimer fragment, SceneTimer sceneTimer) {
    this.fragment = fragment;
    this.sceneTimer = sceneTimer;
  }

  @Override
  public void result(Result result) {
    String code = result.getCode();
    result.getMessage();
    LogUtils.logError("DialogFragmentSceneTimer", "删除定时回调处：" + code);
    // This uses contains, not equals, and it needs a non-null code. For any other code there is no
    // toast and the list stays unchanged.
    if (code.contains("0000")) {
      // The toast and the list removal are queued on separate paths, one through runOnUiThread and
      // one through the handler.
      fragment.getActivity().runOnUiThread(new SceneTimerDeleteSuccessRunnable(this));
      fragment.handler.post(new SceneTimerRemoveItemRunnable(this));
    }
  }
}
