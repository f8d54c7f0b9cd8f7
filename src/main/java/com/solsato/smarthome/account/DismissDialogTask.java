/*
 * Hides the activity's progress dialog; LoginRequest posts it from its finally block, so it runs
 * on every path.
 */
package com.solsato.smarthome.account;

class DismissDialogTask
  implements Runnable
{
  final LoginRequest parent;
  
  DismissDialogTask(LoginRequest parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void run()
  {
    parent.activity.dismissProgress();
  }
}
