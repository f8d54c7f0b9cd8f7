/*
 * Runs on the UI thread after the alarm-log callback posts it. It installs the new adapter on the
 * message list and shows the no-messages tip only when the adapter has no rows.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

class SetAdapterRunnable implements Runnable {
    final AlarmLogResultCallback parent;
    final MessageAdapter adapter;

    SetAdapterRunnable(AlarmLogResultCallback alarmLogResultCallback, MessageAdapter messageAdapter) {
        this.parent = alarmLogResultCallback;
        this.adapter = messageAdapter;
    }

    @Override
    public void run() {
        parent.fragment.lvMsg.setAdapter(adapter);
        if ( parent.fragment.lvMsg.getAdapter().getCount() < 1) {
            // 显示无消息
            parent.fragment.tvTips.setVisibility(View.VISIBLE);
        } else {
            parent.fragment.tvTips.setVisibility(View.GONE);
        }
    }
}
