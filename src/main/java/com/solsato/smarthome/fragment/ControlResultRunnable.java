/*
 * Shows a toast on the UI thread that reports the scene-control outcome, judged only by the result
 * code.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.ToastUtils;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

class ControlResultRunnable implements Runnable {
    final ControlResultCallback callback;
    final Result response;
    
    ControlResultRunnable(final ControlResultCallback callback,final Result response){
        this.callback = callback;
        this.response = response;
    }
    
    @Override
    public void run() {
        // Only code "0000" gives the success toast "控制成功"; every other code gives "控制失败".
        if (StringUtils.equalsNullSafe(this.response.getCode(), "0000")) {
            ToastUtils.showToast(this.callback.receiver.fragment.getActivity(), "控制成功", true);
        } else {
            ToastUtils.showToast(this.callback.receiver.fragment.getActivity(), "控制失败", true);
        }
    }
}
