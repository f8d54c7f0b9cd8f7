/*
 * Listener given to showConfirmDialog by SubAccountUnbindClickListener. onStart shows a loading
 * toast and passes the unbind parameters to the a_2.d() chain. These are the login name, a
 * time-based sequence, a hashed password, the row account's mobile and the property code, ending
 * with a new UnbindCallback.
 */
package com.solsato.smarthome.fragment;

import com.d.a.a.a_2;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.util.Listener;
import com.solsato.util.Md5;

class SubAccountUnbindConfirmCallback implements Listener {
  final SubAccountUnbindClickListener listener;

  SubAccountUnbindConfirmCallback(SubAccountUnbindClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onStart() {
    ((BaseActivity) this.listener.fragment.getActivity()).showLoadToast("解绑中...");
    // The millisecond time as a string is both the sy value and the prefix hashed with the stored
    // password. For example, seq "123" and password "p" send Md5.md5("123p").
    String seq = "" + System.currentTimeMillis();
    a_2.d().a("http://server.example:8090/homenet/security/userInfo!unbondMobile.action")
            .a("loginName", this.listener.fragment.requestData.getUserName()).a("sy", seq)
            .a("password", Md5.md5(seq + this.listener.fragment.requestData.getPwd()))
            .a("relationMobile", this.listener.fragment.accounts.get(this.listener.position).getMobile())
            .a("pid", this.listener.fragment.requestData.getCurrentPropertyInfoEntity().getPropertyCode())
            .a().b(new UnbindCallback(this));
  }

  @Override
  public void onStop() {
  }
}
