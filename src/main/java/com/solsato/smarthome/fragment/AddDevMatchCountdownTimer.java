/*
 * Counts down the wait while a device is being added, writing the remaining whole seconds into the
 * fragment's timer label on each tick. On expiry it zeroes the label, cancels the pending add
 * request and increments the fragment's attempts counter. The first timeout opens a confirm dialog
 * answered through AddDevMatchTimeoutAction; any later timeout posts CRUDEvent(2).
 */
package com.solsato.smarthome.fragment;

import android.os.CountDownTimer;

import com.solsato.event.CRUDEvent;
import com.solsato.smarthome.base.BaseActivity;

import de.greenrobot.event.EventBus;

// 添加时计数
class AddDevMatchCountdownTimer extends CountDownTimer {
    AddDevMatchFragment fragment;

    AddDevMatchCountdownTimer(AddDevMatchFragment f, long a, long b) {
        // a is the total duration and b the tick interval, both in milliseconds, as CountDownTimer
        // expects.
        super(a, b);
        fragment = f;
    }

    @Override
    public void onFinish() {
        if (fragment.tvTimer != null) {
            fragment.tvTimer.setText("剩余 0 秒");
        }
        // 超时调用停止添加接口
        fragment.cancelAddRequest();
        // 超时记录次数，首次弹出确认框，再次超时返回设备列表
        fragment.attempts++;
        // AddDevMatchTimeoutAction's confirm path leaves attempts at 1, so the next expiry reaches
        // 2 and takes this branch; its other path resets attempts to 0.
        if (fragment.attempts > 1) {// 两次超时后返回设备列表界面
            EventBus.getDefault().post(new CRUDEvent(2));
        } else {
            ((BaseActivity) fragment.getActivity()).showConfirmDialog("添加超时", "添加超时啦！请问你有按设备的配对按钮吗？", "我按了", "我没按", new AddDevMatchTimeoutAction(this));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 29999 ms left shows 29 seconds.
        fragment.tvTimer.setText("剩余 " + millisUntilFinished / 1000 + " 秒");
    }
}
