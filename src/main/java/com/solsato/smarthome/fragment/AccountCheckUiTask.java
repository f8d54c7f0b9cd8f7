/*
 * Turns an account-check Result into feedback on the UI thread. Error codes pick a toast. A
 * successful list of properties either opens the account-management screen or reports that the
 * current account is not primary.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.smarthome.activity.ActivityAccountManage;
import com.solsato.util.PropertyUtils;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

import java.util.List;

class AccountCheckUiTask implements Runnable {
  final AccountCheckCallback callback;
  final Result result;

  AccountCheckUiTask(AccountCheckCallback accountCheckCallback, Result result) {
    this.callback = accountCheckCallback;
    this.result = result;
  }

  @Override public void run() {
    String code = this.result.getCode();
    // The error branch runs when the call failed or the code is anything but 0000, so a result
    // flagged as success but carrying 1111 still lands here.
    if (!this.result.isSuccess() || !"0000".equals(code)) {
      if (code.equals("1111")) {
        PropertyInfoEntity defaultPropertyInfoEntity = this.callback.fragment.requestData.getCurrentPropertyInfoEntity();
        // Only a known non-primary current property gets the wait-for-primary-approval toast. A
        // null property falls through to the generic toast that shows the code and the message.
        if (defaultPropertyInfoEntity != null && !defaultPropertyInfoEntity.isPrimary()) {
          ToastUtils.showToast(this.callback.fragment.getActivity().getApplicationContext(), "请等待主账号审核");
        } else {
          ToastUtils.showToast(this.callback.fragment.getActivity().getApplicationContext(), "登录：" + this.result.getCode() + ", " + this.result.getMessage());
        }
      } else if (!code.equals("2000")) {
        if (code.equals("0001")) {
          ToastUtils.showToast(this.callback.fragment.getActivity().getApplicationContext(), "用户名或密码错误");
        } else if (code.equals("9999")) {
          ToastUtils.showToast(this.callback.fragment.getActivity().getApplicationContext(), "网络连接失败，请检查网络");
        }
      }
    } else if (this.result.getData() != null && (this.result.getData() instanceof List)) {
      List<PropertyInfoEntity> propertyInfoEntities = (List) this.result.getData();
      if (PropertyUtils.isPrimaryProperty(propertyInfoEntities, this.callback.fragment.requestData)) {
        Intent intent = new Intent(this.callback.fragment.getActivity(), ActivityAccountManage.class);
        this.callback.fragment.getActivity().startActivity(intent);
      } else {
        ToastUtils.showToast(this.callback.fragment.getActivity(), "当前账号不是主账号，无权审核子账号", true);
      }
    }
  }
}
