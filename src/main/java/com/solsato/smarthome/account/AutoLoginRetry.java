/*
 * Posted by NetworkChangeReceiver. It clears isConnected, then schedules uiHandler message 1 after
 * 500 ms if a connection was requested, or message 2 after 5000 ms otherwise.
 */
package com.solsato.smarthome.account;

class AutoLoginRetry
  implements Runnable
{
  final NetworkChangeReceiver receiver;
  
  AutoLoginRetry(NetworkChangeReceiver receiver)
  {
    this.receiver = receiver;
  }
  
  @Override
  public void run()
  {
    receiver.activity.isConnected = false;
    if (receiver.activity.connectRequested)
    {
      // Pending messages of the same kind are removed first, so repeated broadcasts leave at most
      // one queued.
      receiver.activity.uiHandler.removeMessages(1);
      receiver.activity.uiHandler.sendEmptyMessageDelayed(1, 500L);
    }
    else
    {
      receiver.activity.uiHandler.removeMessages(2);
      receiver.activity.uiHandler.sendEmptyMessageDelayed(2, 5000L);
    }
  }
}
