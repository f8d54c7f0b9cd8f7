/*
 * Press-and-hold toggle for the password field: the text shows in plain form while a finger is
 * down and is masked again on release or cancel.
 */
package com.solsato.smarthome.camera360;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

class  PasswordToggleListener implements View.OnTouchListener {
  final Camera360WifiConfig config;

  PasswordToggleListener(Camera360WifiConfig config) {
    this.config = config;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    if (motionEvent.getAction()==MotionEvent.ACTION_DOWN) {
      config.et_camera360_password.setInputType(InputType.TYPE_CLASS_TEXT);
    }
    else if (motionEvent.getAction()==MotionEvent.ACTION_UP || motionEvent.getAction()==MotionEvent.ACTION_CANCEL) {
      config.et_camera360_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      // After masking, the cursor is put back at the end of the text.
      config.et_camera360_password.setSelection(config.et_camera360_password.getText().length());
    }
    // Returning true consumes every touch event, so the button gets no click handling of its own.
    return true;
  }
}
