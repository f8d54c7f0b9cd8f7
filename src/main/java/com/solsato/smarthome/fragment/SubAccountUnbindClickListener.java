/*
 * Click listener for the unbind button of one sub-account row, holding that row's position. A
 * click shows a confirm dialog through BaseActivity, and the SubAccountUnbindConfirmCallback reads
 * the account at this position.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.solsato.smarthome.base.BaseActivity;

class SubAccountUnbindClickListener implements View.OnClickListener {
  final SubAccountFragment fragment;
  int position;

  public SubAccountUnbindClickListener(SubAccountFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    ((BaseActivity) fragment.getActivity()).showConfirmDialog("解除绑定", "警告！解除绑定后该账号将不能再登录您的物业，是否解绑？", "解绑", "取消", new SubAccountUnbindConfirmCallback(this));
  }
}
