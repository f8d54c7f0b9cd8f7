/*
 * Runs on the UI thread when LoginRequest throws. It shows a fixed failure toast and opens the
 * system PICK_WIFI_NETWORK screen so the user can choose a network.
 */
package com.solsato.smarthome.account;

import android.content.Intent;

import com.solsato.util.ToastUtils;

class ConnectFailedHandler
  implements Runnable
{
  final LoginRequest parent;
  
  ConnectFailedHandler(LoginRequest parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void run()
  {
    ToastUtils.showToast(parent.activity.getApplicationContext(), "连接失败请检测网络");
    Intent i = new Intent();
    i.setAction("android.net.wifi.PICK_WIFI_NETWORK");
    parent.activity.startActivity(i);
  }
}
