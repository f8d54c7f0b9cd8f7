/*
 * Acts on the resultCode and description from LoginRequest on the UI thread. "0001" shows a fixed
 * toast, "2000" moves to ActivateFragment, and any other code shows the server's description as a
 * toast.
 */
package com.solsato.smarthome.account;

import android.os.Bundle;

import com.solsato.util.ToastUtils;

class LoginResultHandler
  implements Runnable
{
  final LoginRequest parent;
  final String resultCode;
  final String description;
  
  LoginResultHandler(LoginRequest parent, String resultCode, String description)
  {
    this.parent = parent;
    this.resultCode = resultCode;
    this.description = description;
  }
  
  @Override
  public void run()
  {
    // With the literal on the left, a null code does not throw; it falls through to the
    // description toast.
    if ("0001".equals(resultCode))
    {
      ToastUtils.showToast(parent.activity.getApplicationContext(), "已经激活", true);
    }
    else if ("2000".equals(resultCode))
    {
      ActivateFragment activateFragment = new ActivateFragment();
      Bundle bundle = new Bundle();
      // The fragment receives the activity's productName as "gateway_name" and its userName as
      // "gateway_code".
      bundle.putString("gateway_name", parent.activity.productName);
      bundle.putString("gateway_code", parent.activity.userName);
      activateFragment.setArguments(bundle);
      parent.activity.showFragment(activateFragment);
    }
    else
    {
      ToastUtils.showToast(parent.activity.getApplicationContext(), description, true);
    }
  }
}
