/*
 * Runs after alarm data arrives: it installs the new adapter on the fragment's list and shows the
 * tips view only when that adapter has no rows.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

class AlarmLogAdapterUpdater implements Runnable {
    final AlarmLogCallback callback;
    final AlarmLogAdapter adapter;

    AlarmLogAdapterUpdater(AlarmLogCallback callback, AlarmLogAdapter adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.callback.fragment.listInfo.setAdapter(this.adapter);
        if (this.callback.fragment.listInfo.getAdapter().getCount() < 1) {
            this.callback.fragment.tvTips.setVisibility(View.VISIBLE);
        } else {
            this.callback.fragment.tvTips.setVisibility(View.GONE);
        }
    }
}
