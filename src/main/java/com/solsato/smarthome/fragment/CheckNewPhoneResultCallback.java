/*
 * Handles the new-phone check response for a CheckNewPhoneFragment. Both overrides hide the host
 * BaseActivity's loading toast and then show a result. A trimmed response equal to "0000" opens a
 * confirm dialog whose listener is a LogoutCallback, and that callback reaches the fragment
 * through this object.
 */
package com.solsato.smarthome.fragment;

import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import okhttp3.Request;

class CheckNewPhoneResultCallback extends com.d.a.a.b.f {
    CheckNewPhoneResultCallback(CheckNewPhoneFragment fragment) {
        this.fragment = fragment;
    }

    final CheckNewPhoneFragment fragment;
    @Override
    public void a(String response) {
        LogUtils.logError("CheckNewPhoneFragment", "验证新手机号结果：" + response);
        // A detached fragment has no activity, so the method returns before the BaseActivity cast
        // and the toasts.
        if (fragment.getActivity() == null) {
            return;
        }
        ((BaseActivity) fragment.getActivity()).hideLoadToast();
        if (response.trim().equals("0000")) {
            ((BaseActivity) fragment.getActivity()).showConfirmDialog("绑定成功",
                    "绑定新手机号成功，请用新手机号重新登录",
                    new LogoutCallback(this));
            ToastUtils.showToast(fragment.getActivity(), "绑定成功！");
        } else {
            // This is checked only when the response is not "0000". Any other text falls through
            // to the generic failure toast.
            if (response.contains("1012")) {
                ToastUtils.showToast(fragment.getActivity(), "该手机号已经绑定其他物业，请换一个手机号", true);
            } else {
                ToastUtils.showToast(fragment.getActivity(), "绑定新号码失败，请稍后再试");
            }
        }
    }

    @Override
    public void a(Request request, Exception e) {
        if (fragment.getActivity() == null) {
            return;
        }
        ((BaseActivity) fragment.getActivity()).hideLoadToast();
        ToastUtils.showToast(fragment.getActivity(), "服务器忙，请稍后再试");
    }
}
