/*
 * A ResultCallback that posts each Result to the activity's UI thread, where ActivateResultHandler
 * changes the views.
 */
package com.solsato.smarthome.account;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class ActivateResultListener
  implements ResultCallback
{
  final ActivateActivity activity;
  
  ActivateResultListener(ActivateActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void result(Result result)
  {
    activity.runOnUiThread(new ActivateResultHandler(this, result));
  }
}
