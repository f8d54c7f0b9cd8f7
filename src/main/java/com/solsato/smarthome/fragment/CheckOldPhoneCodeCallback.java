/*
 * Reacts to the code request for a CheckOldPhoneFragment. Both overrides hide the host
 * BaseActivity's loading toast. The string override then prompts the user to check for a code when
 * the trimmed response is "0000".
 */
package com.solsato.smarthome.fragment;

import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import okhttp3.Request;

class CheckOldPhoneCodeCallback extends com.d.a.a.b.f {
    CheckOldPhoneCodeCallback(CheckOldPhoneFragment fragment) {
        this.fragment = fragment;
    }

    final CheckOldPhoneFragment fragment;

    @Override
    public void a(String response) {
        ((BaseActivity) fragment.getActivity()).hideLoadToast();
        LogUtils.logError("CheckOldPhoneFragment", "获取验证码结果：" + response);
        // Any other response is only logged, with no toast.
        if (response.trim().equals("0000")) {
            ToastUtils.showToast(fragment.getActivity(), "请查收验证码");
        }
    }

    @Override
    public void a(Request request, Exception e) {
        ((BaseActivity) fragment.getActivity()).hideLoadToast();

        ToastUtils.showToast(fragment.getActivity(), "获取验证码失败，请稍后再试");
    }
}
