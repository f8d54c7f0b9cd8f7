/*
 * A broadcast receiver for connectivity changes. While ActivateActivity is flagged connected, it
 * schedules AutoLoginRetry on the activity's uiHandler 3 seconds after a broadcast reports a
 * connected network.
 */
package com.solsato.smarthome.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.util.Log;

import com.solsato.util.LogUtils;

class NetworkChangeReceiver
  extends BroadcastReceiver
{
  final ActivateActivity activity;
  
  NetworkChangeReceiver(ActivateActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    if (("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) && (activity.isConnected))
    {
      NetworkInfo networkInfo = (NetworkInfo)intent.getParcelableExtra("networkInfo");
      // Type 1 is ConnectivityManager.TYPE_WIFI, so only broadcasts for a Wi-Fi network in the
      // connected state pass.
      if ((networkInfo.getType() == 1) && (networkInfo.isConnected()))
      {
        Log.d("Inetify", "Wifi is disconnected: " + networkInfo);
        LogUtils.logError("ActivateActivity", "mAutoLogin " + activity.isConnected);
        // Each passing broadcast posts its own delayed AutoLoginRetry; that task clears
        // isConnected, so broadcasts that arrive after it has run are ignored.
        activity.uiHandler.postDelayed(new AutoLoginRetry(this), 3000L);
      }
    }
  }
}
