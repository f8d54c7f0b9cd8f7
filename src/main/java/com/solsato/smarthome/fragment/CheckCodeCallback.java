/*
 * Callback for the verification-code request made by the phone-check fragment. Both a overloads
 * hide the activity's loading toast. The failure overload shows a "could not get the code, try
 * later" toast, and the response overload shows a "check for the code" toast when the trimmed
 * response is "0000".
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;
import com.solsato.smarthome.base.BaseActivity;

import okhttp3.Request;

class CheckCodeCallback
  extends com.d.a.a.b.f
{
  final CheckNewPhoneFragment fragment;

  CheckCodeCallback(CheckNewPhoneFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void a(Request request, Exception exception)
  {
    // Returns early when the fragment has no activity, since the activity is needed both for the
    // cast and for the toast.
    if (this.fragment.getActivity() == null) {
      return;
    }
    ((BaseActivity)this.fragment.getActivity()).hideLoadToast();
    ToastUtils.showToast(this.fragment.getActivity(), "获取验证码失败，请稍后再试");
  }
  
  @Override
  public void a(String response)
  {
    if (this.fragment.getActivity() == null) {
      return;
    }
    ((BaseActivity)this.fragment.getActivity()).hideLoadToast();
    LogUtils.logError("CheckNewPhoneFragment", "获取验证码结果：" + response);
    // Any other response is only logged, with no toast shown.
    if (response.trim().equals("0000"))
    {
      ToastUtils.showToast(this.fragment.getActivity(), "请查收验证码");
      return;
    }
  }
}
