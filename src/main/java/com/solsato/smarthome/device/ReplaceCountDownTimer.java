/*
 * Counts down the replace window for a ReplaceFragment, writing the remaining whole seconds to
 * tvTimer on each tick. On finish it stops the replace through saveViewState and offers a
 * retry-or-cancel dialog answered by ReplaceTimeoutCallback.
 */
package com.solsato.smarthome.device;

import android.os.CountDownTimer;

import com.solsato.smarthome.base.BaseActivity;

class ReplaceCountDownTimer extends CountDownTimer {
    final ReplaceFragment fragment;

    ReplaceCountDownTimer(ReplaceFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 19,500 ms left shows 19 seconds.
        fragment.tvTimer.setText("剩余 " + millisUntilFinished / 1000 + " 秒");
    }

    @Override
    public void onFinish() {
        if (fragment.tvTimer != null)
            fragment.tvTimer.setText("剩余 " + 0 + " 秒");
        fragment.saveViewState();
        if (fragment.getActivity() != null)
            ((BaseActivity) fragment.getActivity()).showConfirmDialog("替换超时",
                    "替换超时啦！请问你有按设备的配对按钮吗？",
                    "再来一次", "取消", new ReplaceTimeoutCallback(this));
    }
}
