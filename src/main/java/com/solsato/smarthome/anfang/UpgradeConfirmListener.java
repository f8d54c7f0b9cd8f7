/*
 * Confirm handler for a system-upgrade prompt. On click it cancels the dialog and hands the
 * upgrade request to the shared thread pool, so the network call stays off the UI thread. The task
 * reads the activity and upgradeSystem fields through this listener.
 */
package com.solsato.smarthome.anfang;

import android.app.Dialog;
import android.view.View;

import com.solsato.domain.ThreadsPool;
import com.solsato.event.UpgradeSystem;

    class UpgradeConfirmListener implements View.OnClickListener {
        final MainActivity activity;
        final Dialog dialog;
        final UpgradeSystem upgradeSystem;

        UpgradeConfirmListener(final MainActivity mainActivity,
                               final Dialog compatDialog,
                               final UpgradeSystem upgSys) {
            activity = mainActivity;
            dialog = compatDialog;
            upgradeSystem = upgSys;
        }

        @Override
        public void onClick(final View view) {
            dialog.cancel();
            ThreadsPool.executorService.submit(new UpgradeRequestTask(this));
        }

    }
