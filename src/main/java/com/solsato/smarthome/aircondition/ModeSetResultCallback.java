/*
 * Receives the reply to a mode change sent from ACControllFragment itself. On success it runs
 * ModeSetTask on the UI thread to store the mode and redraw; other codes are only logged or
 * ignored.
 */
package com.solsato.smarthome.aircondition;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class ModeSetResultCallback implements ResultCallback {
    final ACControllFragment fragment;
    final String mode;

    ModeSetResultCallback(ACControllFragment fragment, String mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void result(Result result) {
        if (result.getCode().equals(Result.SUCCESS_CODE)) {
            LogUtils.logError("ACControllFragment", "开关成功");
            // If the fragment has no activity, the reply is dropped and the device keeps its
            // previous mode.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ModeSetTask(this));
            }
        } else if (result.getCode().equals(Result.NETWORK_ERROR_CODE)) {
            LogUtils.logError("ACControllFragment", "开关失败");
        } else if (result.getCode().equals(Result.USER_ERROR_CODE)) {
        }
    }
}
