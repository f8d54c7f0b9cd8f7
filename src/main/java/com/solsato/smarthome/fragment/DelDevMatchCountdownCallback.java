/*
 * Drives the countdown label of DelDevMatchFragment: each tick shows the whole seconds left, and
 * on finish it shows zero, lets the fragment update its views and posts a CRUDEvent.
 */
package com.solsato.smarthome.fragment;

import com.solsato.event.CRUDEvent;
import com.solsato.smarthome.CountdownListener;

import de.greenrobot.event.EventBus;

class DelDevMatchCountdownCallback
        implements CountdownListener {
    final DelDevMatchFragment fragment;

    DelDevMatchCountdownCallback(DelDevMatchFragment fragment) {
        this.fragment = fragment;
    }

    public void onFinish() {
        this.fragment.tvTimer.setText("剩余 0 秒");
        this.fragment.applyViewState();
        EventBus.getDefault().post(new CRUDEvent(9));
    }

    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows as 4 seconds.
        this.fragment.tvTimer.setText("剩余 " + millisUntilFinished / 1000L + " 秒");
    }
}
