/*
 * The delayed step of FinishDelayedRunnable: it finishes the parent's DetailActivity unless that
 * activity is already finishing.
 */
package com.solsato.smarthome.activity;

class FinishIfNotFinishingRunnable implements Runnable {
    final FinishDelayedRunnable parent;

    FinishIfNotFinishingRunnable(FinishDelayedRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (!parent.activity.isFinishing()) {
            parent.activity.finish();
        }
    }
}
