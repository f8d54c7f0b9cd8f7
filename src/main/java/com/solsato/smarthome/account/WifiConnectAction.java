/*
 * Callback with a single method, connect(); WifiConnectCallback implements it for WIFIFragment.
 */
package com.solsato.smarthome.account;

public abstract interface WifiConnectAction
{
  public abstract void connect();
}
