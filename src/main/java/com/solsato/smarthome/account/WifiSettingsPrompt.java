/*
 * When ActivateFragment.isNetworkReachable reports false and the fragment still has an activity,
 * posts OpenWifiSettingsTask to that activity's UI thread.
 */
package com.solsato.smarthome.account;

class WifiSettingsPrompt
  implements Runnable
{
  final ActivateFragment fragment;
  
  WifiSettingsPrompt(ActivateFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void run()
  {
    if ((!ActivateFragment.isNetworkReachable()) && (fragment.getActivity() != null)) {
      fragment.getActivity().runOnUiThread(new OpenWifiSettingsTask(this));
    }
  }
}
