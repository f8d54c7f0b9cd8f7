/*
 * Acts on the Result from ActivateResultListener on the UI thread. It hides the progress dialog,
 * then either moves to WIFIResultFragment or shows the result code as a toast.
 */
package com.solsato.smarthome.account;

import android.os.Bundle;

import com.solsato.util.ToastUtils;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

class ActivateResultHandler
  implements Runnable
{
  final ActivateResultListener parent;
  final Result result;
  
  ActivateResultHandler(ActivateResultListener parent, Result result)
  {
    this.parent = parent;
    this.result = result;
  }
  
  @Override
  public void run()
  {
    String auth_result = result.getCode();
    parent.activity.dismissProgress();
    // Code "0000" counts only together with isSuccess(). Code "2000" is accepted whatever
    // isSuccess() returns, and every other case goes to the toast.
    if (((result.isSuccess()) && (StringUtils.equalsNullSafe(auth_result, "0000"))) || (StringUtils.equalsNullSafe(auth_result, "2000")))
    {
      WIFIResultFragment nextFragment = new WIFIResultFragment();
      Bundle bundle = new Bundle();
      // The activity's userName is handed on as the "gateway_code" argument.
      bundle.putString("gateway_code", parent.activity.userName);
      nextFragment.setArguments(bundle);
      parent.activity.showFragment(nextFragment);
    }
    else
    {
      ToastUtils.showToast(parent.activity.getApplicationContext(), result.getCode());
    }
  }
}
