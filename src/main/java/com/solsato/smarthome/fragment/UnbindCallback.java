/*
 * Handles the outcome of a sub-account unbind for a SubAccountUnbindConfirmCallback and reaches
 * the fragment and row position through outer.listener. Both handlers first hide the loading toast
 * on the hosting BaseActivity.
 */
package com.solsato.smarthome.fragment;

import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import okhttp3.Request;

/**
 * 功能描述: 解除子账号绑定结果回调
 */
class UnbindCallback extends com.d.a.a.b.f {
    final SubAccountUnbindConfirmCallback outer;

    UnbindCallback(SubAccountUnbindConfirmCallback unbindConfirmCallback2) {
        this.outer = unbindConfirmCallback2;
    }

    @Override
    public void a(String s) {
        LogUtils.logError("SubAccountFragment", "解除子账号绑定结果：" + s);
        ((BaseActivity) outer.listener.fragment.getActivity()).hideLoadToast();
        // Surrounding whitespace is ignored. Only 0000 counts as success, and any other text shows
        // the try-again-later toast.
        if (s.trim().equals("0000")) {
            ToastUtils.showToast(outer.listener.fragment.getActivity(), "解除绑定成功");
            // remove takes the element read at position, so the first equal entry in accounts is
            // removed. Message 0 then goes to the fragment's handler.
            outer.listener.fragment.accounts.remove(outer.listener.fragment.accounts.get(outer.listener.position));
            outer.listener.fragment.handler.sendEmptyMessage(0);
        } else {
            ToastUtils.showToast(outer.listener.fragment.getActivity(), "解除绑定失败，请稍后再试");
        }
    }

    @Override
    public void a(Request request, Exception e) {
        ((BaseActivity) outer.listener.fragment.getActivity()).hideLoadToast();
        ToastUtils.showToast(outer.listener.fragment.getActivity(), "服务器忙，请稍后再试");
        e.printStackTrace();
    }
}
