/*
 * Shows the password in etPwd as plain text while a finger is down and masks it again on release.
 */
package com.solsato.smarthome.account;

import android.view.MotionEvent;
import android.view.View;

class PasswordToggleTouchListener
  implements View.OnTouchListener
{
  final ActivateFragment fragment;
  
  PasswordToggleTouchListener(ActivateFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Input type 1 is plain text, and 129 is text plus
    // the password variation (1 + 128).
    if (event.getAction() == 0) {
      fragment.etPwd.setInputType(1);
    } else if (event.getAction() == 1) {
      fragment.etPwd.setInputType(129);
      fragment.etPwd.setSelection(fragment.etPwd.getText().length());
    }
    // Returning true consumes every touch, so the view's own touch handling never sees these
    // events.
    return true;
  }
}
