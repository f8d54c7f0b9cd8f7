/*
 * Attached to a login field, it turns the Enter key into one call to the activity's login and
 * swallows Enter presses.
 */
package com.solsato.smarthome;

import android.view.KeyEvent;
import android.view.View;

// 按回车键时执行登录
class LoginEnterKeyListener implements View.OnKeyListener {
    /**
     * Fires login() when the Enter key is released.
     */
    final LoginActivity activity;

    LoginEnterKeyListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                activity.login();
            }
            // Consuming both the down and the up event keeps Enter from the view's default
            // handling, while login runs only on release, so one press logs in once.
            return true;
        }
        return false;
    }
}
