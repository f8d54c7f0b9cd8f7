/*
 * Handles the old-phone verification result for a CheckOldPhoneFragment. A trimmed response of
 * "0000" moves the host screen on to a new CheckNewPhoneFragment. Any other response, and the
 * exception override, show an error toast.
 */
package com.solsato.smarthome.fragment;

import com.solsato.smarthome.activity.ChangeLoginPhoneActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import okhttp3.Request;

class CheckOldPhoneVerifyCallback extends com.d.a.a.b.f {
    CheckOldPhoneVerifyCallback(CheckOldPhoneFragment fragment) {
        this.fragment = fragment;
    }

    final CheckOldPhoneFragment fragment;

    @Override
    public void a(String response) {

        LogUtils.logError("CheckOldPhoneFragment", "验证旧手机号结果：" + response);
        ((BaseActivity) fragment.getActivity()).hideLoadToast();
        // Precondition: the host activity is a ChangeLoginPhoneActivity, otherwise the cast in
        // this branch throws ClassCastException.
        if (response.trim().equals("0000")) {
            ((ChangeLoginPhoneActivity) fragment.getActivity()).replaceFragment(new CheckNewPhoneFragment());
        } else {
            ToastUtils.showToast(fragment.getActivity(), "验证码错误");
        }
    }

    @Override
    public void a(Request request, Exception e) {
        ((BaseActivity) fragment.getActivity()).hideLoadToast();
        ToastUtils.showToast(fragment.getActivity(), "服务器忙，请稍后再试");

    }
}
