/*
 * Counts down on the activation fragment's get-code button, showing the whole seconds left on each
 * tick, then resets the label to the get-code text and re-enables the button when time runs out.
 */
package com.solsato.smarthome.account;

import android.os.CountDownTimer;

class ActivateCountDownTimer extends CountDownTimer {
    private final ActivateFragment fragment;

    ActivateCountDownTimer(ActivateFragment activateFragment, long millisFuture, long countDownInterval) {
        super(millisFuture, countDownInterval);
        this.fragment = activateFragment;
    }

    @Override
    public void onFinish() {
        this.fragment.btn_activate_get_code.setText("获取验证码");
        this.fragment.btn_activate_get_code.setEnabled(true);
    }

    @Override
    public void onTick(long l) {
        // Integer division truncates, so 59500 ms left shows 59.
        this.fragment.btn_activate_get_code.setText("剩余：" + (l / 1000));
    }
}
