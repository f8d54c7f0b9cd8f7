/*
 * Copies the given credentials into ActivateActivity, marks it connected, and starts its
 * auto-login against loginTarget.
 */
package com.solsato.smarthome.account;

import com.solsato.util.LogUtils;

class AutoLoginSwitch
  implements Runnable
{
  final ActivateActivity activity;
  final String username;
  final String password;
  
  AutoLoginSwitch(ActivateActivity activity, String username, String password)
  {
    this.activity = activity;
    this.username = username;
    this.password = password;
  }
  
  @Override
  public void run()
  {
    LogUtils.logError("ActivateActivity", "chageWifiAutoLogin");
    activity.userName = username;
    activity.password = password;
    // isConnected is set before startAutoLogin, so NetworkChangeReceiver reacts to connectivity
    // broadcasts from this point on.
    activity.isConnected = true;
    activity.startAutoLogin(activity.loginTarget, true);
  }
}
