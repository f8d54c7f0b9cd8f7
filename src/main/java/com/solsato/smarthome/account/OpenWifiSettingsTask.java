/*
 * Opens system settings for the ActivateFragment held by WifiSettingsPrompt. It starts the general
 * settings screen on API levels above 10 and the wireless settings screen on older ones.
 */
package com.solsato.smarthome.account;

import android.content.Intent;
import android.os.Build;

class OpenWifiSettingsTask
  implements Runnable
{
  final WifiSettingsPrompt parent;
  
  OpenWifiSettingsTask(WifiSettingsPrompt parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void run()
  {
    if (Build.VERSION.SDK_INT > 10) {
      parent.fragment.startActivity(new Intent("android.settings.SETTINGS"));
    } else {
      parent.fragment.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
    }
  }
}
