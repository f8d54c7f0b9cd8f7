/*
 * Closes a DetailActivity once the CRUDEvent's delay in milliseconds has passed, by scheduling
 * FinishIfNotFinishingRunnable.
 */
package com.solsato.smarthome.activity;

import android.os.Handler;

import com.solsato.event.CRUDEvent;

class FinishDelayedRunnable implements Runnable {
    final DetailActivity activity;
    final CRUDEvent event;

    FinishDelayedRunnable(DetailActivity activity, CRUDEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        // 延迟后关闭当前窗口
        Handler xHandler = new Handler();
        xHandler.postDelayed(new FinishIfNotFinishingRunnable(this), event.getDelay());
    }
}
