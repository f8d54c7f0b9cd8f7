/*
 * On connect(), passes the WIFIFragment's shortCode and displayPassword to
 * ActivateActivity.notifyConnected. It does nothing once the fragment has no activity.
 */
package com.solsato.smarthome.account;

class WifiConnectCallback
  implements WifiConnectAction
{
  final WIFIFragment fragment;
  
  WifiConnectCallback(WIFIFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void connect()
  {
    if (fragment.getActivity() != null)
    {
      ActivateActivity activity = (ActivateActivity)fragment.getActivity();
      activity.notifyConnected(fragment.shortCode, fragment.displayPassword);
    }
  }
}
