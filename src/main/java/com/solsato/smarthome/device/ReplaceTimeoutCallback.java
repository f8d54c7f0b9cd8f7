/*
 * Answers the timeout dialog. onStart, the retry choice, cancels the countdown and resends the
 * replace request through restoreViewState; onStop cancels it and finishes the activity.
 */
package com.solsato.smarthome.device;

import com.solsato.smarthome.util.Listener;

class ReplaceTimeoutCallback implements Listener {
    final ReplaceCountDownTimer timer;

    ReplaceTimeoutCallback(ReplaceCountDownTimer timer) {
        this.timer = timer;
    }

    // 点击再次连接
    @Override
    public void onStart() {
        timer.fragment.countDownTimer.cancel();
        timer.fragment.restoreViewState();
    }

    @Override
    public void onStop() {
        timer.fragment.countDownTimer.cancel();
        timer.fragment.getActivity().finish();
    }
}
